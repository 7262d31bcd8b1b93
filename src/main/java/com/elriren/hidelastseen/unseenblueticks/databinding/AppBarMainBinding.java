/*
 * Typed handle to the app_bar_main layout, exposing its app bar, toolbar, corner promo view and
 * the main ConstraintLayout, with static helpers that inflate the layout or attach to an already
 * inflated view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * matching overload, which gives R.layout.app_bar_main to ViewDataBinding to obtain the instance.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.CornerPromoView;
import com.google.android.material.appbar.AppBarLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.databinding.DataBindingUtil;

public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CornerPromoView cornerPromoView;
    @NonNull
    public final ConstraintLayout mainContent;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the four views once; being final, they cannot be swapped for views of another
     * inflation later.
     */
    public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CornerPromoView cornerPromoView, ConstraintLayout mainContent, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cornerPromoView = cornerPromoView;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends its layout params to the inflated view; attachToRoot true also
        // adds the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent; the caller adds the root view to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same null parent and false as the one-argument overload, but with the caller's
        // component.
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
    }

    public static AppBarMainBinding bind(@NonNull View view) {
        // Only views from app_bar_main fit, because the result is cast to AppBarMainBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
    }
}
