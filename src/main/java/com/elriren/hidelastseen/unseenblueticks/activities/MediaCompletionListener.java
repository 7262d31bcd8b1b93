/*
 * Forwards a media player's completion event, unchanged, to one of two activity handlers chosen by
 * route: 0 for the video player and any other value for the status viewer.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.media.MediaPlayer;

import com.elriren.hidelastseen.unseenblueticks.ui.status.activities.StatusViewerActivity;

// Shared completion listener; route selects which screen's handler runs.
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int route;

    /**
     * The target is typed only as ThemedActivity, so the route must match the concrete subclass or
     * the cast in onCompletion throws.
     */
    public MediaCompletionListener(ThemedActivity binded, int actionIndex) {
        this.route = actionIndex;
        this.target = binded;
    }

    public final ThemedActivity target;


    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.route) {
            case 0:
                VideoPlayerActivity.onVideoCompletion((VideoPlayerActivity) this.target, mediaPlayer);
                break;
            default:
                StatusViewerActivity.onMediaPrepared((StatusViewerActivity) this.target, mediaPlayer);
                break;
        }
    }
}
