/*
 * Gives typed entry points for turning list_group_details into a ViewDataBinding, either by
 * inflating it or by binding a view that exists already. Calls without a component supply
 * DataBindingUtil's default one and call deprecated overloads. Those overloads pass
 * R.layout.list_group_details to ViewDataBinding. The library then returns the concrete subclass
 * registered for that layout.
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
 * Binding for list_group_details. The help adapter inflates this layout itself and finds its
 * views by id, so the binding only knows the root.
 */
public abstract class ListGroupDetailsBinding extends ViewDataBinding {
  /**
   * Passes on only the component, the root and the number of observable fields; no views are
   * exposed.
   */
  protected ListGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root supplies only layout
    // params.
    return ViewDataBinding.<ListGroupDetailsBinding>inflateInternal(inflater, R.layout.list_group_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListGroupDetailsBinding>inflateInternal(inflater, R.layout.list_group_details, null, false, component);
  }

  public static ListGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id; the cast assumes the view came from
    // list_group_details.
    return (ListGroupDetailsBinding)bind(component, view, R.layout.list_group_details);
  }
}
