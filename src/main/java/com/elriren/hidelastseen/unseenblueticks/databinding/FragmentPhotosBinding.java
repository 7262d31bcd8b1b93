/*
 * Declares the data-binding surface of the photos list layout: a ConstraintLayout container, a
 * RecyclerView, a text view named texViewNoMedia, and one bindable PhotosViewModel. The static
 * inflate and bind methods hand off to ViewDataBinding for R.layout.fragment_photos. The concrete
 * subclass implements setPhotoViewModel to store the model in mPhotoViewModel and schedule a
 * rebind.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosViewModel;

public abstract class FragmentPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final AppCompatTextView texViewNoMedia;

  /**
   * getPhotoViewModel returns this field; setting it directly skips the dirty flag and rebind that
   * setPhotoViewModel performs in the subclass.
   */
  @Bindable
  public PhotosViewModel mPhotoViewModel;

  /**
   * _localFieldCount sizes the subclass's observer slots; FragmentPhotosBindingImpl passes 2.
   */
  public FragmentPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, RecyclerView rvPhotos, AppCompatTextView texViewNoMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.rvPhotos = rvPhotos;
    this.texViewNoMedia = texViewNoMedia;
  }

  public abstract void setPhotoViewModel(@Nullable PhotosViewModel photoViewModel);

  @Nullable
  public PhotosViewModel getPhotoViewModel() {
    return mPhotoViewModel;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the (inflater, Object) overload, so there is no parent,
    // no attach and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two- and three-argument inflate overloads arrive here with a null component; only direct
    // callers of the deprecated overloads supply one.
    return ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosBinding>inflateInternal(inflater, R.layout.fragment_photos, null, false, component);
  }

  public static FragmentPhotosBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_photos.
    return (FragmentPhotosBinding)bind(component, view, R.layout.fragment_photos);
  }
}
