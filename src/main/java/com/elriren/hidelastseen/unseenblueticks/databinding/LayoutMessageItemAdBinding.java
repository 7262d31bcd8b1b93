/*
 * View binding for the message-list ad row, whose layout root is itself a GenericNativeAdView and
 * the only view bound. inflate never attaches during inflation; it adds the view to the parent
 * afterwards, and only when attachToParent is true. bind wraps the result, and getRoot and
 * getRootAdView return the same object.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanefen.ads.views.GenericNativeAdView;
import com.elriren.hidelastseen.unseenblueticks.R;

public final class LayoutMessageItemAdBinding {
  @NonNull
  public final GenericNativeAdView rootView;

  @NonNull
  public View getRoot() {
    return getRootAdView();
  }

  public LayoutMessageItemAdBinding(@NonNull GenericNativeAdView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public GenericNativeAdView getRootAdView() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually means parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_message_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a GenericNativeAdView.
    return new LayoutMessageItemAdBinding((GenericNativeAdView) rootView);
  }
}
