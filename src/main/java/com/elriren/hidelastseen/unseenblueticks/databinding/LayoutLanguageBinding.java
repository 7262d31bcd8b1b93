/*
 * Gives typed entry points for building a ViewDataBinding over layout_language and exposes its
 * tick and language views as public fields. Short overloads supply DataBindingUtil's default
 * component and call deprecated overloads, which pass the layout id to ViewDataBinding. The
 * library then builds the subclass registered for that layout, and that subclass fills both fields
 * through the protected constructor.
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
import com.elriren.hidelastseen.unseenblueticks.views.TickView;

/**
 * Binding for one row of the language list: the language name and the tick that marks the
 * selected one. This layout declares no variables.
 */
public abstract class LayoutLanguageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and typed as the app's TickView, so callers can use its own
   * methods directly.
   */
  @NonNull
  public final TickView tickView;

  /**
   * Holds the language name shown in the row.
   */
  @NonNull
  public final TextView tvLanguage;

  /**
   * Subclasses pass the views they found in the tree. Both fields are final, so these views stay
   * the same for the binding's lifetime.
   */
  protected LayoutLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TickView tickView, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned after super returns, so the base constructor cannot see them.
    this.tickView = tickView;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller picks whether root only supplies layout params or also receives the inflated row.
    return ViewDataBinding.<LayoutLanguageBinding>inflateInternal(inflater, R.layout.layout_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguageBinding>inflateInternal(inflater, R.layout.layout_language, null, false, component);
  }

  public static LayoutLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for R.layout.layout_language; a view from another
    // layout gives a binding for that layout instead, and the cast then fails.
    return (LayoutLanguageBinding)bind(component, view, R.layout.layout_language);
  }
}
