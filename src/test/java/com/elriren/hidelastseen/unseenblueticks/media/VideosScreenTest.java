/*
 * Tests the Videos screen reached from home. Files are written into the received, private, sent
 * and backup video folders, openVideos opens the screen and waits for every tab to finish loading,
 * and the assertions read each tab's adapter list directly. Tab 0 holds received and private
 * videos, tab 1 sent ones, and tab 2 backups whose original is gone. A row click is checked
 * through the intent it starts, and the selection test drives the action mode for download and
 * delete.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaAdapter;
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosFragment;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Home → Videos: the three tabs over the video folders, opening an item, selection download / delete. */
@RunWith(RobolectricTestRunner.class)
public class VideosScreenTest {

    /**
     * Each tab's fragment holds its own RecyclerView under the same id, so the lookup is scoped to
     * that tab's view.
     */
    static RecyclerView list(Fragment tab) {
        return tab.requireView().findViewById(R.id.rvVideos);
    }

    @SuppressWarnings("unchecked")
    static List<MediaFile> items(Fragment tab) {
        // Reads the adapter's backing list rather than the laid-out rows, so items scrolled off
        // screen still count; the cast assumes each tab uses a BaseMediaAdapter.
        return ((BaseMediaAdapter<MediaFile, ?>) list(tab).getAdapter()).mediaList;
    }

    static VideosActivity openVideos() {
        grantStorage();
        VideosActivity videos = openFromHome(startMain(), R.id.btnVideos, VideosActivity.class);
        for (Fragment tab : tabs(videos, R.id.videosPager)) {
            // Boolean.FALSE.equals stays false while progress has no value yet, so a tab whose
            // load has not even started is not taken as loaded.
            await("videos loaded", () -> Boolean.FALSE.equals(
                    ((VideosFragment) tab).getBinding().getVideosViewModel().progress.getValue()));
        }
        return videos;
    }

    @Test
    public void homeVideos_listsReceivedSentDeletedNewestFirst_tapOpensPlayer() {
        // The expected order below puts the file with the smaller third argument first: 0, then 1,
        // then 3.
        file(Common.VIDEO_FOLDER, "r_old.mp4", 3);
        file(Common.PRIVATE_VIDEO_FOLDER, "r_private.mp4", 1);
        file(Common.VIDEO_FOLDER, "r_new.mp4", 0);
        file(Common.SENT_VIDEO_FOLDER, "s.mp4", 2);
        file(Common.videoBackupFolder, "r_old.mp4", 3);        // original still there
        // Only backups whose name is missing from the source folder reach the deleted tab, so
        // gone.mp4 and gone_private.mp4 appear there but r_old.mp4 does not.
        file(Common.videoBackupFolder, "gone.mp4", 4);
        file(Common.privateVideoBackupFolder, "gone_private.mp4", 5);

        VideosActivity videos = openVideos();
        List<Fragment> tabs = tabs(videos, R.id.videosPager);

        assertEquals(Arrays.asList("r_new.mp4", "r_private.mp4", "r_old.mp4"), names(items(tabs.get(0))));
        assertEquals(Arrays.asList("s.mp4"), names(items(tabs.get(1))));
        assertEquals(Arrays.asList("gone.mp4", "gone_private.mp4"), names(items(tabs.get(2))));

        // Row 1 of the deleted tab is gone_private.mp4, so the intent must carry the private
        // backup path and allow deletion.
        holder(list(tabs.get(2)), 1).itemView.performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(new File(Common.privateVideoBackupFolder, "gone_private.mp4").getPath(),
                player.getStringExtra("EXTRA_FILE_PATH"));
        assertTrue(player.getBooleanExtra("EXTRA_ENABLE_DELETE", false));
    }

    @Test
    public void selection_downloadThenDelete_actOnExactlyTheSelected() {
        File a = file(Common.VIDEO_FOLDER, "a.mp4", 1);
        File b = file(Common.VIDEO_FOLDER, "b.mp4", 2);
        File c = file(Common.VIDEO_FOLDER, "c.mp4", 3);
        VideosActivity videos = openVideos();
        Fragment received = tabs(videos, R.id.videosPager).get(0);

        // Rows run a, b, c, so the long press on row 1 selects only b, and the download must copy
        // b alone.
        holder(list(received), 1).itemView.performLongClick();
        actionModeItem(videos, R.id.action_download);
        File copy = new File(Common.MEDIA_DOWNLOADS_DIR, "b.mp4");
        await("copy written", copy::exists);
        assertFalse(new File(Common.MEDIA_DOWNLOADS_DIR, "a.mp4").exists());

        // A fresh long press starts a new selection with a, and the plain click on row 2 adds c,
        // so the action mode title counts 2.
        holder(list(received), 0).itemView.performLongClick();
        holder(list(received), 2).itemView.performClick();
        assertEquals("2", actionModeBar(videos).getTitle().toString());
        actionModeItem(videos, R.id.action_delete);
        confirmDelete();
        // Deletion happens after the confirm dialog and off the main thread, so the test polls
        // until both files are gone.
        await("files deleted", () -> !a.exists() && !c.exists());
        assertTrue(b.exists());
        assertEquals(Arrays.asList("b.mp4"), names(items(received)));
    }
}
