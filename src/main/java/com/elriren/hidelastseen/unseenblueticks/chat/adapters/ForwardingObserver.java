/*
 * Observer that forwards each change to one of two static callbacks chosen by kind: 0 sends a
 * Boolean to LastMessageViewHolder.onEditionChanged, and any other value sends a List to
 * AppsFragment.onAppsChanged.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.adapters;

import androidx.lifecycle.Observer;

import com.elriren.hidelastseen.unseenblueticks.fragments.AppsFragment;

import java.util.List;

public final class ForwardingObserver implements Observer
{

    public final int kind;
    /**
     * Must match the type that kind selects, or the cast in onChanged fails.
     */
    public final Object target;

    public ForwardingObserver(Object obj, int i)
    {
        this.kind = i;
        this.target = obj;
    }

    // Forwards the change to the callback selected by kind.
    @Override
    public final void onChanged(Object obj)
    {
        switch (this.kind)
        {
            case 0:
                DeletedMessagesAdapter.LastMessageViewHolder.onEditionChanged((DeletedMessagesAdapter.LastMessageViewHolder) this.target, (Boolean) obj);
                return;
            default:
                AppsFragment.onAppsChanged((AppsFragment) this.target, (List) obj);
                return;
        }
    }
}
