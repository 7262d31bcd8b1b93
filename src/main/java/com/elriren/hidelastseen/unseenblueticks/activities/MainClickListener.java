/*
 * Sends a click to one of three handlers by route: 0 to the main toolbar navigation, 1 to the
 * settings optimization switch, and anything else to the ad screen's confirmation button.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.removeads.AdOptionsFragment;

// Shared click listener; route selects which screen's handler runs.
public final class MainClickListener implements View.OnClickListener {
    public final int route;

    /**
     * The target's runtime type must match the route's handler, since onClick casts it without a
     * check.
     */
    public MainClickListener(Object binded, int actionIndex) {
        this.route = actionIndex;
        this.target = binded;
    }

    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (this.route) {
            case 0:
                MainActivity.onToolbarNavigationClick((MainActivity) this.target,view);
                break;
            case 1:
                SettingsActivity.onOptimizationClick((SettingsActivity) this.target, view);
                break;
            default:
                AdOptionsFragment.onCongratulationsOkClicked((AdOptionsFragment) this.target,view);
                break;
        }
    }
}
