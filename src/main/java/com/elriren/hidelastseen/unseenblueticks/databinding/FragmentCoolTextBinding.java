/*
 * Gives typed public access to the cool-text layout's views, and provides the static entry points
 * that create a binding for that layout or attach one to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_cool_text. bind resolves an already
 * inflated view against the same layout id. In both cases the data-binding library builds the
 * concrete subclass, which then fills these final fields through the constructor.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentCoolTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton convert;

  @NonNull
  public final AppCompatEditText edTextStyle;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final GenericNativeAdView nativeTop;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final LinearLayout viewInput;

  /**
   * Called by a subclass with views already pulled out of the inflated tree. _localFieldCount is
   * the number of observable fields that subclass tracks, and the implementation in this package
   * passes 0.
   */
  public FragmentCoolTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton convert, AppCompatEditText edTextStyle, RecyclerView myRecyclerView,
      GenericNativeAdView nativeTop, AppCompatTextView tvInfo, LinearLayout viewInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convert = convert;
    this.edTextStyle = edTextStyle;
    this.myRecyclerView = myRecyclerView;
    this.nativeTop = nativeTop;
    this.tvInfo = tvInfo;
    this.viewInput = viewInput;
  }

  @NonNull
  public static FragmentCoolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCoolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root together with attachToRoot lets the inflater add the layout to root, and the
    // generic return gives this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cool_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoolTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, with a null component, so the
    // layout is inflated with no parent and left detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCoolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cool_text, null, false, component);
  }

  public static FragmentCoolTextBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCoolTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view, and the result
    // is cast back to this type.
    return (FragmentCoolTextBinding)bind(component, view, R.layout.fragment_cool_text);
  }
}
