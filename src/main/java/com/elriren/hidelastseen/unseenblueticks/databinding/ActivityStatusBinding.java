/*
 * Declares the typed handle for the status screen layout: an app bar, a promo view, a native ad
 * view, a tab layout, a toolbar and a view pager, plus one bindable pager adapter. The static
 * inflate and bind overloads pass null components down to base-class calls keyed on the
 * activity_status layout id. The view fields are fixed at construction, and only the adapter
 * changes through the abstract setAdapter.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanefen.ads.views.CornerPromoView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity;

public abstract class ActivityStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CornerPromoView cornerPromoView;

  @NonNull
  public final GenericNativeAdView nativeTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last adapter given to setAdapter; it may be null, and getAdapter returns it unchanged.
   */
  @Bindable
  public StatusActivity.PagerAdapter mAdapter;

  /**
   * Stores each view reference as passed; callers must follow this parameter order.
   */
  public ActivityStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CornerPromoView cornerPromoView, GenericNativeAdView nativeTop,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cornerPromoView = cornerPromoView;
    this.nativeTop = nativeTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the adapter and schedule it to be set on viewPager.
   */
  public abstract void setAdapter(@Nullable StatusActivity.PagerAdapter adapter);

  @Nullable
  public StatusActivity.PagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the (inflater, component) overload with null, giving an unattached view with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_status and returns the binding the base class builds for
    // it.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, null, false, component);
  }

  public static ActivityStatusBinding bind(@NonNull View view) {
    // Binds an existing view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Result of the base bind for this layout id, cast to this type.
    return (ActivityStatusBinding)bind(component, view, R.layout.activity_status);
  }
}
