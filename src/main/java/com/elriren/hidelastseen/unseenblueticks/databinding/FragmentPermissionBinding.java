/*
 * Declares the permission screen's views and three bindable variables: a click handler, an icon
 * held as a nullable Integer and an info string. Each variable has an abstract setter for the
 * concrete binding to implement and a getter returning the stored field. The static inflate and
 * bind helpers create or attach a binding for fragment_permission.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentPermissionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView ivSecure;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final LinearLayout viewInfo;

  @Bindable
  public View.OnClickListener mHandler;

  /**
   * Held as a boxed Integer, so it starts out null and getIcon can return null. Unboxing it to int
   * without a check would throw.
   */
  @Bindable
  public Integer mIcon;

  @Bindable
  public String mInfo;

  /**
   * Views are assigned in parameter order. ivSecure and tvNotification share a type, so swapped
   * arguments would compile and mislabel the fields.
   */
  public FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAllow, AppCompatImageView ivIcon, AppCompatTextView ivSecure,
      AppCompatTextView tvNotification, LinearLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.ivIcon = ivIcon;
    this.ivSecure = ivSecure;
    this.tvNotification = tvNotification;
    this.viewInfo = viewInfo;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from fragment_permission.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_permission resource id.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  @Deprecated
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }

  /**
   * Abstract, so the concrete binding decides how the stored handler is applied to the views.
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
}
