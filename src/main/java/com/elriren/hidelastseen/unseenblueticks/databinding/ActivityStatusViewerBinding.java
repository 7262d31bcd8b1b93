/*
 * Declares the typed handle for the status viewer layout: a speed-dial button group, a photo view,
 * a StatusProgressView, a VideoView and a plain controller view, plus one bindable Status. The
 * static inflate and bind overloads pass null components down to base-class calls keyed on the
 * activity_status_viewer layout id. View fields are fixed at construction, and the Status value
 * changes only through the abstract setStatus, whose implementation decides how it reaches the
 * views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;
import com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView;

public abstract class ActivityStatusViewerBinding extends ViewDataBinding {
  @NonNull
  public final SpeedDialView fabLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final StatusProgressView progress;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewController;

  /**
   * Last Status given to setStatus; it may be null, and getStatus returns it unchanged.
   */
  @Bindable
  public Status mStatus;

  /**
   * Stores each view reference as passed; callers must follow this parameter order.
   */
  public ActivityStatusViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedDialView fabLayout, PhotoView photoView, StatusProgressView progress,
      VideoView videoView, View viewController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLayout = fabLayout;
    this.photoView = photoView;
    this.progress = progress;
    this.videoView = videoView;
    this.viewController = viewController;
  }

  /**
   * Implementations must store the value and schedule the views to refresh.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityStatusViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityStatusViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the (inflater, component) overload with null, giving an unattached view with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStatusViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_status_viewer and returns the binding the base class
    // builds for it.
    return ViewDataBinding.<ActivityStatusViewerBinding>inflateInternal(inflater, R.layout.activity_status_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStatusViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityStatusViewerBinding>inflateInternal(inflater, R.layout.activity_status_viewer, null, false, component);
  }

  public static ActivityStatusViewerBinding bind(@NonNull View view) {
    // Binds an existing view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStatusViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Result of the base bind for this layout id, cast to this type.
    return (ActivityStatusViewerBinding)bind(component, view, R.layout.activity_status_viewer);
  }
}
