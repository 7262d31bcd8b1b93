/*
 * View binding for layout_ad, whose root is a GenericNativeAdView, with no data binding state: it
 * just holds that root and returns it from getRoot.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.elriren.hidelastseen.unseenblueticks.R;

public final class LayoutAdBinding implements ViewBinding {

    @NonNull
    public final GenericNativeAdView rootView;

    public LayoutAdBinding(@NonNull GenericNativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GenericNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards; with attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdBinding bind(@NonNull View rootView) {
        // A null view fails fast with a message naming the argument; a root that is not a
        // GenericNativeAdView fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAdBinding((GenericNativeAdView) rootView);
    }
}
