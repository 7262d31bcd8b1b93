/*
 * Robolectric tests of PhotoViewerActivity, built either from the intent the recovered-media list
 * fires or from getStartIntent with a file path. Helpers read the speed dial's action ids, open
 * the dial and tap one action, send single raw touches, and build the activity. PhotosScreenTest
 * reuses viewer, screen and speedDial. The tests cover delete with its MEDIA_DELETED result fed
 * back to the list, the timed auto-close and hold-to-pause, download offered only for backup
 * photos, and sharing through the FileProvider.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.fragments.DeletedMediaFragment;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.github.chrisbanes.photoview.PhotoView;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The photo viewer: opened from a list, 5 s progress, hold to pause, speed dial delete / download / share. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

    static List<Integer> actions(View screen) {
        List<Integer> ids = new ArrayList<>();
        // Ids are kept in the order the dial holds its items, so tests compare both which actions
        // exist and their order.
        for (SpeedDialActionItem item : screen.<SpeedDialView>findViewById(R.id.fabLayout).getActionItems()) ids.add(item.getId());
        return ids;
    }

    /** Opens the speed dial and taps one of its actions. */
    static void speedDial(View screen, int actionId) {
        SpeedDialView dial = screen.findViewById(R.id.fabLayout);
        // The dial is opened first so its action buttons exist as views, each found by its action
        // id.
        dial.open();
        idle();
        dial.<FabWithLabelView>findViewById(actionId).getFab().performClick();
        idle();
    }

    static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        // A single event at (10,10) with equal down and event times. ACTION_DOWN alone holds the
        // photo and a later ACTION_UP releases it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    static PhotoViewerActivity viewer(Intent intent) {
        // setup() drives the activity through create, start and resume, so the speed dial and
        // progress bar exist on return.
        return Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
    }

    static View screen(PhotoViewerActivity viewer) {
        return viewer.getWindow().getDecorView();
    }

    @Test
    public void recoveredPhoto_opensFromTheList_deleteReturnsMediaDeleted_andTheRowGoes() {
        grantStorage();
        // gone.png (1 day) is newer than other.png (2 days), so it is row 0.
        File photo = image(Common.photoBackupFolder, "gone.png", 1);
        image(Common.photoBackupFolder, "other.png", 2);
        MainActivity main = startMain();
        DeletedMediaFragment list = DeletedMediaTest.openDeletedMedia(main, 2);

        holder(DeletedMediaTest.list(list), 0).itemView.performClick();
        // The intent is kept both to build the viewer and to return its result to main under the
        // same request.
        Intent open = shadowOf(main).getNextStartedActivity();
        PhotoViewerActivity viewer = viewer(open);
        PhotoView photoView = viewer.findViewById(R.id.photoView);
        await("photo shown", () -> photoView.getDrawable() != null);
        Drawable shown = photoView.getDrawable();      // the 60x40 picture, fitted to the screen
        // The picture is 60x40, so its aspect ratio is 1.5. The 0.01 tolerance absorbs rounding
        // from fitting it to the screen.
        assertEquals(1.5, (double) shown.getIntrinsicWidth() / shown.getIntrinsicHeight(), 0.01);
        // A recovered photo offers all three actions, in the order delete, download, share.
        assertEquals(List.of(R.id.action_delete, R.id.action_download, R.id.action_share), actions(screen(viewer)));

        speedDial(screen(viewer), R.id.action_delete);
        // Delete removes the file with no confirmation, finishes the viewer and sets MEDIA_DELETED
        // as the result.
        assertFalse(photo.exists());
        assertTrue(viewer.isFinishing());
        assertEquals(PhotoViewerActivity.MEDIA_DELETED, shadowOf(viewer).getResultCode());

        // Robolectric does not pass results between activities by itself, so the viewer's result
        // code is delivered to main for the open intent.
        shadowOf(main).receiveResult(open, shadowOf(viewer).getResultCode(), null);
        idle();
        assertEquals(1, DeletedMediaTest.adapter(list).getItemCount());
        assertEquals("other.png", DeletedMediaTest.adapter(list).get(0).getFile().getName());
    }

    @Test
    public void progress_closesAfterFiveSeconds_holdingThePhotoPausesIt() {
        // No grantStorage here: the viewer is opened directly with a path, not through Home.
        File photo = image(Common.PHOTO_FOLDER, "p.png", 1);
        PhotoViewerActivity viewer = viewer(PhotoViewerActivity.getStartIntent(RuntimeEnvironment.getApplication(), photo.getPath()));
        // 3 s of the 5 s display pass before the hold.
        idleFor(3000);
        View photoView = viewer.findViewById(R.id.photoView);
        ProgressBar progress = viewer.findViewById(R.id.pbPhoto);
        touch(photoView, MotionEvent.ACTION_DOWN);
        // Measured from the progress itself: other test threads may move the shared clock on
        // while the viewer opens.
        int held = progress.getProgress();
        // Four seconds of hold would push the total past 5 s, yet the progress must not move and
        // the viewer must stay open.
        idleFor(4000);
        assertEquals(held, progress.getProgress());
        assertFalse(viewer.isFinishing());
        touch(photoView, MotionEvent.ACTION_UP);
        idleFor(5000 - held - 500);
        assertFalse(viewer.isFinishing());
        idleFor(700);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void download_offeredForRecoveredPhotosOnly_andCopiesIt() {
        grantStorage();
        // A photo outside the backup folders offers only share.
        File received = image(Common.PHOTO_FOLDER, "r.png", 1);
        PhotoViewerActivity plain = viewer(PhotoViewerActivity.getStartIntent(RuntimeEnvironment.getApplication(), received.getPath()));
        assertEquals(List.of(R.id.action_share), actions(screen(plain)));

        File recovered = image(Common.photoBackupFolder, "gone.png", 1);
        PhotoViewerActivity viewer = viewer(PhotoViewerActivity.getStartIntent(RuntimeEnvironment.getApplication(), recovered.getPath()));
        speedDial(screen(viewer), R.id.action_download);
        // This copy goes to STATUS_DOWNLOADS_DIR. The check compares lengths so a partly written
        // copy does not pass, and the backup must remain afterwards.
        await("copy written", () -> new File(Common.STATUS_DOWNLOADS_DIR, "gone.png").length() == recovered.length());
        assertTrue(recovered.exists());
    }

    /** Sharing hands out a URI of the app's FileProvider that reads back as the file. */
    @Test
    public void share_firesTheChooserWithTheProvidersUri() {
        // The provider cache is cleared directly because this test never calls startMain, which
        // would otherwise clear it.
        freshProviderRoots();
        File photo = image(Common.PHOTO_FOLDER, "shared.png", 1);
        PhotoViewerActivity viewer = viewer(PhotoViewerActivity.getStartIntent(RuntimeEnvironment.getApplication(), photo.getPath()));
        speedDial(screen(viewer), R.id.action_share);

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent, which must carry the read grant so the
        // receiving app can open the URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(uri);
        assertEquals("com.elriren.hidelastseen.unseenblueticks.provider", uri.getAuthority());
        // Queries the provider for the URI's name and size, expected as "shared.png" followed by
        // the file's byte count.
        assertEquals("shared.png " + photo.length(), nameAndSize(uri));
    }
}
