/*
 * Declares typed handles to the tools layout, namely an app bar, a toolbar and a FrameLayout
 * container, together with the static factories that inflate or bind it. The constructor stores
 * each view in a public final field. Every inflate path reaches ViewDataBinding.inflateInternal
 * with activity_wa_tools, and bind reaches the library's bind with the same layout. The cast on
 * each result assumes the library maps that layout to this type.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWaToolsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The views are assigned unchanged and are not checked for null here.
     */
    public ActivityWaToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityWaToolsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWaToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWaToolsBinding) androidx.databinding.ViewDataBinding.<ActivityWaToolsBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_wa_tools, null, false, component);
    }
    @NonNull
    public static ActivityWaToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards a null component. attachToRoot true requires a non-null root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWaToolsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWaToolsBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_wa_tools, root, attachToRoot, component);
    }
    public static ActivityWaToolsBinding bind(@NonNull android.view.View view) {
        // Binds a tree that is already inflated instead of creating one.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityWaToolsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityWaToolsBinding)bind(component, view, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_wa_tools);
    }
}
