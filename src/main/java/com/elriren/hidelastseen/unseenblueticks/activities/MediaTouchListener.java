/*
 * Passes touch events to the video player, or to the status viewer for any route other than 0, and
 * returns that handler's result so the view knows whether the event was consumed.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.view.MotionEvent;
import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.ui.status.activities.StatusViewerActivity;

// Shared touch listener; route selects which screen's handler runs.
public final class MediaTouchListener implements View.OnTouchListener {
    public final int route;

    /**
     * Route 0 needs a VideoPlayerActivity target and every other route needs a
     * StatusViewerActivity target.
     */
    public MediaTouchListener(ThemedActivity thematics, int actionIndex) {
        this.route = actionIndex;
        this.target = thematics;
    }

    public final ThemedActivity target;


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.route)
        {
            case 0:return VideoPlayerActivity.onVideoTouch((VideoPlayerActivity)this.target,view,motionEvent);
            default:return StatusViewerActivity.onVideoViewTouched((StatusViewerActivity)this.target,view,motionEvent);
        }
    }
}
