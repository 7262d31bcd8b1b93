/*
 * Gives typed access to the app bar, corner promo view and toolbar of the activity_remove_ads
 * layout and holds no bindable variables. Its inflate overloads chain down to
 * ViewDataBinding.inflateInternal and its bind overloads to ViewDataBinding.bind, both under
 * R.layout.activity_remove_ads, and each casts the returned binding to this type. Subclasses
 * construct it with views pulled from their mapped array; this class only fills the three final
 * fields.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.CornerPromoView;
import com.google.android.material.appbar.AppBarLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class ActivityRemoveAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CornerPromoView cornerPromoView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CornerPromoView cornerPromoView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cornerPromoView = cornerPromoView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the layout comes back unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRemoveAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remove_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRemoveAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_remove_ads, null, false, component);
  }

  public static ActivityRemoveAdsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRemoveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ActivityRemoveAdsBinding)bind(component, view, R.layout.activity_remove_ads);
  }
}
