/*
 * Holds typed references to the six views of the activity_cool_text_preview layout and offers the
 * static inflate and bind entry points that produce an instance. The layout declares no variables,
 * so an instance only exposes views, and the concrete subclass fills the fields through the
 * constructor.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class ActivityCoolTextPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final GenericNativeAdView nativeBottom;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final TextView styleHead;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView whatsapp;

  /**
   * Views arrive in field order and are stored as given; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public ActivityCoolTextPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView copy, GenericNativeAdView nativeBottom,
      AppCompatTextView share, TextView styleHead, TextView text, AppCompatTextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.nativeBottom = nativeBottom;
    this.share = share;
    this.styleHead = styleHead;
    this.text = text;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityCoolTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityCoolTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null resolves to the Object component overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCoolTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoolTextPreviewBinding>inflateInternal(inflater, R.layout.activity_cool_text_preview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoolTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less variant, and each hands this layout
    // id to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityCoolTextPreviewBinding>inflateInternal(inflater, R.layout.activity_cool_text_preview, root, attachToRoot, component);
  }

  public static ActivityCoolTextPreviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCoolTextPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast relies on ViewDataBinding
    // returning the binding class registered for that layout id.
    return (ActivityCoolTextPreviewBinding)bind(component, view, R.layout.activity_cool_text_preview);
  }
}
