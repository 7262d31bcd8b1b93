/*
 * Base binding for the fragment_status_update layout, which exposes eleven views as final fields
 * set once in the constructor. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentStatusUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDownloaded;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvViewed;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvDownloaded;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final AppCompatTextView tvViewed;

  @NonNull
  public final AppCompatImageView vRecent;

  @NonNull
  public final AppCompatImageView vViewed;

  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final FrameLayout viewNoStatus;

  /**
   * _localFieldCount is the number of observed data fields; the implementing subclass passes 0
   * because this layout observes nothing.
   */
  public FragmentStatusUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownloaded, RecyclerView rvRecent, RecyclerView rvViewed, View separator,
      AppCompatTextView tvDownloaded, AppCompatTextView tvRecent, AppCompatTextView tvViewed,
      AppCompatImageView vRecent, AppCompatImageView vViewed, NestedScrollView viewContent,
      FrameLayout viewNoStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloaded = rvDownloaded;
    this.rvRecent = rvRecent;
    this.rvViewed = rvViewed;
    this.separator = separator;
    this.tvDownloaded = tvDownloaded;
    this.tvRecent = tvRecent;
    this.tvViewed = tvViewed;
    this.vRecent = vRecent;
    this.vViewed = vViewed;
    this.viewContent = viewContent;
    this.viewNoStatus = viewNoStatus;
  }

  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for the inflated views.
    return ViewDataBinding.<FragmentStatusUpdateBinding>inflateInternal(inflater, R.layout.fragment_status_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view tree is returned detached, and the
    // caller has to add it to a parent.
    return ViewDataBinding.<FragmentStatusUpdateBinding>inflateInternal(inflater, R.layout.fragment_status_update, null, false, component);
  }

  public static FragmentStatusUpdateBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentStatusUpdateBinding)bind(component, view, R.layout.fragment_status_update);
  }
}
