/*
 * Declares the data-binding surface of the status layout: a RecyclerView named rvRecent and a
 * FrameLayout named viewNoStatus. It also holds five bindable values: an adapter, a click handler,
 * an icon, an info string and a StatusViewModel. Each value has a public field, a getter that
 * returns it and an abstract setter left to a concrete subclass. The static inflate and bind
 * methods hand off to ViewDataBinding for R.layout.fragment_status.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.ui.status.adapters.StatusAdapter;
import com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels.StatusViewModel;

public abstract class FragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final FrameLayout viewNoStatus;

  @Bindable
  public StatusAdapter mAdapter;

  @Bindable
  public View.OnClickListener mHandler;

  @Bindable
  public Integer mIcon;

  @Bindable
  public String mInfo;

  @Bindable
  public StatusViewModel mStatusViewModel;

  /**
   * _localFieldCount is passed on from the subclass and sizes its observer slots.
   */
  public FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecent, FrameLayout viewNoStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecent = rvRecent;
    this.viewNoStatus = viewNoStatus;
  }

  /**
   * Storing the value and scheduling a rebind are left to the subclass's setters; the getters
   * below only return the fields and trigger nothing.
   */
  public abstract void setAdapter(@Nullable StatusAdapter adapter);

  @Nullable
  public StatusAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setStatusViewModel(@Nullable StatusViewModel statusViewModel);

  @Nullable
  public StatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload with a null component, so the view is not
    // attached to any parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with R.layout.fragment_status; only the
    // deprecated ones let a caller pass a component.
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, null, false, component);
  }

  public static FragmentStatusBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_status.
    return (FragmentStatusBinding)bind(component, view, R.layout.fragment_status);
  }
}
