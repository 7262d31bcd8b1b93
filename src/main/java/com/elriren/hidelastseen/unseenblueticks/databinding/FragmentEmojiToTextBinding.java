/*
 * Declares the view references for the emoji-to-text layout and the static entry points that
 * create or attach a binding for it. The overloads without a component argument pass null to the
 * deprecated overloads, which hand the fragment_emoji_to_text resource to ViewDataBinding. The
 * implementing constructor then fills each final view field exactly once. The layout declares no
 * variables, so there are no setters or getters beyond the views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentEmojiToTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout centerLay;

  @NonNull
  public final AppCompatButton convert;

  @NonNull
  public final AppCompatButton copy;

  @NonNull
  public final AppCompatEditText edEmoji;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final AppCompatTextView emojiStart;

  @NonNull
  public final AppCompatTextView emojiinfo;

  @NonNull
  public final ConstraintLayout parentTopLy;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final GenericNativeAdView smallLy;

  @NonNull
  public final AppCompatTextView textStart;

  @NonNull
  public final AppCompatTextView textinfo;

  @NonNull
  public final AppCompatImageView whatsapp;

  /**
   * The Impl passes 0 for _localFieldCount because nothing is observed. Views are assigned in
   * parameter order, so the argument order at the call site must match exactly. The five
   * AppCompatTextView fields share a type, so a swap there would compile silently.
   */
  public FragmentEmojiToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerLay, AppCompatButton convert, AppCompatButton copy,
      AppCompatEditText edEmoji, AppCompatEditText edText, AppCompatTextView emojiStart,
      AppCompatTextView emojiinfo, ConstraintLayout parentTopLy, AppCompatTextView result,
      ScrollView scroll, GenericNativeAdView smallLy, AppCompatTextView textStart,
      AppCompatTextView textinfo, AppCompatImageView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLay = centerLay;
    this.convert = convert;
    this.copy = copy;
    this.edEmoji = edEmoji;
    this.edText = edText;
    this.emojiStart = emojiStart;
    this.emojiinfo = emojiinfo;
    this.parentTopLy = parentTopLy;
    this.result = result;
    this.scroll = scroll;
    this.smallLy = smallLy;
    this.textStart = textStart;
    this.textinfo = textinfo;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static FragmentEmojiToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentEmojiToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not applied and the
    // view is not attached. The caller must add it to a hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEmojiToTextBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from fragment_emoji_to_text, whose binding tags let the
    // library build this binding.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. With attachToRoot true the new view is added to root, and the
    // result is returned typed as this class.
    return ViewDataBinding.<FragmentEmojiToTextBinding>inflateInternal(inflater, R.layout.fragment_emoji_to_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiToTextBinding>inflateInternal(inflater, R.layout.fragment_emoji_to_text, null, false, component);
  }

  @Deprecated
  public static FragmentEmojiToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_emoji_to_text.
    return (FragmentEmojiToTextBinding)bind(component, view, R.layout.fragment_emoji_to_text);
  }
}
