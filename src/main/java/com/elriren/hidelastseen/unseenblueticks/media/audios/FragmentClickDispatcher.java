/*
 * Routes a view click to one of three fragments' static click handlers, chosen by the type given
 * at construction. The fragment is cast to the class its type expects, so a mismatched pair throws
 * ClassCastException on the first click.
 */
package com.elriren.hidelastseen.unseenblueticks.media.audios;

import android.view.View;

import app.ui.fragments.BaseBindingFragment;

import com.elriren.hidelastseen.unseenblueticks.removeads.WatchAdsFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.BlankMessagesFragment;

public final class FragmentClickDispatcher implements View.OnClickListener
{
    public final int type;
    public final BaseBindingFragment fragment;

    public FragmentClickDispatcher(BaseBindingFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which fragment's click handler receives the event
    @Override
    public final void onClick(View view)
    {
        // Any type other than 0 and 1 falls through to the BlankMessagesFragment handler, so
        // unknown values never end up unhandled.
        switch (type)
        {
            case 0:
                AudiosFragment.onCancelDeleteClick((AudiosFragment) fragment, view);
                return;
            case 1:
                WatchAdsFragment.onClaimRewardClick((WatchAdsFragment) fragment, view);
                return;
            default:
                BlankMessagesFragment.onWhatsAppClick((BlankMessagesFragment) fragment, view);
                return;
        }
    }
}
