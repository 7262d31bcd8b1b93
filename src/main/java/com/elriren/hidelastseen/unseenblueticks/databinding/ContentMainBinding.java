/*
 * Declares typed handles to the main content layout, covering an app bar, a corner promo view, a
 * ConstraintLayout, a fragment container and a toolbar. It also declares the static factories that
 * inflate or bind that layout. A subclass passes the views to the constructor, which keeps each
 * one in a public final field. The inflate overloads reach ViewDataBinding.inflateInternal with
 * content_main, and bind reaches the library's bind with the same layout. The casts rely on the
 * library mapping that layout to this type.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.quanefen.ads.views.CornerPromoView cornerPromoView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContent;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments arrive in this fixed order, and each is stored unchanged with no null check in
     * this constructor.
     */
    public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.quanefen.ads.views.CornerPromoView cornerPromoView
        , androidx.constraintlayout.widget.ConstraintLayout mainContent
        , androidx.fragment.app.FragmentContainerView navHostFragment
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cornerPromoView = cornerPromoView;
        this.mainContent = mainContent;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent or component, so the result is detached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ContentMainBinding) androidx.databinding.ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.content_main, null, false, component);
    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null component. Setting attachToRoot to true requires a non-null root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Example: inflate(inflater, parent, false) inflates content_main sized for parent but
        // leaves it outside the parent's children.
        return androidx.databinding.ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.content_main, root, attachToRoot, component);
    }
    public static ContentMainBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated content_main tree. It creates no views.
        return bind(view, null);
    }
    @Deprecated
    public static ContentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ContentMainBinding)bind(component, view, com.elriren.hidelastseen.unseenblueticks.R.layout.content_main);
    }
}
