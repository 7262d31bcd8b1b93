/*
 * Inflates or wraps layout_curtain_exit and exposes its ivExit image as a field. inflate always
 * gives the new root to bind, which looks the image up under the root and builds the binding only
 * when it is found.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * View binding for layout_curtain_exit, the floating button that pauses the curtain. bind throws
 * when ivExit is missing.
 */
public final class LayoutCurtainExitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivExit;

  private LayoutCurtainExitBinding(@NonNull View rootView, @NonNull ImageView ivExit) {
    this.rootView = rootView;
    this.ivExit = ivExit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurtainExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_curtain_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurtainExitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path; id is set first so
    // that path can name the view that was missing.
    missingId: {
      id = R.id.ivExit;
      // Searches the root's descendants and returns null when nothing under the root has this id.
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      return new LayoutCurtainExitBinding(rootView, ivExit);
    }
    // The name has package:type/entry form, so the message ends in id/ivExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
