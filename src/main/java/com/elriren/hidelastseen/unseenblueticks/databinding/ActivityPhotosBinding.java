/*
 * Exposes the app bar, toolbar, corner promo view, native ad view, tab strip and view pager of the
 * activity_photos layout as typed fields, with no bindable variables. Every inflate overload ends
 * in ViewDataBinding.inflateInternal under R.layout.activity_photos, and both bind overloads end
 * in ViewDataBinding.bind under that id, each casting the result to this type. The fields are set
 * once, in the constructor, which the concrete subclass calls with views taken from its mapped
 * array.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanefen.ads.views.CornerPromoView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class ActivityPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CornerPromoView cornerPromoView;

  @NonNull
  public final GenericNativeAdView nativeTop;

  @NonNull
  public final TabLayout photoTabs;

  @NonNull
  public final ViewPager photosPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in this parameter order, which differs from their slot order in the
   * subclass's array, so the subclass must pass them by position to match.
   */
  public ActivityPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CornerPromoView cornerPromoView, GenericNativeAdView nativeTop,
      TabLayout photoTabs, ViewPager photosPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cornerPromoView = cornerPromoView;
    this.nativeTop = nativeTop;
    this.photoTabs = photoTabs;
    this.photosPager = photosPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned layout is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photos, null, false, component);
  }

  public static ActivityPhotosBinding bind(@NonNull View view) {
    // Delegates with a null component to the deprecated two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotosBinding)bind(component, view, R.layout.activity_photos);
  }
}
