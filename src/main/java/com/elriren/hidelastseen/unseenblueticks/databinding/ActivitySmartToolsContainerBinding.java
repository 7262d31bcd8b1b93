/*
 * Typed handle to the activity_smart_tools_container layout, exposing its app bar, toolbar and
 * frame container, with static helpers that inflate the layout or attach to a view already
 * inflated from it. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), and that sibling passes the layout id to ViewDataBinding,
 * which returns the binding instance.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivitySmartToolsContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Keeps the views found in the layout; the fields are final, so one binding always refers to
     * the views of a single inflation.
     */
    public ActivitySmartToolsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySmartToolsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout params for the inflated root view, and
        // attachToRoot decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivitySmartToolsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmartToolsContainerBinding>inflateInternal(inflater, R.layout.activity_smart_tools_container, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmartToolsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySmartToolsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmartToolsContainerBinding>inflateInternal(inflater, R.layout.activity_smart_tools_container, null, false, component);
    }

    public static ActivitySmartToolsContainerBinding bind(@NonNull View view) {
        // The view must come from activity_smart_tools_container, since the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartToolsContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmartToolsContainerBinding)bind(component, view, R.layout.activity_smart_tools_container);
    }
}
