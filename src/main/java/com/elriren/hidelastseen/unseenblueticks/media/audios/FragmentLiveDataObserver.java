/*
 * Forwards a LiveData change to one of three fragments' static list handlers, chosen by type. As a
 * raw Observer, it casts both the fragment and the emitted value. It must therefore be attached
 * only to LiveData holding a List and paired with the fragment class its type expects.
 */
package com.elriren.hidelastseen.unseenblueticks.media.audios;

import androidx.lifecycle.Observer;

import app.ui.fragments.BaseBindingFragment;

import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosFragment;
import com.elriren.hidelastseen.unseenblueticks.ui.status.fragments.StatusFragment;

import java.util.List;

public final class FragmentLiveDataObserver implements Observer
{
    public final int type;
    public final BaseBindingFragment fragment;

    public FragmentLiveDataObserver(BaseBindingFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects which fragment receives the changed list
    @Override
    public final void onChanged(Object object)
    {
        // Values 0 and 1 go to the audio and photo fragments. Every other value reaches
        // StatusFragment, so an unexpected type fails there as a ClassCastException.
        switch (type)
        {
            case 0:
                AudiosFragment.onReceivedListChanged((AudiosFragment) fragment, (List) object);
                return;
            case 1:
                PhotosFragment.refreshPhotos((PhotosFragment) fragment, (List) object);
                return;
            default:
                StatusFragment.onStatusListChanged((StatusFragment) fragment, (List) object);
        }
    }
}
