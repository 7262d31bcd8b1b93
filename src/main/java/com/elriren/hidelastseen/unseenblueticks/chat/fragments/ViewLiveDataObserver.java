/*
 * Forwards each LiveData value by kind to a target that is either a fragment or a layout: 0 hands
 * a Boolean to the deleted-messages edit-mode handler, 1 sets an Integer as the layout's
 * background color, and any other kind hands a List to the status-count handler.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.fragments;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusFragment;

import java.util.List;

public final class ViewLiveDataObserver implements Observer {
    public final Object target;
    public final int kind;

    public ViewLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: DeletedMessagesFragment.onEditionEnabledChanged((DeletedMessagesFragment) target, (Boolean) arg); break;
            case 1: ((ConstraintLayout) target).setBackgroundColor((Integer) arg); break;
            default: StatusFragment.onStatusCountChanged((StatusFragment) target, (List) arg); break;
        }
    }
}
