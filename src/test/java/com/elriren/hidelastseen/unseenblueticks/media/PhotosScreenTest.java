/*
 * Robolectric tests of PhotosActivity opened from Home. Its pager holds three PhotosFragment tabs,
 * and the tests fill them from the received folders, the sent folder and the backup folders.
 * openPhotos grants storage, opens the screen with the Home button and waits until every tab's
 * view model reports loading done. items reads each tab's adapter mediaList directly, so checks
 * see the list as it is after removals. The tests cover order, opening the viewer or player,
 * selection delete with confirmation, download from the deleted tab, and dropping the selection on
 * tab change.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaAdapter;
import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosFragment;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Home → Photos: the three tabs, opening an item, selection delete / download, tab change. */
@RunWith(RobolectricTestRunner.class)
public class PhotosScreenTest {

    static RecyclerView list(Fragment tab) {
        // Every tab uses the same list id, so the lookup is scoped to the given tab's own view.
        return tab.requireView().findViewById(R.id.rvPhotos);
    }

    @SuppressWarnings("unchecked")
    static List<MediaFile> items(Fragment tab) {
        // The returned list is the adapter's own mediaList, read again on each call, so later
        // removals show up.
        return ((BaseMediaAdapter<MediaFile, ?>) list(tab).getAdapter()).mediaList;
    }

    /** Opens the screen from Home and waits until every tab has loaded. */
    static PhotosActivity openPhotos() {
        // Storage must be granted before Home's button is clicked; without it the button only asks
        // for permission, as MediaPermissionTest checks.
        grantStorage();
        PhotosActivity photos = openFromHome(startMain(), R.id.btnPhotos, PhotosActivity.class);
        for (Fragment tab : tabs(photos, R.id.photosPager)) {
            // Boolean.FALSE.equals keeps waiting both while progress is still TRUE and while no
            // value has been posted (null).
            await("photos loaded", () -> Boolean.FALSE.equals(
                    ((PhotosFragment) tab).getBinding().getPhotoViewModel().progress.getValue()));
        }
        return photos;
    }

    @Test
    public void homePhotos_listsReceivedSentDeletedNewestFirst_tapOpensViewer() {
        // The received tab merges PHOTO_FOLDER and PRIVATE_PHOTO_FOLDER by age. The r_new.jpg
        // backup is left out of the deleted tab because the same name still exists in
        // PHOTO_FOLDER.
        file(Common.PHOTO_FOLDER, "r_old.jpg", 3);
        file(Common.PRIVATE_PHOTO_FOLDER, "r_private.jpg", 2);
        file(Common.PHOTO_FOLDER, "r_new.jpg", 1);
        file(Common.SENT_PHOTO_FOLDER, "s_old.jpg", 5);
        file(Common.SENT_PHOTO_FOLDER, "s_new.jpg", 4);
        file(Common.photoBackupFolder, "r_new.jpg", 1);       // original still there: not deleted
        file(Common.photoBackupFolder, "gone_old.jpg", 7);
        file(Common.privatePhotoBackupFolder, "gone_new.jpg", 6);

        PhotosActivity photos = openPhotos();
        List<Fragment> tabs = tabs(photos, R.id.photosPager);

        // Ages 1, 2 and 3 days give this order regardless of which received folder holds each
        // file.
        assertEquals(Arrays.asList("r_new.jpg", "r_private.jpg", "r_old.jpg"), names(items(tabs.get(0))));
        assertEquals(Arrays.asList("s_new.jpg", "s_old.jpg"), names(items(tabs.get(1))));
        assertEquals(Arrays.asList("gone_new.jpg", "gone_old.jpg"), names(items(tabs.get(2))));

        // Row 1 is r_private.jpg. Its intent carries the full path in the private folder and
        // enables delete in the viewer.
        holder(list(tabs.get(0)), 1).itemView.performClick();
        Intent viewer = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(Common.PRIVATE_PHOTO_FOLDER, "r_private.jpg").getPath(),
                viewer.getStringExtra("EXTRA_FILE_PATH"));
        assertTrue(viewer.getBooleanExtra(PhotoViewerActivity.EXTRA_ENABLE_DELETE, false));

        PhotoViewerActivity shown = PhotoViewerTest.viewer(viewer);
        PhotoViewerTest.speedDial(PhotoViewerTest.screen(shown), R.id.action_delete);
        // The viewer's result is delivered by hand, after which the received tab must drop
        // r_private.jpg.
        shadowOf(photos).receiveResult(viewer, shadowOf(shown).getResultCode(), null);
        idle();
        assertEquals(Arrays.asList("r_new.jpg", "r_old.jpg"), names(items(tabs.get(0))));
    }

    @Test
    public void aVideoInThePhotoFolders_opensThePlayer() {
        // A .mp4 listed in the received photos tab opens the video player, so the viewer chosen
        // follows the file, not the folder.
        file(Common.PHOTO_FOLDER, "clip.mp4", 1);
        PhotosActivity photos = openPhotos();
        holder(list(tabs(photos, R.id.photosPager).get(0)), 0).itemView.performClick();
        assertEquals(VideoPlayerActivity.class.getName(),
                shadowOf(photos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectionDelete_removesExactlyTheSelectedFilesFromDiskAndList() {
        File a = file(Common.PHOTO_FOLDER, "a.jpg", 1);
        File b = file(Common.PHOTO_FOLDER, "b.jpg", 2);
        File c = file(Common.PHOTO_FOLDER, "c.jpg", 3);
        PhotosActivity photos = openPhotos();
        Fragment received = tabs(photos, R.id.photosPager).get(0);

        // Rows are a, b, c by age. A long click selects a, and a plain click adds c.
        holder(list(received), 0).itemView.performLongClick();
        holder(list(received), 2).itemView.performClick();
        assertEquals("2", actionModeBar(photos).getTitle().toString());

        actionModeItem(photos, R.id.action_delete);
        // This screen deletes only after OK in the confirmation dialog.
        confirmDelete();
        // Deletion runs asynchronously, so the test polls until both files are gone.
        await("files deleted", () -> !a.exists() && !c.exists());

        assertTrue(b.exists());
        assertEquals(Arrays.asList("b.jpg"), names(items(received)));
        assertNull("selection bar closed", actionModeBar(photos));
    }

    @Test
    public void deletedTabDownload_copiesTheSelectedBackupsToTheDownloadsFolder() {
        file(Common.photoBackupFolder, "x.jpg", 1);
        file(Common.photoBackupFolder, "y.jpg", 2);
        PhotosActivity photos = openPhotos();
        Fragment deleted = tabs(photos, R.id.photosPager).get(2);

        // Row 1 is y.jpg (2 days), the only file selected.
        holder(list(deleted), 1).itemView.performLongClick();
        actionModeItem(photos, R.id.action_download);
        File copy = new File(Common.MEDIA_DOWNLOADS_DIR, "y.jpg");
        await("copy written", copy::exists);

        assertFalse(new File(Common.MEDIA_DOWNLOADS_DIR, "x.jpg").exists());
        // Download leaves both backups listed and clears y.jpg's selection flag.
        assertEquals(2, items(deleted).size());
        assertFalse(items(deleted).get(1).isSelected());
    }

    @Test
    public void selectAll_thenChangingTab_dropsTheSelection() {
        file(Common.PHOTO_FOLDER, "a.jpg", 1);
        file(Common.PHOTO_FOLDER, "b.jpg", 2);
        PhotosActivity photos = openPhotos();
        Fragment received = tabs(photos, R.id.photosPager).get(0);

        holder(list(received), 0).itemView.performLongClick();
        actionModeItem(photos, R.id.action_select_all);
        assertEquals("2", actionModeBar(photos).getTitle().toString());

        // Switching to tab 1 must close the selection bar and clear the selected flag on every
        // item of tab 0.
        photos.<androidx.viewpager.widget.ViewPager>findViewById(R.id.photosPager).setCurrentItem(1);
        idle();
        assertNull(actionModeBar(photos));
        for (MediaFile f : items(received)) assertFalse(f.isSelected());
    }
}
