/*
 * Gives typed access to the views of layout_msg_sent through final fields. The fields match the
 * received-message layout one for one. Either inflate overload creates the tree and hands it to
 * bind, and bind resolves children by id in a fixed order. The root ConstraintLayout is stored
 * both as rootView, returned by getRoot(), and as the public field root.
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

public final class LayoutMsgSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Refers to the root itself; it is a cast of rootView, not a looked-up child.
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
   * Declared as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewSelected;

  private LayoutMsgSentBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens below by hand. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_msg_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgSentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw after this block, leaving id at the failed lookup.
    // For example, a missing container stops here before the root cast, and no other view is
    // looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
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

      return new LayoutMsgSentBinding((ConstraintLayout) rootView, container, root,
          textViewDetailContent, tvSender, tvTime, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, ending in something like
    // :id/tvTime, and that form is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
