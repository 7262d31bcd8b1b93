/*
 * Holds direct references to the badged tab layout's icon, badge text and title views, found by
 * plain id lookup with no binding expressions or dirty tracking. inflate creates the layout and
 * hands it to bind. bind checks each required child in turn and either builds the holder or throws
 * on the first missing view. getRoot returns the LinearLayout that the holder was built from.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elriren.hidelastseen.unseenblueticks.R;

public final class BadgedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewTabIcon;

  @NonNull
  public final AppCompatTextView textviewTabBadge;

  @NonNull
  public final AppCompatTextView textviewTabTitle;

  /**
   * Private, so every instance is produced by bind after all three children have been found.
   */
  private BadgedTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageviewTabIcon, @NonNull AppCompatTextView textviewTabBadge,
      @NonNull AppCompatTextView textviewTabTitle) {
    this.rootView = rootView;
    this.imageviewTabIcon = imageviewTabIcon;
    this.textviewTabBadge = textviewTabBadge;
    this.textviewTabTitle = textviewTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and the parent is used only for layout parameters.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.badged_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holder creation always passes through the same lookup and checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static BadgedTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // id that was missing.
    missingId: {
      id = R.id.imageview_tab_icon;
      AppCompatImageView imageviewTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTabIcon == null) {
        break missingId;
      }

      id = R.id.textview_tab_badge;
      AppCompatTextView textviewTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabBadge == null) {
        break missingId;
      }

      id = R.id.textview_tab_title;
      AppCompatTextView textviewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new BadgedTabBinding((LinearLayout) rootView, imageviewTabIcon, textviewTabBadge,
          textviewTabTitle);
    }
    // The resource name makes the NullPointerException message name the missing view rather than
    // show a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
