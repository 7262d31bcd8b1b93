/*
 * Provides the view-binding holder for the deleted-media layout. inflate parses
 * R.layout.fragment_deleted_media, and bind finds the required children by id and returns an
 * object whose final fields point at them. The root view is exposed twice, as rootView for getRoot
 * and as the public parent field, because bind casts that same view to ConstraintLayout for both.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.viewbinding.ViewBindings;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

public final class FragmentDeletedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TimeLineRecyclerView recyclerViewMedia;

  @NonNull
  public final AppCompatTextView texViewNoMedia;

  private FragmentDeletedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TimeLineRecyclerView recyclerViewMedia,
      @NonNull AppCompatTextView texViewNoMedia) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerViewMedia = recyclerViewMedia;
    this.texViewNoMedia = texViewNoMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the layout's
    // own view rather than parent. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_deleted_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletedMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out on the first missing child. At that point id
    // still holds the missing child's resource id, which the code after the block turns into the
    // error message.
    missingId: {
      // parent is not looked up: rootView itself is cast, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recyclerViewMedia;
      TimeLineRecyclerView recyclerViewMedia = (TimeLineRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMedia == null) {
        break missingId;
      }

      id = R.id.texViewNoMedia;
      AppCompatTextView texViewNoMedia = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (texViewNoMedia == null) {
        break missingId;
      }

      return new FragmentDeletedMediaBinding((ConstraintLayout) rootView, parent, recyclerViewMedia,
          texViewNoMedia);
    }
    // This is reached only through a break, so id names the first missing view. For example, a
    // layout without texViewNoMedia reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
