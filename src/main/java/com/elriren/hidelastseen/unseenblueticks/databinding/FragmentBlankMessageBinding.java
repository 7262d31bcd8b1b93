/*
 * Holds typed references to the views of the fragment_blank_message layout: the copy and repeat
 * buttons, the edRepeat edit text, the nextLine switch, the topLay LinearLayout and the whatsapp
 * image. The static inflate and bind methods create or attach the binding and cast it to this
 * type. The constructor sets each field once, and with no bindable variables declared, callers
 * read the views and wire their own listeners.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentBlankMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final AppCompatEditText edRepeat;

  @NonNull
  public final SwitchCompat nextLine;

  @NonNull
  public final MaterialButton repeat;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final AppCompatImageView whatsapp;

  /**
   * Each view is stored as given with no check, so whatever builds the binding must supply all
   * six, non-null and in this order.
   */
  public FragmentBlankMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton copy, AppCompatEditText edRepeat, SwitchCompat nextLine,
      MaterialButton repeat, LinearLayout topLay, AppCompatImageView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.edRepeat = edRepeat;
    this.nextLine = nextLine;
    this.repeat = repeat;
    this.topLay = topLay;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static FragmentBlankMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component makes this the same as the four-argument form with no component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBlankMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBlankMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlankMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBlankMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentBlankMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank_message, null, false, component);
  }

  public static FragmentBlankMessageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBlankMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.fragment_blank_message.
    return (FragmentBlankMessageBinding)bind(component, view, R.layout.fragment_blank_message);
  }
}
