/*
 * Exposes the two views of the fragment_apps layout, a linear progress indicator and the
 * supported-apps RecyclerView, along with two bindable values: an AppAdapter and an AppsViewModel.
 * Callers create or attach the binding through the static inflate and bind methods. They then
 * supply the adapter and view model through the setters, and the implementation turns those calls
 * into view updates on the next binding pass.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter;
import com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel;

public abstract class FragmentAppsBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvSupportedApps;

  /**
   * Assign this through setAdapter, not directly. The setter is what marks the binding dirty and
   * schedules a rebind; a direct write to this public field does neither, and the same holds for
   * mViewModel.
   */
  @Bindable
  public AppAdapter mAdapter;

  @Bindable
  public AppsViewModel mViewModel;

  public FragmentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator progressIndicator, RecyclerView rvSupportedApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.rvSupportedApps = rvSupportedApps;
  }

  public abstract void setAdapter(@Nullable AppAdapter adapter);

  @Nullable
  public AppAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable AppsViewModel viewModel);

  @Nullable
  public AppsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the other inflate forms, this ends in ViewDataBinding.inflateInternal with
    // R.layout.fragment_apps and casts the result to this type.
    return (FragmentAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apps, null, false, component);
  }

  public static FragmentAppsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return (FragmentAppsBinding)bind(component, view, R.layout.fragment_apps);
  }
}
