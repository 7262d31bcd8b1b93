/*
 * Wraps the curtain layout's root as a ViewBinding, either by inflating the layout or by wrapping
 * a view that is already inflated. Both inflate overloads end in bind, so each path builds the
 * binding the same way.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * View binding for layout_curtain, the overlay that covers the chat. Only its ConstraintLayout
 * root is used.
 */
public final class LayoutCurtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCurtainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // attaching is done below by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurtainBinding bind(@NonNull View rootView) {
    // Checks explicitly, because the @NonNull annotation alone enforces nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new LayoutCurtainBinding((ConstraintLayout) rootView);
  }
}
