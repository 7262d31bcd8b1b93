/*
 * Gives typed access to the layout_audio views: an icon, a TickView, a name text and a view called
 * viewSelected. No binding variables or setters are declared, so callers set these views
 * themselves after inflating. Instances come from the static inflate and bind overloads, which all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_audio.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.views.TickView;

public abstract class LayoutAudioBinding extends ViewDataBinding {

    /**
     * These public final references are fixed at construction and belong to the one view tree this
     * binding was created for.
     */
    public final AppCompatImageView imageViewIcon;
    public final TickView tickView;

    public final AppCompatTextView tvName;
    public final View viewSelected;

    /**
     * A subclass must pass the views in this order. _localFieldCount sizes ViewDataBinding's
     * observed-field tracking.
     */
    public LayoutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView imageViewIcon, TickView tickView, AppCompatTextView tvName,
                              View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.tickView = tickView;
        this.tvName = tvName;
        this.viewSelected = viewSelected;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload forwards here with a null component. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio, root, attachToRoot,
                component);
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // The null selects the Object overload, which inflates with no parent and no component.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio, null, false,
                component);
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only when view is the root of an inflated layout_audio.
        return (LayoutAudioBinding) ViewDataBinding.bind(component, view, R.layout.layout_audio);
    }

    @NonNull
    public static LayoutAudioBinding bind(@NonNull View view) {
        // Same as the two-argument bind with a null component.
        return bind(view, null);
    }

}
