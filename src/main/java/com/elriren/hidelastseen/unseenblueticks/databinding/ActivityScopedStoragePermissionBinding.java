/*
 * Exposes the action button, dots indicator, secure text view and view pager of the
 * activity_scoped_storage_permission layout, plus three bindable variables: a click handler, an
 * Integer icon and an info string. The getters read the backing fields, while the abstract setters
 * let the subclass decide which changes are pushed to views. The inflate and bind overloads chain
 * to ViewDataBinding.inflateInternal and ViewDataBinding.bind under
 * R.layout.activity_scoped_storage_permission and cast the result to this type.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class ActivityScopedStoragePermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatTextView ivSecure;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setHandler; the subclass installs it as btnAction's click listener on the next
   * rebind.
   */
  @Bindable
  public View.OnClickListener mHandler;

  /**
   * A boxed Integer, so it may be null; only setIcon writes it.
   */
  @Bindable
  public Integer mIcon;

  /**
   * Only setInfo writes it, and getInfo returns it unchanged.
   */
  @Bindable
  public String mInfo;

  public ActivityScopedStoragePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, WormDotsIndicator dotsIndicator,
      AppCompatTextView ivSecure, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.dotsIndicator = dotsIndicator;
    this.ivSecure = ivSecure;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the handler; whether a rebind follows is up to them.
   */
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

  @NonNull
  public static ActivityScopedStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, chaining to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityScopedStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since no parent is given.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityScopedStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScopedStoragePermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scoped_storage_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScopedStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityScopedStoragePermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scoped_storage_permission, null, false, component);
  }

  public static ActivityScopedStoragePermissionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScopedStoragePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to this type.
    return (ActivityScopedStoragePermissionBinding)bind(component, view, R.layout.activity_scoped_storage_permission);
  }
}
