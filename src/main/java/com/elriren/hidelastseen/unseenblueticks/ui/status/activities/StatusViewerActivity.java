/*
 * Reads the Status from its intent, binds it, builds the speed dial, then plays a video or loads a
 * photo. The progress bar drives the exit: its listener closes the screen when the bar completes,
 * and its maximum is the video's duration or 5000 for a photo. Touches on the view controller or
 * the photo pause and resume both the media and the bar, and onPause pauses them too. No method
 * here resumes playback on return, so it waits for the next touch release.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityStatusViewerBinding;
import com.elriren.hidelastseen.unseenblueticks.extensions.SpeedDialViewExtKt;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FirebaseAnalyticsHelper;
import com.leinardi.android.speeddial.SpeedDialActionItem;

import helpers.DialogHelper;

/**
 * Shows one status: a photo for five seconds or a video to its end, then closes. Holding the
 * status pauses it; the speed dial downloads or shares it.
 */
public class StatusViewerActivity extends ThemedActivity<ActivityStatusViewerBinding> {
    private static final String EXTRA_STATUS = "EXTRA_STATUS";
    private Status status;

    /**
     * The Status goes in as a Parcelable extra, and onViewReady reads it back under the same key.
     */
    public static void start(Context context, Status status) {
        Intent intent = new Intent(context, StatusViewerActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_status_viewer;
    }

    @Override
    public void onViewReady(Bundle savedInstance, Intent intent) {
        // The extra must be present, because a null status throws in setupFabMenu below.
        status = intent.getParcelableExtra(EXTRA_STATUS);
        FirebaseAnalyticsHelper.logStatusViewEvent();
        binding.setStatus(status);
        setupFabMenu();
        binding.progress.setListener(this::finish);
        if (status.isVideo()) {
            binding.videoView.setVideoURI(status.getUri());
            binding.videoView.setOnPreparedListener(mp -> onMediaPrepared(this, mp));
            // The end of the video also closes the screen, separately from the bar's listener.
            binding.videoView.setOnCompletionListener(mp -> finish());
            // Video touches go to the controller view over the video; photo touches go to the
            // photo itself.
            binding.viewController.setOnTouchListener((v, event) -> onVideoViewTouched(this, v, event));
        } else {
            Glide.with(this).load(status.getUri()).into(binding.photoView);
            // The photo stays five seconds, then the listener closes the screen.
            binding.progress.setMax(5000);
            binding.progress.start();
            binding.photoView.setOnTouchListener((v, event) -> onVideoViewTouched(this, v, event));
        }
    }

    private void setupFabMenu() {
        // Download is offered only for downloadable statuses, while share is always offered.
        if (status.isDownloadable())
            binding.fabLayout.addActionItem(SpeedDialViewExtKt.getSpeedAction(binding.fabLayout, R.id.action_download, R.string.download, R.drawable.ic_download));
        binding.fabLayout.addActionItem(SpeedDialViewExtKt.getSpeedAction(binding.fabLayout, R.id.action_share, R.string.share, R.drawable.ic_share));
        binding.fabLayout.setOnActionSelectedListener(this::onActionSelected);
    }

    private boolean onActionSelected(SpeedDialActionItem actionItem) {
        if (actionItem.getId() == R.id.action_download) {
            // Copying, marking as downloaded and the toast all happen only inside the callback
            // given to DialogHelper.show.
            DialogHelper.show(activity, () -> {
                Common.copyStatus(status);
                status.setDownloaded(true);
                Toast.makeText(context, R.string.saved_to_gallery, Toast.LENGTH_SHORT).show();
            });
        } else if (actionItem.getId() == R.id.action_share) {
            // When Common.isRorAbove() holds, the status's uri is shared; otherwise its file is
            // shared.
            if (Common.isRorAbove())
                Common.shareUri(context, status.getUri());
            else
                Common.shareFile(context, status.toFile());
        }
        // The menu closes after any choice, and returning true marks the action as handled.
        binding.fabLayout.close();
        return true;
    }

    private void pause() {
        // A photo has nothing to pause except the bar.
        if (status.isVideo()) binding.videoView.pause();
        binding.progress.pause();
    }

    private void resume() {
        if (status.isVideo()) {
            // The bar is set to the video's position before playback restarts, so after a pause at
            // 3200 ms of 10000 it continues from 3200.
            binding.progress.setProgress(binding.videoView.getCurrentPosition());
            binding.videoView.start();
        }
        binding.progress.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * The video starts once prepared, with the progress running over its duration.
     */
    public static void onMediaPrepared(StatusViewerActivity activity, MediaPlayer mediaPlayer) {
        // The duration is in milliseconds, the same unit as the photo's 5000, so a 12000 ms video
        // runs the bar up to 12000.
        activity.binding.progress.setMax(mediaPlayer.getDuration());
        activity.binding.videoView.start();
        activity.binding.progress.start();
    }

    /**
     * Holding pauses the status and releasing resumes it; DOWN returns true so the UP arrives.
     */
    public static boolean onVideoViewTouched(StatusViewerActivity activity, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.pause();
                return true;
            // Cancel is handled like release, so an interrupted hold does not leave the status
            // paused.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activity.binding.fabLayout.close();
                activity.resume();
                // Releasing also closes the speed dial and reports a click.
                view.performClick();
                return true;
            default:
                return false;
        }
    }
}
