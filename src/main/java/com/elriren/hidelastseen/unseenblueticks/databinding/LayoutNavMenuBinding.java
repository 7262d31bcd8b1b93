/*
 * Declares the data-binding handles for layout_nav_menu: fifteen AppCompatTextView menu entries
 * and one RemainingTimeView. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding, which builds the binding for R.layout.layout_nav_menu, and the result is
 * returned as this type. The constructor passes the binding component, root and local field count
 * to ViewDataBinding, then stores the views it is given.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.views.RemainingTimeView;

public abstract class LayoutNavMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView navBlankMessage;

  @NonNull
  public final AppCompatTextView navCoolText;

  @NonNull
  public final AppCompatTextView navCurtainSettings;

  @NonNull
  public final AppCompatTextView navDirectMessage;

  @NonNull
  public final AppCompatTextView navEmojiMaker;

  @NonNull
  public final AppCompatTextView navExit;

  @NonNull
  public final AppCompatTextView navHelp;

  @NonNull
  public final AppCompatTextView navPolicy;

  @NonNull
  public final AppCompatTextView navRate;

  @NonNull
  public final AppCompatTextView navRefund;

  @NonNull
  public final AppCompatTextView navRemoveAds;

  @NonNull
  public final AppCompatTextView navRestartService;

  @NonNull
  public final AppCompatTextView navSettings;

  @NonNull
  public final AppCompatTextView navShare;

  @NonNull
  public final AppCompatTextView navTextRepeater;

  @NonNull
  public final RemainingTimeView tvRemainingTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  public LayoutNavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView navBlankMessage, AppCompatTextView navCoolText,
      AppCompatTextView navCurtainSettings, AppCompatTextView navDirectMessage,
      AppCompatTextView navEmojiMaker, AppCompatTextView navExit, AppCompatTextView navHelp,
      AppCompatTextView navPolicy, AppCompatTextView navRate, AppCompatTextView navRefund,
      AppCompatTextView navRemoveAds, AppCompatTextView navRestartService,
      AppCompatTextView navSettings, AppCompatTextView navShare, AppCompatTextView navTextRepeater,
      RemainingTimeView tvRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBlankMessage = navBlankMessage;
    this.navCoolText = navCoolText;
    this.navCurtainSettings = navCurtainSettings;
    this.navDirectMessage = navDirectMessage;
    this.navEmojiMaker = navEmojiMaker;
    this.navExit = navExit;
    this.navHelp = navHelp;
    this.navPolicy = navPolicy;
    this.navRate = navRate;
    this.navRefund = navRefund;
    this.navRemoveAds = navRemoveAds;
    this.navRestartService = navRestartService;
    this.navSettings = navSettings;
    this.navShare = navShare;
    this.navTextRepeater = navTextRepeater;
    this.tvRemainingTime = tvRemainingTime;
  }

  @NonNull
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the two-argument component overload, so this inflates
    // with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in ViewDataBinding.inflateInternal with this layout
    // id; the component argument is passed through untyped.
    return ViewDataBinding.<LayoutNavMenuBinding>inflateInternal(inflater, R.layout.layout_nav_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavMenuBinding>inflateInternal(inflater, R.layout.layout_nav_menu, null, false, component);
  }

  public static LayoutNavMenuBinding bind(@NonNull View view) {
    // bind(view, null) picks the deprecated overload below, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutNavMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding ViewDataBinding returns for layout_nav_menu to be a
    // LayoutNavMenuBinding; otherwise it throws ClassCastException.
    return (LayoutNavMenuBinding)bind(component, view, R.layout.layout_nav_menu);
  }
}
