/*
 * Wraps the root of layout_curtain_control as a ViewBinding. Both inflate overloads inflate the
 * layout and give the root to bind, which only checks it for null before storing it.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * View binding for layout_curtain_control, the handle that is dragged to size the curtain. Only
 * its root is used.
 */
public final class LayoutCurtainControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCurtainControlBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurtainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params without adding
    // the view; addView below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_curtain_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurtainControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View is accepted, since the root is kept as a plain View with no cast.
    return new LayoutCurtainControlBinding(rootView);
  }
}
