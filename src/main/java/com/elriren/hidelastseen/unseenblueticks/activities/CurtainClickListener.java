/*
 * Routes one click to one of four screen handlers, chosen by the route fixed at construction, and
 * casts the stored target to the type that handler takes. Route 0 opens chat curtain settings from
 * SettingsActivity, 1 goes to CurtainService, 2 goes to BlankMessagesFragment, and any other value
 * goes to StatusFragment.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.service.CurtainService;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.BlankMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusFragment;

// Shared click listener; route selects which screen's handler runs.
public final class CurtainClickListener implements View.OnClickListener {
    public final int route;

    /**
     * The caller must pair the target with the matching route, because a target of another type
     * fails with ClassCastException on the first click.
     */
    public CurtainClickListener(Object binded, int actionIndex) {
        this.route = actionIndex;
        this.target = binded;
    }

    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (this.route) {
            case 0:
                SettingsActivity.onChatCurtainClick((SettingsActivity) this.target, view);
                break;
            case 1:
                CurtainService.pauseOnClickFor((CurtainService) this.target, view);
                break;
            case 2:
                BlankMessagesFragment.onCopyClick((BlankMessagesFragment) this.target,view);
                break;
            default:
                StatusFragment.onFolderPermissionClick((StatusFragment) this.target,view);
                break;
        }
    }
}
