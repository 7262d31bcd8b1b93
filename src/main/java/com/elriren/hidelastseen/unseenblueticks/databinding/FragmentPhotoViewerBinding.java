/*
 * Holds typed references to the photo viewer layout's root FrameLayout and its three children: a
 * speed-dial button, a progress view and a zoomable PhotoView. inflate loads the layout and passes
 * it to bind, which looks up each child by ID and throws as soon as one is absent.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPhotoViewerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpeedDialView fabLayout;

  @NonNull
  public final StatusProgressView pbPhoto;

  @NonNull
  public final PhotoView photoView;

  private FragmentPhotoViewerBinding(@NonNull FrameLayout rootView,
      @NonNull SpeedDialView fabLayout, @NonNull StatusProgressView pbPhoto,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.fabLayout = fabLayout;
    this.pbPhoto = pbPhoto;
    this.photoView = photoView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so bind always
    // receives the layout's own root rather than the parent; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of the labelled block leaves
    // id naming the first missing view.
    missingId: {
      id = R.id.fabLayout;
      SpeedDialView fabLayout = (SpeedDialView) ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }

      id = R.id.pbPhoto;
      StatusProgressView pbPhoto = (StatusProgressView) ViewBindings.findChildViewById(rootView, id);
      if (pbPhoto == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout; any other view type throws
      // ClassCastException.
      return new FragmentPhotoViewerBinding((FrameLayout) rootView, fabLayout, pbPhoto, photoView);
    }
    // Converts the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
