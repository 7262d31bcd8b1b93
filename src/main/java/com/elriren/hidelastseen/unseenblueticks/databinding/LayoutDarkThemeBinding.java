/*
 * Binds the dark-theme layout's views to typed fields, so callers reach the apply button, the
 * theme radio group with its light and dark options, and the two text views without looking them
 * up. Every inflate overload ends in ViewDataBinding.inflateInternal with layout_dark_theme, and
 * the overloads without a binding component supply DataBindingUtil's default one. The bind
 * overloads wrap a view that is already inflated in the same way. The fields are final and are set
 * once, by a constructor that receives views already resolved from the layout.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class LayoutDarkThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final RadioGroup groupTheme;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive already resolved, in this parameter order, and _localFieldCount is handed
   * unchanged to ViewDataBinding with the root and component.
   */
  public LayoutDarkThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, RadioGroup groupTheme, RadioButton radioDark, RadioButton radioLight,
      AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.groupTheme = groupTheme;
    this.radioDark = radioDark;
    this.radioLight = radioLight;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDarkThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDarkThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, so root must be non-null in
    // that case. A null root with false yields a standalone view.
    return ViewDataBinding.<LayoutDarkThemeBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.layout_dark_theme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached root, whose layout params are not taken from any
    // container.
    return ViewDataBinding.<LayoutDarkThemeBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.layout_dark_theme, null, false, bindingComponent);
  }

  public static LayoutDarkThemeBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of a layout_dark_theme
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDarkThemeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id passed here matching the view, so the base bind yields an
    // instance of this type.
    return (LayoutDarkThemeBinding)bind(bindingComponent, view, com.elriren.hidelastseen.unseenblueticks.R.layout.layout_dark_theme);
  }
}
