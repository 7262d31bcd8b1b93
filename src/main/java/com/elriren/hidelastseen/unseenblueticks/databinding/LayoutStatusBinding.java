/*
 * Binds the views of layout_status to typed final fields. The root ConstraintLayout serves both as
 * getRoot() and as container. bind resolves the other seven views by id in a fixed order and stops
 * at the first one absent. imageViewStatus is typed as CircularImageView, so the layout must use
 * that class for the id or the cast in bind fails. Both inflate overloads create the tree and pass
 * it to bind.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root itself instead of looked up as a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircularImageView imageViewStatus;

  @NonNull
  public final AppCompatImageView imageViewVideoIcon;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewSize;

  @NonNull
  public final AppCompatTextView textViewTime;

  /**
   * Plain View type, so any view class is accepted for this id.
   */
  @NonNull
  public final View viewSelected;

  private LayoutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout content,
      @NonNull CircularImageView imageViewStatus, @NonNull AppCompatImageView imageViewVideoIcon,
      @NonNull AppCompatTextView textViewName, @NonNull AppCompatTextView textViewSize,
      @NonNull AppCompatTextView textViewTime, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.imageViewStatus = imageViewStatus;
    this.imageViewVideoIcon = imageViewVideoIcon;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
    this.textViewTime = textViewTime;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added with addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Any break jumps to the throw after this block, with id left at the failed lookup. For
    // example, if textViewSize is missing, the lookups for textViewTime and viewSelected are
    // skipped and the message names textViewSize.
    missingId: {
      // Casts the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      // findChildViewById searches below the root but not the root itself. The cast throws
      // ClassCastException if the view with this id is of another class.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      CircularImageView imageViewStatus = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.imageViewVideoIcon;
      AppCompatImageView imageViewVideoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoIcon == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      AppCompatTextView textViewSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new LayoutStatusBinding((ConstraintLayout) rootView, container, content,
          imageViewStatus, imageViewVideoIcon, textViewName, textViewSize, textViewTime,
          viewSelected);
    }
    // getResourceName gives the full package:type/entry name, ending in :id/ plus the view name,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
