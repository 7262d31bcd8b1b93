/*
 * Declares the typed view holder for the activity_chat_curtain_settings layout: eleven non-null
 * view references plus three bindable variables (chatCurtainEnabled, viewModel and
 * showCurtainSwitch). The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which creates the concrete subclass and fills the view fields through the constructor. Callers
 * then assign variables through the abstract setters, and the subclass pushes their values into
 * the views. The getters only return the fields the setters last stored.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.github.naz013.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.viewmodels.ChatCurtainViewModel;

/**
 * Abstract because the variable setters and the binding logic live in the subclass; this class
 * holds only view references and the last-set variable values.
 */
public abstract class ActivityChatCurtainSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final AppCompatImageView ivCurtainPreview;

  @NonNull
  public final AppCompatImageView ivPreviewBg;

  @NonNull
  public final GenericNativeAdView nativeBottom;

  @NonNull
  public final ColorSlider sliderColor;

  @NonNull
  public final ColorSlider sliderTransparency;

  @NonNull
  public final SwitchMaterial switchCurtain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPreviewTitle;

  @NonNull
  public final ConstraintLayout viewChatCurtain;

  /**
   * Last value passed to setChatCurtainEnabled; null is allowed, and the subclass unboxes it to
   * false before checking the switch.
   */
  @Bindable
  public Boolean mChatCurtainEnabled;

  @Bindable
  public ChatCurtainViewModel mViewModel;

  /**
   * Last value passed to setShowCurtainSwitch; it decides whether viewChatCurtain is VISIBLE or
   * GONE, and null counts as false.
   */
  @Bindable
  public Boolean mShowCurtainSwitch;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount tells
   * ViewDataBinding how many observable sources the subclass may register.
   */
  public ActivityChatCurtainSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CardView cardPreview,
      AppCompatImageView ivCurtainPreview, AppCompatImageView ivPreviewBg,
      GenericNativeAdView nativeBottom, ColorSlider sliderColor,
      ColorSlider sliderTransparency, SwitchMaterial switchCurtain, Toolbar toolbar,
      AppCompatTextView tvPreviewTitle, ConstraintLayout viewChatCurtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardPreview = cardPreview;
    this.ivCurtainPreview = ivCurtainPreview;
    this.ivPreviewBg = ivPreviewBg;
    this.nativeBottom = nativeBottom;
    this.sliderColor = sliderColor;
    this.sliderTransparency = sliderTransparency;
    this.switchCurtain = switchCurtain;
    this.toolbar = toolbar;
    this.tvPreviewTitle = tvPreviewTitle;
    this.viewChatCurtain = viewChatCurtain;
  }

  public abstract void setChatCurtainEnabled(@Nullable Boolean chatCurtainEnabled);

  @Nullable
  public Boolean getChatCurtainEnabled() {
    return mChatCurtainEnabled;
  }

  public abstract void setViewModel(@Nullable ChatCurtainViewModel viewModel);

  @Nullable
  public ChatCurtainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCurtainSwitch(@Nullable Boolean showCurtainSwitch);

  @Nullable
  public Boolean getShowCurtainSwitch() {
    return mShowCurtainSwitch;
  }

  @NonNull
  public static ActivityChatCurtainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityChatCurtainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null resolves to the two-argument Object overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChatCurtainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatCurtainSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_curtain_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatCurtainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in ViewDataBinding.inflateInternal with this layout id; root supplies
    // layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityChatCurtainSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_curtain_settings, root, attachToRoot, component);
  }

  public static ActivityChatCurtainSettingsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChatCurtainSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on ViewDataBinding returning
    // the binding class registered for that layout id.
    return (ActivityChatCurtainSettingsBinding)bind(component, view, R.layout.activity_chat_curtain_settings);
  }
}
