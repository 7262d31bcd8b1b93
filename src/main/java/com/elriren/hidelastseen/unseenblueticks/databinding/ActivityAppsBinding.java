/*
 * Typed view holder for the activity_apps layout: final references to the app bar, promo view,
 * progress indicator, supported-apps list and toolbar, plus adapter and view-model variables whose
 * setters a subclass supplies. The subclass binds the adapter into the list and binds the view
 * model's loading flag to the progress indicator's visibility. Every inflate and bind overload
 * resolves to inflateInternal or bind with the activity_apps layout id, with null when no binding
 * component is given.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanefen.ads.views.CornerPromoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter;
import com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel;

public abstract class ActivityAppsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CornerPromoView cornerPromoView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView rvSupportedApps;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the last adapter given to setAdapter; a binding pass installs it on the list, and null
     * detaches any adapter.
     */
    public AppAdapter mAdapter;

    /**
     * Holds the last view model given to setViewModel; its loading LiveData drives the progress
     * indicator.
     */
    public AppsViewModel mViewModel;

    public ActivityAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, CornerPromoView cornerPromoView,
        LinearProgressIndicator progressIndicator, RecyclerView rvSupportedApps, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cornerPromoView = cornerPromoView;
        this.progressIndicator = progressIndicator;
        this.rvSupportedApps = rvSupportedApps;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the adapter, mark it dirty and schedule a rebind rather than touching
     * the list directly.
     */
    public abstract void setAdapter(@Nullable AppAdapter adapter);

    @Nullable
    public AppAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations re-read and re-observe the view model's loading LiveData at the next pass.
     */
    public abstract void setViewModel(@Nullable AppsViewModel viewModel);

    @Nullable
    public AppsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityAppsBinding)ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((ActivityAppsBinding)ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, null, false, bindingComponent));
    }

    @NonNull
    public static ActivityAppsBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_apps view.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAppsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAppsBinding)bind(bindingComponent, view, R.layout.activity_apps);
    }
}
