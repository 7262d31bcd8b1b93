/*
 * Gives typed access to the phone field and the Send and Cancel buttons of dialog_direct_chat.
 * Each inflate overload reaches inflateInternal with R.layout.dialog_direct_chat, and each bind
 * overload reaches ViewDataBinding.bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The three fields are final and set only in the
 * constructor.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Binding for dialog_direct_chat: a phone number field with Send and Cancel. It declares no
 * variables.
 */
public abstract class DialogDirectChatBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnSend;

  /**
   * Typed as EditText, unlike the buttons, so callers can read the entered number without a cast.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * A subclass must pass btnCancel, btnSend and etPhone in this order.
   */
  protected DialogDirectChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel, View btnSend, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etPhone = etPhone;
  }

  @NonNull
  public static DialogDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDirectChatBinding>inflateInternal(inflater, R.layout.dialog_direct_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDirectChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller adds the returned root to a
    // window or dialog itself.
    return ViewDataBinding.<DialogDirectChatBinding>inflateInternal(inflater, R.layout.dialog_direct_chat, null, false, component);
  }

  public static DialogDirectChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDirectChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDirectChatBinding)bind(component, view, R.layout.dialog_direct_chat);
  }
}
