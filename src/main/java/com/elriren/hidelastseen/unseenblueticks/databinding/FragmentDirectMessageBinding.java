/*
 * Defines the abstract data-binding type for the direct-message layout. It holds the layout's
 * input, picker, helper and button views as final fields, plus a bindable
 * DirectMessageFragment.ClickHandler. The inflate and bind statics all pass
 * R.layout.fragment_direct_message to the library. The handler is supplied afterwards through
 * setClickHandler, which a subclass implements, and this class only keeps the handler and returns
 * it from getClickHandler.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rilixtech.CountryCodePicker;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment;

public abstract class FragmentDirectMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CountryCodePicker codePicker;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final Flow flowNumber;

  /**
   * This field is named root but is set only from the constructor argument. The inherited
   * getRoot() returns the _root view given to super instead.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Null until setClickHandler runs, and getClickHandler returns whatever is stored, including
   * null.
   */
  @Bindable
  public DirectMessageFragment.ClickHandler mClickHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register,
   * and each view is stored exactly as passed.
   */
  public FragmentDirectMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, CountryCodePicker codePicker, AppCompatEditText etMessage,
      AppCompatEditText etPhoneNumber, Flow flowNumber, ScrollView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.codePicker = codePicker;
    this.etMessage = etMessage;
    this.etPhoneNumber = etPhoneNumber;
    this.flowNumber = flowNumber;
    this.root = root;
  }

  /**
   * Left abstract so the concrete binding can both store the handler and schedule a rebind.
   * Assigning mClickHandler directly stores it without scheduling a rebind.
   */
  public abstract void setClickHandler(@Nullable DirectMessageFragment.ClickHandler clickHandler);

  @Nullable
  public DirectMessageFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot set, the inflater adds the layout to that parent. With a null
    // parent, the layout is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_direct_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, so the layout is inflated with
    // no parent and left detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_direct_message, null, false, component);
  }

  public static FragmentDirectMessageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDirectMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_direct_message. The library builds the concrete
    // binding for that layout, and the result is cast back to this type.
    return (FragmentDirectMessageBinding)bind(component, view, R.layout.fragment_direct_message);
  }
}
