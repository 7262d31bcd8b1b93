/*
 * One object serves two callbacks with different target types: as a speed-dial listener it
 * forwards to a PhotoViewerFragment, and as a dialog callback it finishes a VideoPlayerActivity.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.elriren.hidelastseen.unseenblueticks.fragments.PhotoViewerFragment;

import c4.DialogHelper;

public final class VideoPlayerSpeedDialListener implements DialogHelper.DialogCallback, SpeedDialView.OnActionSelectedListener  {

    public final  Object target;

    /**
     * The target must match the callback actually used, because each method casts it without
     * checking.
     */
    public VideoPlayerSpeedDialListener(Object activity) {
        this.target = activity;
    }

    @Override
    public final boolean onActionSelected(SpeedDialActionItem actionItem) {
        return PhotoViewerFragment.dispatchActionSelected((PhotoViewerFragment) this.target,actionItem);
    }

    @Override
    public final void onComplete() {
        ((VideoPlayerActivity)this.target).finish();
    }

}
