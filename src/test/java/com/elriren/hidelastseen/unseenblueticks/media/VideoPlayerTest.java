/*
 * Drives the video player end to end under Robolectric. A clip file is placed in a video folder
 * and the Videos screen is opened through the shared helpers. A row click yields the intent the
 * screen started, and play builds the player from that intent, so the player sees exactly what the
 * list sent. The player's VideoView is read through its Robolectric shadow to check the URI and
 * the start and pause states, and its completion listener is invoked by hand. The second test
 * sends the player's result code back to the Videos screen to check that the list reacts to a
 * deletion.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosActivity;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.List;

/** The video player: opened from the Videos screen, plays the file, hold pauses, delete / download, completion closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Runs the activity through setup, which takes it through create, start and resume, so the
     * video has already been started before any assertion.
     */
    static VideoPlayerActivity play(Intent intent) {
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    static ShadowVideoView video(VideoPlayerActivity player) {
        return shadowOf(player.<VideoView>findViewById(R.id.videoViewMedia));
    }

    @Test
    public void videoFromTheList_plays_holdPauses_completionCloses() {
        File clip = file(Common.VIDEO_FOLDER, "clip.mp4", 1);
        VideosActivity videos = VideosScreenTest.openVideos();
        // Tab 0 is the received tab, which lists files in the video folder, so its first row is
        // the clip just written.
        holder(VideosScreenTest.list(tabs(videos, R.id.videosPager).get(0)), 0).itemView.performClick();
        VideoPlayerActivity player = play(shadowOf(videos).getNextStartedActivity());

        ShadowVideoView video = video(player);
        assertEquals(clip.getPath(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        View controller = player.findViewById(R.id.viewController);
        // Pressing the controller pauses and lifting it resumes, so the state goes START, PAUSE,
        // START across the two touches.
        PhotoViewerTest.touch(controller, MotionEvent.ACTION_DOWN);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        PhotoViewerTest.touch(controller, MotionEvent.ACTION_UP);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The listener is called with a null player, so the completion handling must not depend on
        // its argument; idle runs any work it posted before finishing is checked.
        video.getOnCompletionListener().onCompletion(null);
        idle();
        assertTrue(player.isFinishing());
    }

    @Test
    public void speedDial_downloadThenDelete_returnsMediaDeleted_andTheRowGoes() {
        // Storage access is granted up front because the download writes into a shared downloads
        // folder.
        grantStorage();
        // A file that exists only in the backup folder counts as deleted, so it lands in tab 2.
        File gone = file(Common.videoBackupFolder, "gone.mp4", 1);
        VideosActivity videos = VideosScreenTest.openVideos();
        Fragment deleted = tabs(videos, R.id.videosPager).get(2);
        holder(VideosScreenTest.list(deleted), 0).itemView.performClick();
        Intent open = shadowOf(videos).getNextStartedActivity();
        VideoPlayerActivity player = play(open);
        View screen = player.getWindow().getDecorView();
        assertEquals(List.of(R.id.action_delete, R.id.action_download, R.id.action_share), PhotoViewerTest.actions(screen));

        PhotoViewerTest.speedDial(screen, R.id.action_download);
        // The copy is written off the main thread, so the test polls for it; the player stays open
        // after a download.
        await("copy written", () -> new File(Common.STATUS_DOWNLOADS_DIR, "gone.mp4").exists());
        assertFalse(player.isFinishing());

        PhotoViewerTest.speedDial(screen, R.id.action_delete);
        assertFalse(gone.exists());
        assertTrue(player.isFinishing());
        assertEquals(PhotoViewerActivity.MEDIA_DELETED, shadowOf(player).getResultCode());
        // The same intent that opened the player is passed back, so the Videos screen matches the
        // result to its request and drops the row.
        shadowOf(videos).receiveResult(open, shadowOf(player).getResultCode(), null);
        idle();
        assertEquals(0, VideosScreenTest.items(deleted).size());
    }
}
