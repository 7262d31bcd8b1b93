/*
 * Holds the home screen's view references and its one variable, a HomeFragment.ClickHandler, plus
 * the static inflate and bind helpers for fragment_home. The nine buttons, the Flow and the ad
 * view are fixed at construction. The handler is written through setClickHandler, whose
 * implementation also schedules the rebind that puts it on the buttons. It is read back through
 * getClickHandler.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btnApps;

  @NonNull
  public final MaterialButton btnAudios;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnCurtainSettings;

  @NonNull
  public final MaterialButton btnPhotos;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final MaterialButton btnTools;

  @NonNull
  public final MaterialButton btnVideos;

  @NonNull
  public final Flow flowActions;

  @NonNull
  public final GenericNativeAdView nativeTop;

  /**
   * Writing this field directly skips the dirty flag and rebind that setClickHandler performs, so
   * the buttons would keep their previous listener.
   */
  @Bindable
  public HomeFragment.ClickHandler mClickHandler;

  /**
   * Buttons are assigned in parameter order. All nine share the type MaterialButton, so a swapped
   * argument would compile and only show when the wrong button field is used.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApps, MaterialButton btnAudios, MaterialButton btnChat,
      MaterialButton btnCurtainSettings, MaterialButton btnPhotos, MaterialButton btnSettings,
      MaterialButton btnStatus, MaterialButton btnTools, MaterialButton btnVideos,
      Flow flowActions, GenericNativeAdView nativeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApps = btnApps;
    this.btnAudios = btnAudios;
    this.btnChat = btnChat;
    this.btnCurtainSettings = btnCurtainSettings;
    this.btnPhotos = btnPhotos;
    this.btnSettings = btnSettings;
    this.btnStatus = btnStatus;
    this.btnTools = btnTools;
    this.btnVideos = btnVideos;
    this.flowActions = flowActions;
    this.nativeTop = nativeTop;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Expects the root view of fragment_home, whose binding tags let the library create this
    // binding.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here with the fragment_home resource id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * A null handler is accepted. After the next rebind it leaves every button without a click
   * listener.
   */
  public abstract void setClickHandler(@Nullable HomeFragment.ClickHandler clickHandler);

  @Nullable
  public HomeFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
