/*
 * Gives typed ways to turn the dialog_remove_ads layout into a ViewDataBinding: inflate it, or
 * attach to a view that is already inflated. Each overload without a component fetches
 * DataBindingUtil's default component, which may be null when none was set, and hands off to a
 * deprecated overload. Those overloads pass R.layout.dialog_remove_ads to ViewDataBinding, and the
 * library builds the concrete subclass registered for that id.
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
 * Binding for dialog_remove_ads. No view of it is read through the binding and it declares no
 * variables.
 */
public abstract class DialogRemoveAdsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none; the field count tells the base class
   * how many observables it may track.
   */
  protected DialogRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so when attachToRoot is true the new view is
    // added to root as well.
    return ViewDataBinding.<DialogRemoveAdsBinding>inflateInternal(inflater, R.layout.dialog_remove_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveAdsBinding>inflateInternal(inflater, R.layout.dialog_remove_ads, null, false, component);
  }

  public static DialogRemoveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (DialogRemoveAdsBinding)bind(component, view, R.layout.dialog_remove_ads);
  }
}
