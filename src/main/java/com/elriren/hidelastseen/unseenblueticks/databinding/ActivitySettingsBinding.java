/*
 * Declares the typed handle for the settings screen layout: one final field for each view it
 * exposes, three nullable Boolean bound values, and static factories that inflate or bind the
 * activity_settings layout. The overloads without a component pass null into the component-taking
 * ones. Those hand the layout id to the data-binding base class, which creates the concrete
 * binding object. View fields are fixed at construction, and only the three bound values change
 * afterwards. How a set value reaches the views is left to the abstract setters' implementation.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Callers read views through the public final fields and change state only through the three
 * setters, never by writing the m-prefixed fields directly.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final GenericNativeAdView nativeBottom;

  @NonNull
  public final SwitchMaterial switchAutoSaveStatus;

  @NonNull
  public final SwitchMaterial switchBlockNotification;

  @NonNull
  public final SwitchMaterial switchCurtain;

  @NonNull
  public final SwitchMaterial switchDarkMode;

  @NonNull
  public final SwitchMaterial switchDisableOptimization;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final ConstraintLayout viewChatCurtain;

  @NonNull
  public final LinearLayout viewDisableOptimization;

  @NonNull
  public final ConstraintLayout viewLanguage;

  /**
   * Last value given to setChatCurtainEnabled; null is allowed and getChatCurtainEnabled returns
   * it unchanged.
   */
  @Bindable
  public Boolean mChatCurtainEnabled;

  @Bindable
  public Boolean mDarkMode;

  @Bindable
  public Boolean mNotificationEnabled;

  /**
   * Stores each view reference exactly as passed, so the caller must supply them in this parameter
   * order; _localFieldCount and the root go to the base class.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayoutCompat content, GenericNativeAdView nativeBottom,
      SwitchMaterial switchAutoSaveStatus, SwitchMaterial switchBlockNotification,
      SwitchMaterial switchCurtain, SwitchMaterial switchDarkMode,
      SwitchMaterial switchDisableOptimization, SwitchMaterial switchNotification, Toolbar toolbar,
      AppCompatTextView tvLanguage, ConstraintLayout viewChatCurtain,
      LinearLayout viewDisableOptimization, ConstraintLayout viewLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.content = content;
    this.nativeBottom = nativeBottom;
    this.switchAutoSaveStatus = switchAutoSaveStatus;
    this.switchBlockNotification = switchBlockNotification;
    this.switchCurtain = switchCurtain;
    this.switchDarkMode = switchDarkMode;
    this.switchDisableOptimization = switchDisableOptimization;
    this.switchNotification = switchNotification;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
    this.viewChatCurtain = viewChatCurtain;
    this.viewDisableOptimization = viewDisableOptimization;
    this.viewLanguage = viewLanguage;
  }

  /**
   * Implementations must store the value and schedule the views to refresh; a plain field write
   * would leave the switches stale.
   */
  public abstract void setChatCurtainEnabled(@Nullable Boolean chatCurtainEnabled);

  @Nullable
  public Boolean getChatCurtainEnabled() {
    return mChatCurtainEnabled;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return mDarkMode;
  }

  public abstract void setNotificationEnabled(@Nullable Boolean notificationEnabled);

  @Nullable
  public Boolean getNotificationEnabled() {
    return mNotificationEnabled;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form with no component: the created view goes under root only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload with a null component, so the layout is
    // created with no parent and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the base class builds for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed on the same layout id, and its result is cast to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
