/*
 * Gives typed entry points for building a ViewDataBinding over layout_deleted_media. A view can be
 * inflated fresh, or an existing view can be bound. Overloads without a component take
 * DataBindingUtil's default one and pass it to a deprecated overload. That overload hands the
 * layout id to ViewDataBinding, which returns the concrete class registered for it.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Binding for layout_deleted_media. The adapter inflates this layout itself and finds its views
 * by id, so the binding only knows the root.
 */
public abstract class LayoutDeletedMediaBinding extends ViewDataBinding {
  /**
   * No view fields are passed, only the component, the root and how many observable fields the
   * subclass tracks.
   */
  protected LayoutDeletedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDeletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeletedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as well; otherwise root supplies
    // only layout params.
    return ViewDataBinding.<LayoutDeletedMediaBinding>inflateInternal(inflater, R.layout.layout_deleted_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDeletedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeletedMediaBinding>inflateInternal(inflater, R.layout.layout_deleted_media, null, false, component);
  }

  public static LayoutDeletedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeletedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by R.layout.layout_deleted_media, so the cast holds
    // when the view was inflated from that layout.
    return (LayoutDeletedMediaBinding)bind(component, view, R.layout.layout_deleted_media);
  }
}
