/*
 * Binds the views of the layout_msg_received layout to typed final fields, so callers don't need
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. Callers
 * that already hold an inflated view call bind directly. bind resolves each child by id and builds
 * the binding. The root ConstraintLayout is exposed twice, through getRoot() and through the field
 * root. container is a separate LinearLayout child.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMsgReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Same object as rootView; bind takes it by casting the root view instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textViewDetailContent;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewSelected;

  private LayoutMsgReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView textViewDetailContent, @NonNull AppCompatTextView tvSender,
      @NonNull AppCompatTextView tvTime, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.container = container;
    this.root = root;
    this.textViewDetailContent = textViewDetailContent;
    this.tvSender = tvSender;
    this.tvTime = tvTime;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done below with addView. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_msg_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgReceivedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. For example, if tvSender is absent, tvTime and
    // viewSelected are never looked up and the message names tvSender.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child lookup would succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textViewDetailContent;
      AppCompatTextView textViewDetailContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailContent == null) {
        break missingId;
      }

      id = R.id.tvSender;
      AppCompatTextView tvSender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new LayoutMsgReceivedBinding((ConstraintLayout) rootView, container, root,
          textViewDetailContent, tvSender, tvTime, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
