/*
 * Holds typed references to the banner and non-swipeable pager of the activity_permission layout,
 * plus a bindable type string, and offers static inflate and bind entry points. The two- and
 * three-argument inflate overloads lead into the four-argument form with a null component, which
 * asks ViewDataBinding.inflateInternal to inflate the layout and return the concrete binding. bind
 * likewise hands an existing view to ViewDataBinding.bind under the same layout id. Subclasses
 * supply setType, so they decide how the value is applied.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.AdaptiveBannerView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.views.NonSwipeableViewPager;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AdaptiveBannerView bannerTop;

  @NonNull
  public final NonSwipeableViewPager container;

  /**
   * Backs getType; only the subclass setter writes it.
   */
  @Bindable
  public String mType;

  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptiveBannerView bannerTop, NonSwipeableViewPager container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.container = container;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the layout is inflated detached
    // and is not attached to any root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_permission layout id on the view and casts it to this
    // type.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
