/*
 * Gives typed access to the OK button and message text of dialog_ads_disabled, plus the static
 * factories for that layout. The component-free inflate overloads use the default component and
 * delegate to the deprecated overloads. Those inflate R.layout.activity_language's counterpart
 * here, R.layout.dialog_ads_disabled, through ViewDataBinding. The bind overloads wrap a view that
 * is already inflated.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Binding for dialog_ads_disabled: the message telling for how long ads are off and its OK
 * button.
 */
public abstract class DialogAdsDisabledBinding extends ViewDataBinding {
  /**
   * The button is held as a plain View, so only View methods, such as setting a click listener,
   * are available without a cast.
   */
  @NonNull
  public final View btnOk;

  @NonNull
  public final TextView tvMessage;

  /**
   * Both fields are final and set only here. The parameter order, with btnOk before tvMessage, is
   * what the layout's concrete binding must follow.
   */
  protected DialogAdsDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnOk, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogAdsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdsDisabledBinding>inflateInternal(inflater, R.layout.dialog_ads_disabled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdsDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached because there is no parent. The caller adds the returned root to a
    // dialog itself.
    return ViewDataBinding.<DialogAdsDisabledBinding>inflateInternal(inflater, R.layout.dialog_ads_disabled, null, false, component);
  }

  public static DialogAdsDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create. The cast is valid only for a view inflated from
    // dialog_ads_disabled.
    return (DialogAdsDisabledBinding)bind(component, view, R.layout.dialog_ads_disabled);
  }
}
