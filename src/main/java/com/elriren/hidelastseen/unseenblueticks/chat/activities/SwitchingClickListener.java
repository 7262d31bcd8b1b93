/*
 * Sends a click to one of four static handlers, chosen by the index fixed at construction, passing
 * the clicked view and the target cast to that handler's type.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.activities;

import android.view.View;

import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosFragment;
import com.elriren.hidelastseen.unseenblueticks.removeads.WatchAdsFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.BlankMessagesFragment;

// Shared click listener; the case index selects which screen's handler runs.
public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so a listener's route never changes after construction.
     */
    public final int caseIndex;
    public final Object target;

    public SwitchingClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 2 pick the AllChatActivity, AudiosFragment and WatchAdsFragment handlers,
        // and every other value, negatives included, goes to BlankMessagesFragment. The cast
        // happens on click, so a target of the wrong type fails only then, with a
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                AllChatActivity.dismissDirectChatOnClose((AllChatActivity) this.target, view);
                return;
            case 1:
                AudiosFragment.onConfirmDeleteClick((AudiosFragment) this.target, view);
                return;
            case 2:
                WatchAdsFragment.onWatchAdOptionClick((WatchAdsFragment) this.target, view);
                return;
            default:
                BlankMessagesFragment.onRepeatClick((BlankMessagesFragment) this.target, view);
                return;
        }
    }
}
