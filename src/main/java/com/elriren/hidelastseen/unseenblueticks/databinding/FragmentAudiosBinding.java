/*
 * Gives typed access to the fragment_audios layout: a ConstraintLayout named parent, the audio
 * list and the text shown when there is no media, plus one bindable AudiosViewModel. Instances
 * come from the static inflate or bind methods. After that, the caller supplies the view model
 * through setAudioViewModel, and the implementation updates the views from its LiveData values.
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
import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosViewModel;

public abstract class FragmentAudiosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final AppCompatTextView texViewNoMedia;

  /**
   * Set this through setAudioViewModel. A direct write to this public field marks nothing dirty,
   * and no rebind follows.
   */
  @Bindable
  public AudiosViewModel mAudioViewModel;

  public FragmentAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, RecyclerView rvAudios, AppCompatTextView texViewNoMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.rvAudios = rvAudios;
    this.texViewNoMedia = texViewNoMedia;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a pass that re-reads both
   * its progress and hasItems values.
   */
  public abstract void setAudioViewModel(@Nullable AudiosViewModel audioViewModel);

  @Nullable
  public AudiosViewModel getAudioViewModel() {
    return mAudioViewModel;
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_audios and casts the binding built for it to this type.
    return (FragmentAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audios, null, false, component);
  }

  public static FragmentAudiosBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAudiosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that was already inflated from this layout.
    return (FragmentAudiosBinding)bind(component, view, R.layout.fragment_audios);
  }
}
