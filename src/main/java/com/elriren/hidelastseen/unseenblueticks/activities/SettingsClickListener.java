package com.elriren.hidelastseen.unseenblueticks.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.removeads.AdOptionsFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.MyAdapter;

// Shared click listener; route selects which screen's handler runs.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The route fixes the target's type: 0 LanguageActivity, 1 SettingsActivity, 2
     * AdOptionsFragment, any other value a String. A mismatch throws ClassCastException on click.
     */
    public final int route;

    public SettingsClickListener(Object binded, int actionIndex) {
        this.route = actionIndex;
        this.target = binded;
    }

    /**
     * Kept untyped and cast only when clicked.
     */
    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (this.route) {
            case 0:
                LanguageActivity.handleNextClick((LanguageActivity) this.target,view);
                break;
            case 1:
                SettingsActivity.onOverlayPermissionClick((SettingsActivity) this.target, view);
                break;
            case 2:
                AdOptionsFragment.onOption2Clicked((AdOptionsFragment) this.target,view);
                break;
            default:
                MyAdapter.MyViewHolder.onWhatsAppClick((String) this.target,view);
                break;
        }
    }
}
