/*
 * Routes a view click to one of four static fragment handlers, chosen by the action code fixed at
 * construction, and passes along the owner cast to that handler's fragment type plus the clicked
 * view. Action and owner must match, or the cast throws ClassCastException at click time.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.fragments;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.fragments.BaseBindingFragment;

import com.elriren.hidelastseen.unseenblueticks.removeads.WatchAdsFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.CoolTextFragment;
import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusUpdateFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final @NonNull BaseBindingFragment owner;

    public FragmentClickListener(@NonNull BaseBindingFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 pick their own handlers; any other value, negative ones included, reaches
        // the status toggle.
        switch (action) {
            case 0: DeletedMessagesFragment.onPermissionButtonClick((DeletedMessagesFragment) owner, view); break;
            case 1: WatchAdsFragment.onAdsDisabledOptionClick((WatchAdsFragment) owner, view); break;
            case 2: CoolTextFragment.onConvertClick((CoolTextFragment) owner, view); break;
            default: StatusUpdateFragment.toggleRecentList((StatusUpdateFragment) owner, view); break;
        }
    }
}
