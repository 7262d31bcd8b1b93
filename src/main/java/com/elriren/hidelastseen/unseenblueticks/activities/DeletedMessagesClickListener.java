/*
 * Dispatches a click by its fixed route to one of four handlers and casts the target object to
 * that handler's type. Route 0 goes to a language list row, 1 to the battery setting, 2 to a
 * deleted-messages row, and any other route to the ad purchase button.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.chat.adapters.DeletedMessagesAdapter;
import com.elriren.hidelastseen.unseenblueticks.removeads.AdOptionsFragment;

// Shared click listener; route selects which screen's handler runs.
public final class DeletedMessagesClickListener implements View.OnClickListener {
    public final int route;

    public DeletedMessagesClickListener(Object binded, int actionIndex) {
        this.route = actionIndex;
        this.target = binded;
    }

    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (this.route) {
            case 0:
                LanguageActivity.LanguageAdapter.LanguageHolder.handleItemClick((LanguageActivity.LanguageAdapter.LanguageHolder) this.target,view);
                break;
            case 1:
                SettingsActivity.onBatteryClick((SettingsActivity) this.target, view);
                break;
            case 2:
                DeletedMessagesAdapter.LastMessageViewHolder.onItemClick((DeletedMessagesAdapter.LastMessageViewHolder) this.target,view);
                break;
            // Every route outside 0 to 2, negative values included, lands here.
            default:
                AdOptionsFragment.onPurchaseClicked((AdOptionsFragment) this.target,view);
    }
    }
}
