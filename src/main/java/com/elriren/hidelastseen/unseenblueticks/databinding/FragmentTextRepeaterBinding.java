/*
 * Base binding for the fragment_text_repeater layout, which exposes eleven views as final fields
 * plus one bindable click-handler variable. The subclass implements setClickHandler, and
 * getClickHandler returns whatever that setter stored in mClickHandler. The static inflate and
 * bind overloads go through ViewDataBinding, and those without a component pass DataBindingUtil's
 * default component.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment;

public abstract class FragmentTextRepeaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton clearTextRepeater;

  @NonNull
  public final AppCompatImageButton copyToclipTextRepeater;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatTextView etOutput;

  @NonNull
  public final SwitchCompat newLineSwitchTextRepeate;

  @NonNull
  public final LinearLayout parentLy;

  @NonNull
  public final RelativeLayout relLyTools;

  @NonNull
  public final MaterialButton repeateBtnTextRepeater;

  @NonNull
  public final AppCompatImageButton shareMsgTextRepeater;

  @NonNull
  public final NestedScrollView svText;

  @Bindable
  public TextRepeaterFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount comes from the subclass and gives the number of observed fields it tracks;
   * the views are stored once and are not replaced later.
   */
  public FragmentTextRepeaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearTextRepeater, AppCompatImageButton copyToclipTextRepeater,
      AppCompatEditText etInput, AppCompatEditText etNumber, AppCompatTextView etOutput,
      SwitchCompat newLineSwitchTextRepeate, LinearLayout parentLy, RelativeLayout relLyTools,
      MaterialButton repeateBtnTextRepeater, AppCompatImageButton shareMsgTextRepeater,
      NestedScrollView svText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextRepeater = clearTextRepeater;
    this.copyToclipTextRepeater = copyToclipTextRepeater;
    this.etInput = etInput;
    this.etNumber = etNumber;
    this.etOutput = etOutput;
    this.newLineSwitchTextRepeate = newLineSwitchTextRepeate;
    this.parentLy = parentLy;
    this.relLyTools = relLyTools;
    this.repeateBtnTextRepeater = repeateBtnTextRepeater;
    this.shareMsgTextRepeater = shareMsgTextRepeater;
    this.svText = svText;
  }

  /**
   * Abstract so the implementing subclass can store the handler and update the views that use it.
   */
  public abstract void setClickHandler(@Nullable TextRepeaterFragment.ClickHandler clickHandler);

  @Nullable
  public TextRepeaterFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentTextRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for the inflated views.
    return ViewDataBinding.<FragmentTextRepeaterBinding>inflateInternal(inflater, R.layout.fragment_text_repeater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated view tree is returned detached, and the
    // caller has to add it to a parent.
    return ViewDataBinding.<FragmentTextRepeaterBinding>inflateInternal(inflater, R.layout.fragment_text_repeater, null, false, component);
  }

  public static FragmentTextRepeaterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextRepeaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentTextRepeaterBinding)bind(component, view, R.layout.fragment_text_repeater);
  }
}
