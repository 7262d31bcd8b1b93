/*
 * View-binding holder for layout_msg_deleted_media, with eight public view references. bind
 * resolves seven of them by id under rootView and takes root as the root view itself. It stops at
 * the first missing id and throws. The inflate overloads inflate without attaching and then pass
 * the layout root to bind.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMsgDeletedMediaBinding implements ViewBinding {
  /**
   * The same object as the public root field; it backs getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here container is a ConstraintLayout, while layout_msg_deleted uses a LinearLayout for the
   * same id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewSelected;

  private LayoutMsgDeletedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivMedia,
      @NonNull AppCompatImageView ivPlay, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvSender,
      @NonNull AppCompatTextView tvTime, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.container = container;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.root = root;
    this.tvDuration = tvDuration;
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
  public static LayoutMsgDeletedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgDeletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent still supplies layout params, then adds the view
    // by hand. This way bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_msg_deleted_media, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgDeletedMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view for the exception.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the descendants of rootView. A found view of a different type
      // fails at this assignment with ClassCastException.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, R.id.ivMedia);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.ivPlay);
      if (ivPlay == null) {
        break missingId;
      }

      // The root field is the root view cast directly, not a lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (tvDuration == null) {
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

      // Reached only when all seven lookups succeeded; rootView fills both the private rootView
      // field and the public root field.
      return new LayoutMsgDeletedMediaBinding((ConstraintLayout) rootView, container, ivMedia,
          ivPlay, root, tvDuration, tvSender, tvTime, viewSelected);
    }
    // Example: if ivPlay is absent, id holds R.id.ivPlay and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
