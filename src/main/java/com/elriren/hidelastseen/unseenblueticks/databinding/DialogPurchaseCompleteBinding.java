/*
 * Exposes the OK button of dialog_purchase_complete as a final field set once in the constructor.
 * Every inflate overload calls inflateInternal with R.layout.dialog_purchase_complete, and every
 * bind overload calls ViewDataBinding.bind with that id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_purchase_complete. Only its OK button is read.
 */
public abstract class DialogPurchaseCompleteBinding extends ViewDataBinding {
  @NonNull
  public final View btnOk;

  /**
   * A subclass passes its mapped OK button as the last argument.
   */
  protected DialogPurchaseCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogPurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseCompleteBinding>inflateInternal(inflater, R.layout.dialog_purchase_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseCompleteBinding>inflateInternal(inflater, R.layout.dialog_purchase_complete, null, false, component);
  }

  public static DialogPurchaseCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is chosen by R.layout.dialog_purchase_complete and cast to this type.
    return (DialogPurchaseCompleteBinding)bind(component, view, R.layout.dialog_purchase_complete);
  }
}
