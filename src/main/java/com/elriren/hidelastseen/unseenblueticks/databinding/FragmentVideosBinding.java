/*
 * Abstract binding for the videos layout. It holds the parent, rvVideos and texViewNoMedia views
 * and the VideosViewModel variable. Its static inflate and bind methods all resolve to
 * R.layout.fragment_videos. Overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding. setVideosViewModel is
 * abstract, so the subclass decides what a new model triggers.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosViewModel;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVideosViewModel and returned as is by getVideosViewModel, so it
   * is null until a model is set.
   */
  public VideosViewModel mVideosViewModel;

  public final ConstraintLayout parent;

  public final RecyclerView rvVideos;

  public final AppCompatTextView texViewNoMedia;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, RecyclerView rvVideos, AppCompatTextView texViewNoMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.rvVideos = rvVideos;
    this.texViewNoMedia = texViewNoMedia;
  }

  public static FragmentVideosBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
  }

  public static FragmentVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the view is inflated without layout parameters from any
    // container.
    return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
  }

  public static FragmentVideosBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(View view, Object component) {
    return (FragmentVideosBinding)ViewDataBinding.bind(component, view, R.layout.fragment_videos);
  }

  public abstract void setVideosViewModel(@Nullable VideosViewModel videosViewModel);

  @Nullable
  public VideosViewModel getVideosViewModel() {
    return mVideosViewModel;
  }
}
