/*
 * Plays a video file passed by path in a full-screen VideoView, with a progress view and a
 * speed-dial menu for download, share and, when enabled, delete. Touching the controller layer
 * pauses playback while pressed and resumes it on release, and opening the menu pauses while
 * closing it resumes. Playback stops in onPause and restarts in onResume. Completion goes through
 * DialogHelper before the activity finishes. Static methods take the activity as a parameter so
 * routed listener classes can reach the same behaviour.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityVideoPlayerBinding;
import com.elriren.hidelastseen.unseenblueticks.extensions.SpeedDialViewExtKt;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView;

import java.io.File;


public class VideoPlayerActivity extends ThemedActivity<ActivityVideoPlayerBinding> {

    /**
     * Key for the video path. The delete flag uses the literal key "EXTRA_ENABLE_DELETE" and only
     * the Fragment start methods set it.
     */
    private static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";

    private VideoView videoView;
    private boolean enableDelete;
    private View viewController;
    private StatusProgressView pbVideo;
    private String filePath;
    private SpeedDialView fabLayout;


    private void initViews() {
        videoView = binding.videoViewMedia;
        pbVideo = binding.pbVideo;
        viewController = binding.viewController;
        fabLayout = binding.fabLayout;
    }

    public static void start(Context context, File file) {
        start(context, file.getPath());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_player;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Defaults to false, so videos opened through start(Context, ...) never offer delete.
        enableDelete = getIntent().getBooleanExtra("EXTRA_ENABLE_DELETE", false);
        filePath = intent.getStringExtra(EXTRA_FILE_PATH);
        initViews();
        setupVideoView();
        setupFabMenu();
    }


    private void setupVideoView() {
        Uri uri = Uri.parse(filePath);
        videoView.setVideoURI(uri);
        // The progress max is the duration in milliseconds, the same unit that resumeVideo passes
        // to setProgress from getCurrentPosition.
        videoView.setOnPreparedListener(mp -> pbVideo.setMax(videoView.getDuration()));
        videoView.setOnCompletionListener(mp -> onVideoCompletion(this, mp));
        viewController.setOnTouchListener((view, event) -> onVideoTouch(this, view, event));
    }

    private void onDownloadClick(File src) {
        Common.copyStatus(src);
        Toast.makeText(context, "Saved to gallery", Toast.LENGTH_SHORT).show();
    }

    private void setupFabMenu() {

        File src = new File(filePath);
        // Menu order: delete if allowed, then download only for files that Common places in the
        // deleted or status folders, then share always.
        if (enableDelete)
            fabLayout.addActionItem(SpeedDialViewExtKt.getSpeedAction(fabLayout, R.id.action_delete, R.string.delete, R.drawable.ic_delete));
        if (Common.isDeletedFolder(src) || Common.isStatusFolder(src))
            fabLayout.addActionItem(SpeedDialViewExtKt.getSpeedAction(fabLayout, R.id.action_download, R.string.download, R.drawable.ic_download));
        fabLayout.addActionItem(SpeedDialViewExtKt.getSpeedAction(fabLayout, R.id.action_share, R.string.share, R.drawable.ic_share));
        fabLayout.setOnActionSelectedListener(item -> onFabActionSelected(this, src, item));
        fabLayout.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                return false;
            }

            @Override
            public void onToggleChanged(boolean isOpen) {
                if (isOpen)
                    pauseVideo();
                else resumeVideo();
            }
        });
    }

    /**
     * Does nothing while the menu is open, so a touch release or a return from onPause cannot
     * restart playback behind the open menu. Otherwise progress is synced to the player position
     * before both resume.
     */
    private void resumeVideo() {
        if (fabLayout.isOpen())
            return;
        pbVideo.setProgress(videoView.getCurrentPosition());
        videoView.start();
        pbVideo.resume();
        fabLayout.close();
    }

    private void pauseVideo() {
        videoView.pause();
        pbVideo.pause();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The menu is closed first so that onResume, which skips playing while the menu is open,
        // can restart the video.
        fabLayout.close();
        videoView.stopPlayback();
        pbVideo.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    /**
     * The ad gate finishes this activity once it has run.
     */
    private void onVideoCompleted() {
        helpers.DialogHelper.show(
                activity, this::finish);
    }

    /**
     * A missing file is dropped silently: nothing starts and the caller is not told.
     */
    public static void start(Context context, String filePath) {
        Intent startIntent = new Intent(context, VideoPlayerActivity.class);
        if (!new File(filePath).exists())
            return;
        startIntent.putExtra(EXTRA_FILE_PATH, filePath);
        context.startActivity(startIntent);
    }

    public static void start(Fragment fragment, boolean canDelete, File file, int requestCode) {
        start(fragment, canDelete, file.getPath(), requestCode);
    }

    /**
     * Started for a result, so the fragment learns through MEDIA_DELETED when the video was
     * deleted; as above, a missing file starts nothing.
     */
    public static void start(Fragment fragment, boolean canDelete, String filePath, int requestCode) {
        Intent startIntent = new Intent(fragment.requireContext(), VideoPlayerActivity.class);
        if (!new File(filePath).exists())
            return;
        startIntent.putExtra(EXTRA_FILE_PATH, filePath);
        startIntent.putExtra("EXTRA_ENABLE_DELETE", canDelete);
        fragment.startActivityForResult(startIntent, requestCode);
    }

    public static void onDownloadAction(VideoPlayerActivity activity, File src) {
        activity.onDownloadClick(src);
    }

    /**
     * A press pauses playback and returns true so that the rest of the gesture reaches this
     * listener. Release or cancel closes the menu and resumes. Other actions, such as moves, call
     * performClick and return false.
     */
    public static boolean onVideoTouch(VideoPlayerActivity activity, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.pauseVideo();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activity.fabLayout.close();
                activity.resumeVideo();
                return true;
            default:
                view.performClick();
        }
        return false;
    }

    /**
     * Download goes through DialogHelper first and copies the file only in its callback. Delete
     * removes the file, sets MEDIA_DELETED and finishes at once. False is returned for every id,
     * unknown ones included.
     */
    public static boolean onFabActionSelected(VideoPlayerActivity activity, File src, SpeedDialActionItem actionItem) {
        int id = actionItem.getId();
        if (id == R.id.action_download) {
            helpers.DialogHelper.show(
                    activity.activity, () -> activity.onDownloadClick(src));
        } else if (id == R.id.action_share) {
            Common.shareFile(activity.context, src);
        } else if (id == R.id.action_delete) {
            Common.deleteFile(activity.context, src);
            activity.setResult(PhotoViewerActivity.MEDIA_DELETED);
            activity.finish();
        }
        return false;
    }

    public static void onVideoCompletion(VideoPlayerActivity activity, MediaPlayer mp) {
        activity.onVideoCompleted();
    }

    /**
     * These two mirror the menu's onToggleChanged handling for callers that hold only the
     * activity.
     */
    public static void onFabToggleOpened(VideoPlayerActivity activity) {
        activity.pauseVideo();
    }

    public static void onFabToggleClosed(VideoPlayerActivity activity) {
        activity.resumeVideo();
    }
}
