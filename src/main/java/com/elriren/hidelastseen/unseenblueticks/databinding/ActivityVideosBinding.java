/*
 * Declares typed handles to the videos layout, covering an app bar, toolbar, tab strip, pager, a
 * corner promo view and a native ad view. It also declares the static factories that inflate or
 * bind that layout. The constructor stores each view in a public final field for callers such as a
 * screen that connects the tabs to the pager. The inflate overloads end in
 * ViewDataBinding.inflateInternal with activity_videos, and bind ends in the library's bind with
 * the same layout, so the returned instance is whichever subclass the library maps to that layout.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideosBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.quanefen.ads.views.CornerPromoView cornerPromoView;
    @NonNull
    public final com.quanefen.ads.views.GenericNativeAdView nativeTop;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout videoTabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager videosPager;

    /**
     * The caller supplies views in this parameter order, and each one is assigned unchanged to the
     * field of the same name.
     */
    public ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.quanefen.ads.views.CornerPromoView cornerPromoView
        , com.quanefen.ads.views.GenericNativeAdView nativeTop
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.tabs.TabLayout videoTabs
        , androidx.viewpager.widget.ViewPager videosPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cornerPromoView = cornerPromoView;
        this.nativeTop = nativeTop;
        this.toolbar = toolbar;
        this.videoTabs = videoTabs;
        this.videosPager = videosPager;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no component are given, so the tree is left detached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityVideosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideosBinding) androidx.databinding.ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_videos, null, false, component);
    }
    @NonNull
    public static ActivityVideosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component. Whether the tree is attached depends only on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityVideosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_videos, root, attachToRoot, component);
    }
    public static ActivityVideosBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree. The cast in the two-argument form assumes the view was
        // inflated from activity_videos.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityVideosBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityVideosBinding)bind(component, view, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_videos);
    }
}
