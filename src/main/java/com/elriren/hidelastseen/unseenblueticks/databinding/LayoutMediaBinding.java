/*
 * Typed holder for the views of the layout_media layout, built on the data binding library's
 * ViewDataBinding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_media, and every bind overload ends in the library's bind lookup for the same
 * layout. A subclass supplies the update logic. The four view fields are set once by the
 * constructor and are final.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.views.TickView;

public abstract class LayoutMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final TickView tickView;

  @NonNull
  public final View viewSelected;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks and is passed straight
   * to ViewDataBinding; the view arguments arrive already resolved.
   */
  public LayoutMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewIcon, AppCompatImageView ivMedia, TickView tickView,
      View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.ivMedia = ivMedia;
    this.tickView = tickView;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is looked up again on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMediaBinding>inflateInternal(inflater, R.layout.layout_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the layout's root element.
    return ViewDataBinding.<LayoutMediaBinding>inflateInternal(inflater, R.layout.layout_media, null, false, component);
  }

  public static LayoutMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_media tree.
    return (LayoutMediaBinding)bind(component, view, R.layout.layout_media);
  }
}
