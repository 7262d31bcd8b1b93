/*
 * Declares the data-binding handles for layout_scoped_permission: a CardView named card and an
 * AppCompatImageView named ivImage. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.layout_scoped_permission and returns the result as this abstract type. The
 * constructor hands the component, root and field count to the superclass, then stores the two
 * views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class LayoutScopedPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView ivImage;

  public LayoutScopedPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivImage = ivImage;
  }

  @NonNull
  public static LayoutScopedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload, so no parent is used and nothing is
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutScopedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutScopedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScopedPermissionBinding>inflateInternal(inflater, R.layout.layout_scoped_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutScopedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScopedPermissionBinding>inflateInternal(inflater, R.layout.layout_scoped_permission, null, false, component);
  }

  public static LayoutScopedPermissionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutScopedPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding ViewDataBinding produces for this layout is not a
    // LayoutScopedPermissionBinding.
    return (LayoutScopedPermissionBinding)bind(component, view, R.layout.layout_scoped_permission);
  }
}
