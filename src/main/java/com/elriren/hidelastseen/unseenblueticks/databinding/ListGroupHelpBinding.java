/*
 * Typed entry points for the list_group_help layout: each inflate overload funnels into
 * inflateInternal with R.layout.list_group_help, and each bind overload into ViewDataBinding.bind,
 * with the cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component, so they pick up whatever default was set.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Binding for list_group_help. The help adapter inflates this layout itself and finds its
 * views by id, so the binding only knows the root.
 */
public abstract class ListGroupHelpBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ListGroupHelpBindingImpl passes 0.
   */
  protected ListGroupHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListGroupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListGroupHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupHelpBinding>inflateInternal(inflater, R.layout.list_group_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListGroupHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ListGroupHelpBinding>inflateInternal(inflater, R.layout.list_group_help, null, false, component);
  }

  public static ListGroupHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListGroupHelpBinding)bind(component, view, R.layout.list_group_help);
  }
}
