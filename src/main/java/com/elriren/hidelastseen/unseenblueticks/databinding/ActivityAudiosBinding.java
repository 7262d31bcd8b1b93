/*
 * Typed view holder for the activity_audios layout: final references to the app bar, tab layout,
 * pager, promo view, native ad view and toolbar. It has no binding variables, so callers drive
 * these views directly. Every inflate and bind overload resolves to inflateInternal or bind with
 * the activity_audios layout id, passing null when no binding component is given.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanefen.ads.views.CornerPromoView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class ActivityAudiosBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TabLayout audioTabs;

    @NonNull
    public final ViewPager audiosPager;

    @NonNull
    public final CornerPromoView cornerPromoView;

    @NonNull
    public final GenericNativeAdView nativeTop;

    @NonNull
    public final Toolbar toolbar;

    public ActivityAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, TabLayout audioTabs, ViewPager audiosPager,
        CornerPromoView cornerPromoView, GenericNativeAdView nativeTop, Toolbar toolbar) {
        // The local field count comes from the implementation, which passes 0 because nothing here
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.audioTabs = audioTabs;
        this.audiosPager = audiosPager;
        this.cornerPromoView = cornerPromoView;
        this.nativeTop = nativeTop;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for activity_audios being of this type.
        return ((ActivityAudiosBinding)ViewDataBinding.<ActivityAudiosBinding>inflateInternal(inflater, R.layout.activity_audios, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the parented form, with a null root and attach set to false.
        return ((ActivityAudiosBinding)ViewDataBinding.<ActivityAudiosBinding>inflateInternal(inflater, R.layout.activity_audios, null, false, bindingComponent));
    }

    @NonNull
    public static ActivityAudiosBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_audios view; the deprecated overload is the one that
        // accepts a binding component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAudiosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAudiosBinding)bind(bindingComponent, view, R.layout.activity_audios);
    }
}
