/*
 * Abstract binding for the tools layout. It holds six MaterialButtons, a Flow helper, a
 * GenericNativeAdView and the WAToolsFragment.ClickHandler variable. Its static inflate and bind
 * methods all resolve to R.layout.fragment_wa_tools, and overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. setClickHandler is abstract; the
 * subclass stores the handler and routes button clicks to it.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.WAToolsFragment;

public abstract class FragmentWaToolsBinding extends ViewDataBinding {
  public final MaterialButton btnAd;

  public final MaterialButton btnBlankMessage;

  public final MaterialButton btnCoolText;

  public final MaterialButton btnDirectMessage;

  public final MaterialButton btnEmojiMaker;

  public final MaterialButton btnTextRepeater;

  public final Flow flowActions;

  public final GenericNativeAdView nativeTop;

  /**
   * Written by the subclass's setClickHandler and read when a click arrives, so it may still be
   * null when buttons are tapped.
   */
  public WAToolsFragment.ClickHandler mClickHandler;

  /**
   * The views arrive already cast by the subclass from its slot array; _localFieldCount is the
   * number of observable fields the subclass registers.
   */
  public FragmentWaToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAd, MaterialButton btnBlankMessage, MaterialButton btnCoolText,
      MaterialButton btnDirectMessage, MaterialButton btnEmojiMaker,
      MaterialButton btnTextRepeater, Flow flowActions, GenericNativeAdView nativeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnBlankMessage = btnBlankMessage;
    this.btnCoolText = btnCoolText;
    this.btnDirectMessage = btnDirectMessage;
    this.btnEmojiMaker = btnEmojiMaker;
    this.btnTextRepeater = btnTextRepeater;
    this.flowActions = flowActions;
    this.nativeTop = nativeTop;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentWaToolsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaToolsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWaToolsBinding>inflateInternal(inflater, R.layout.fragment_wa_tools, root, attachToRoot, component);
  }

  public static FragmentWaToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaToolsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false inflates the view without any container's layout parameters.
    return ViewDataBinding.<FragmentWaToolsBinding>inflateInternal(inflater, R.layout.fragment_wa_tools, null, false, component);
  }

  public static FragmentWaToolsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaToolsBinding bind(View view, Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout before the cast.
    return (FragmentWaToolsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_wa_tools);
  }

  public abstract void setClickHandler(@Nullable WAToolsFragment.ClickHandler clickHandler);

  @Nullable
  public WAToolsFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
