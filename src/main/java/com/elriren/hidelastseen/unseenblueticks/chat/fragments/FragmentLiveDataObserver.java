/*
 * Forwards each LiveData value to a static fragment handler chosen by kind: 0 passes it as a Set
 * to the deleted-messages selection handler, and any other kind passes it as a Boolean to the
 * status screen's permission handler. Owner and kind must match, or the cast fails.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.fragments;

import androidx.lifecycle.Observer;

import app.ui.fragments.BaseBindingFragment;

import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusFragment;

import java.util.Set;

public final class FragmentLiveDataObserver implements Observer {
    public final BaseBindingFragment owner;
    public final int kind;

    public FragmentLiveDataObserver(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: DeletedMessagesFragment.onSelectedItemsChanged((DeletedMessagesFragment) owner, (Set) arg); break;
            default: StatusFragment.onPermissionGranted((StatusFragment) owner, (Boolean) arg); break;
        }
    }
}
