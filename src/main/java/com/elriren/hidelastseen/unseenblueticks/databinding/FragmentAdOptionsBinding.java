/*
 * Holds typed references to the views of the fragment_ad_options layout: a title text, a price
 * text, three option rows and the separators between them. The static inflate and bind methods are
 * the ways in, and each ends in a ViewDataBinding call for R.layout.fragment_ad_options whose
 * result is cast to this type. The constructor fills every field once. No bindable variables are
 * declared, so callers only read views from it.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentAdOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewOption1;

  @NonNull
  public final LinearLayout viewOption2;

  @NonNull
  public final LinearLayout viewOption3;

  @NonNull
  public final View viewSeparatorOption1;

  @NonNull
  public final View viewSeparatorOption2;

  @NonNull
  public final View viewSeparatorTitle;

  /**
   * The implementation class pulls the views out of its bindings array and passes them in this
   * parameter order, so any change to the order here must be matched there.
   */
  public FragmentAdOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPrice, AppCompatTextView tvTitle, LinearLayout viewOption1,
      LinearLayout viewOption2, LinearLayout viewOption3, View viewSeparatorOption1,
      View viewSeparatorOption2, View viewSeparatorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewOption1 = viewOption1;
    this.viewOption2 = viewOption2;
    this.viewOption3 = viewOption3;
    this.viewSeparatorOption1 = viewSeparatorOption1;
    this.viewSeparatorOption2 = viewSeparatorOption2;
    this.viewSeparatorTitle = viewSeparatorTitle;
  }

  @NonNull
  public static FragmentAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component makes this the same as the four-argument form with no binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new root view comes back unattached and root, if given, only
    // supplies layout parameters.
    return (FragmentAdOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no container layout parameters until a caller
    // adds it somewhere.
    return (FragmentAdOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_options, null, false, component);
  }

  public static FragmentAdOptionsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAdOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // R.layout.fragment_ad_options.
    return (FragmentAdOptionsBinding)bind(component, view, R.layout.fragment_ad_options);
  }
}
