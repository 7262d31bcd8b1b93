/*
 * View-binding holder for layout_msg_deleted, without data binding. bind looks up each required
 * child by id under a given root and keeps it in a final field. Both inflate overloads inflate
 * without attaching and then call bind, so every path goes through the same id checks. The root
 * view is exposed twice, through getRoot() and through the public root field.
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

public final class LayoutMsgDeletedBinding implements ViewBinding {
  /**
   * The same object as the public root field; it backs getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textViewDetailContent;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewSelected;

  private LayoutMsgDeletedBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMsgDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent still supplies layout params, then adds the view
    // by hand. This way bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_msg_deleted, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgDeletedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view, for use in the exception.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the descendants of rootView.
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // The root field is the root view cast directly, not a lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textViewDetailContent;
      AppCompatTextView textViewDetailContent = ViewBindings.findChildViewById(rootView, R.id.textViewDetailContent);
      if (textViewDetailContent == null) {
        break missingId;
      }

      id = R.id.tvSender;
      AppCompatTextView tvSender = ViewBindings.findChildViewById(rootView, R.id.tvSender);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, R.id.viewSelected);
      if (viewSelected == null) {
        break missingId;
      }

      return new LayoutMsgDeletedBinding((ConstraintLayout) rootView, container, root,
          textViewDetailContent, tvSender, tvTime, viewSelected);
    }
    // Example: if tvSender is absent, id holds R.id.tvSender and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
