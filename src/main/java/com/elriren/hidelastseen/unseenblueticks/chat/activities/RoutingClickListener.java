/*
 * Sends a click to one of three screens' handlers according to the index fixed at construction,
 * casting the stored target to the type that case expects.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusUpdateFragment;

// Shared click listener; the case index selects which screen's handler runs.
public final class RoutingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    /**
     * The target must match the type of the case selected by the index, because the cast happens
     * only when the view is clicked.
     */
    public RoutingClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes a DetailMessageListActivity and 1 passes the target and view to
        // ChatCurtainSettingsActivity.dismissDialog; any other value, negatives included, treats
        // the target as a StatusUpdateFragment.
        switch (this.caseIndex) {
            case 0:
                ((DetailMessageListActivity) this.target).finish();
                return;
            case 1:
                ChatCurtainSettingsActivity.dismissDialog((androidx.appcompat.app.d_2) this.target, view);
                return;
            default:
                StatusUpdateFragment.toggleViewedList((StatusUpdateFragment) this.target, view);
                return;
        }
    }
}
