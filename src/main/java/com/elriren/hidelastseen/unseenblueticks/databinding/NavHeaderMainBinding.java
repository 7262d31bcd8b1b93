/*
 * Typed factories for nav_header_main: the inflate overloads all end in inflateInternal with
 * R.layout.nav_header_main, and the bind overloads in ViewDataBinding.bind followed by a cast to
 * this type. Overloads that take no component fill in DataBindingUtil's default component before
 * delegating to the deprecated forms that do.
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
 * Binding for nav_header_main, included by layout_nav_menu. No view of it is read through the
 * binding and it declares no variables.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * NavHeaderMainBindingImpl passes 0 for _localFieldCount because it watches no observable field.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated header to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
