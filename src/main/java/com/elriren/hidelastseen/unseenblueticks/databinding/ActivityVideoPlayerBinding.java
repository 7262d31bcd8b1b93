/*
 * Declares typed handles to the video player layout's views, plus the static entry points that
 * inflate or bind that layout. A subclass finds the views and passes them to the constructor,
 * which stores them in public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_video_player layout, and bind ends in the
 * library's bind with the same layout. The library therefore picks the concrete binding instance
 * from the layout, and the casts assume it returns this type.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.leinardi.android.speeddial.SpeedDialView fabLayout;
    @NonNull
    public final com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView pbVideo;
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.VideoView videoViewMedia;
    @NonNull
    public final android.view.View viewController;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The five views are stored exactly as
     * given, with no null check in this constructor.
     */
    public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.leinardi.android.speeddial.SpeedDialView fabLayout
        , com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView pbVideo
        , android.widget.FrameLayout root
        , android.widget.VideoView videoViewMedia
        , android.view.View viewController
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabLayout = fabLayout;
        this.pbVideo = pbVideo;
        this.root = root;
        this.videoViewMedia = videoViewMedia;
        this.viewController = viewController;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and no component, so the inflated tree is not attached anywhere.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideoPlayerBinding) androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_video_player, null, false, component);
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the library's default component applies.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root, so root must then be
        // non-null.
        return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_video_player, root, attachToRoot, component);
    }
    public static ActivityVideoPlayerBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated. It does not inflate anything new.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityVideoPlayerBinding)bind(component, view, com.elriren.hidelastseen.unseenblueticks.R.layout.activity_video_player);
    }
}
