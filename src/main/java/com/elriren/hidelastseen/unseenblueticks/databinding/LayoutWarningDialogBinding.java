/*
 * Gives typed entry points that build a ViewDataBinding for layout_warning_dialog, by inflating it
 * or by binding an existing view. Overloads without a component take DataBindingUtil's default
 * one. Each ends in a deprecated overload, which hands the layout id to ViewDataBinding. The
 * library builds the concrete subclass for that id.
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
 * Binding for layout_warning_dialog. The dialog sets this layout as its content directly, so
 * the binding only knows the root.
 */
public abstract class LayoutWarningDialogBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so only the component, root and field count reach the base class.
   */
  protected LayoutWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, attachToRoot and component go straight to the library's inflate call.
    return ViewDataBinding.<LayoutWarningDialogBinding>inflateInternal(inflater, R.layout.layout_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWarningDialogBinding>inflateInternal(inflater, R.layout.layout_warning_dialog, null, false, component);
  }

  public static LayoutWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast depends on the library choosing the
    // class registered for the layout id.
    return (LayoutWarningDialogBinding)bind(component, view, R.layout.layout_warning_dialog);
  }
}
