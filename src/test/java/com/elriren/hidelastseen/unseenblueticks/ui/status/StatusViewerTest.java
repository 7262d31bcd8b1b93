/*
 * Robolectric tests that open StatusViewerActivity the way a user would, then check photo timing,
 * video playback, hold-to-pause and the speed dial. Each test places a file in the messenger
 * statuses folder and opens StatusActivity from home. It then goes through openViewer, which
 * clicks a row of the messenger tab and starts the viewer with the intent that click asked for.
 * Time moves on through StatusTestEnv.idle, and touches go through dispatchTouchEvent. The video
 * player's callbacks are called by hand, because the shadowed VideoView decodes nothing.
 * StatusTestEnv.startFirebase runs before every test and StatusTestEnv.tearDown after it.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status;

import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.holder;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.idle;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.messengerStatuses;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.openStatusesFromHome;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.placeStatus;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.tab;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.ui.status.activities.StatusViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The status viewer opened from a row of the messenger tab: photo, video, hold to pause, and the
 * speed dial's download and share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StatusTestApp.class)
public class StatusViewerTest {

    @Before
    public void setUp() {
        StatusTestEnv.startFirebase();
    }

    @After
    public void tearDown() {
        StatusTestEnv.tearDown();
    }

    /**
     * Waits until the messenger tab (tab 0) holds more than row items, so row is zero-based and
     * row 0 needs at least one item. It then clicks that row and asserts that the intent it
     * started names StatusViewerActivity. Finally it starts the viewer with that same intent, so
     * the viewer sees whatever extras the row put in.
     */
    private static StatusViewerActivity openViewer(StatusActivity statuses, int row) {
        RecyclerView messenger = tab(statuses, 0);
        waitUntil("the messenger tab", () -> messenger.getAdapter().getItemCount() > row);
        holder(messenger, row).itemView.performClick();
        Intent intent = nextStarted(statuses);
        assertEquals(StatusViewerActivity.class.getName(), intent.getComponent().getClassName());
        return StatusTestEnv.start(StatusViewerActivity.class, intent);
    }

    /**
     * Builds one MotionEvent at point (10, 10), with down time and event time both now, and
     * dispatches it so the view's own touch handling runs as it would for a finger.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    /**
     * Returns the ids of the dial's action items in their order, so tests can assert both which
     * actions are offered and their order.
     */
    private static List<Integer> actions(SpeedDialView dial) {
        List<Integer> ids = new ArrayList<>();
        for (SpeedDialActionItem item : dial.getActionItems()) ids.add(item.getId());
        return ids;
    }

    @Test
    public void aPhoto_showsForFiveSeconds_andHoldingPausesIt() throws Exception {
        // The .jpg name is what sets this status apart from the .mp4 in the video test; the
        // timestamp is the same in every test.
        placeStatus(messengerStatuses(), "photo.jpg", 1_700_000_000_000L);
        StatusViewerActivity viewer = openViewer(openStatusesFromHome(), 0);
        View photo = viewer.findViewById(R.id.photoView);
        ProgressBar progress = viewer.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.videoView).getVisibility());
        // The bar's max matches the display time in milliseconds: 5000 for a photo here, and the
        // clip's 3000 ms duration in the video test.
        assertEquals(5000, progress.getMax());

        idle(1000);
        assertTrue(progress.getProgress() > 0);
        // The value read right after the press must not change while 3000 ms pass with the finger
        // down.
        touch(photo, MotionEvent.ACTION_DOWN);
        int held = progress.getProgress();
        idle(3000);
        assertEquals(held, progress.getProgress());
        assertFalse(viewer.isFinishing());

        // After release, 5000 ms is more than the time left, which is at most 5000 minus the held
        // value, so the bar reaches its max and the viewer finishes itself.
        touch(photo, MotionEvent.ACTION_UP);
        idle(5000);
        assertEquals(5000, progress.getProgress());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aVideo_playsOncePrepared_holdingPausesIt_andItsEndClosesTheViewer() throws Exception {
        placeStatus(messengerStatuses(), "clip.mp4", 1_700_000_000_000L);
        StatusViewerActivity viewer = openViewer(openStatusesFromHome(), 0);
        VideoView video = viewer.findViewById(R.id.videoView);
        ProgressBar progress = viewer.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.photoView).getVisibility());
        // The shadow records the URI and the play state instead of playing, so the test plays the
        // media player's part itself.
        ShadowVideoView player = shadowOf(video);
        Uri uri = Uri.parse(player.getVideoURIString());
        assertEquals("clip.mp4", uri.getLastPathSegment());

        // The system's player reports the 3-second clip prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(viewer, uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // This player uses the URI registered just above, a 3000 ms clip with no preparation
        // delay, so prepare() succeeds and reports that duration.
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(viewer, uri);
        media.prepare();
        // Handing the prepared player to the view's own listener is what must start playback and
        // set the bar's max to the clip's duration.
        player.getOnPreparedListener().onPrepared(media);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertEquals(3000, progress.getMax());

        // Holding is tested on the viewController view, not on the VideoView: down pauses playback
        // and up starts it again.
        View controller = viewer.findViewById(R.id.viewController);
        touch(controller, MotionEvent.ACTION_DOWN);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        touch(controller, MotionEvent.ACTION_UP);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // Calling the completion listener stands for the clip reaching its end.
        player.getOnCompletionListener().onCompletion(media);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theSpeedDial_downloadsToTheSavedTab_andShares() throws Exception {
        placeStatus(messengerStatuses(), "photo.jpg", 1_700_000_000_000L);
        StatusActivity statuses = openStatusesFromHome();
        StatusViewerActivity viewer = openViewer(statuses, 0);
        SpeedDialView dial = viewer.findViewById(R.id.fabLayout);
        // A status not yet saved offers download first, then share.
        assertEquals(List.of(R.id.action_download, R.id.action_share), actions(dial));

        dial.open();
        ((FabWithLabelView) dial.findViewById(R.id.action_download)).getFab().performClick();
        assertEquals(viewer.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast());
        // Tab 2 is the saved tab: the download must appear there as its only item, backed by a
        // copy with the same name in STATUS_DOWNLOADS_DIR and marked downloaded.
        RecyclerView saved = tab(statuses, 2);
        waitUntil("the saved tab", () -> saved.getAdapter().getItemCount() == 1);
        File copy = new File(Common.STATUS_DOWNLOADS_DIR, "photo.jpg");
        assertTrue(copy.exists());
        Status savedStatus = StatusTestEnv.items(saved).get(0);
        assertEquals(copy.getPath(), savedStatus.getFilePath());
        assertTrue(savedStatus.isDownloaded());

        dial.open();
        ((FabWithLabelView) dial.findViewById(R.id.action_share)).getFab().performClick();
        // Sharing starts an intent that carries an ACTION_SEND intent in EXTRA_INTENT, and that
        // intent's stream URI must end in the file's name.
        Intent send = nextStarted(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("photo.jpg", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void aStatusSavedBefore_isTicked_andItsViewerOffersShareOnly() throws Exception {
        placeStatus(messengerStatuses(), "photo.jpg", 1_700_000_000_000L);
        // A file of the same name already in the downloads folder makes the messenger row count as
        // downloaded, and its viewer then offers share only.
        placeStatus(Common.STATUS_DOWNLOADS_DIR, "photo.jpg", 1_700_000_000_000L);
        StatusActivity statuses = openStatusesFromHome();
        RecyclerView messenger = tab(statuses, 0);
        waitUntil("the messenger tab", () -> messenger.getAdapter().getItemCount() == 1);
        assertTrue(StatusTestEnv.items(messenger).get(0).isDownloaded());

        StatusViewerActivity viewer = openViewer(statuses, 0);
        assertEquals(List.of(R.id.action_share), actions(viewer.findViewById(R.id.fabLayout)));
    }
}
