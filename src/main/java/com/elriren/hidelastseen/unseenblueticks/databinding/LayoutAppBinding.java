/*
 * Wraps the views of a layout_app row (an icon, a name, a checkbox and a separator under a
 * ConstraintLayout root) together with the AppModel shown in it. setAppModel is implemented by
 * LayoutAppBindingImpl, which stores the model and schedules the row to be refilled from its name,
 * enabled flag and icon. getAppModel reads the stored field back. The static inflate and bind
 * methods get instances through ViewDataBinding with R.layout.layout_app.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel;

public abstract class LayoutAppBinding extends ViewDataBinding {
    /**
     * Its checked state is written from AppModel.getEnabled. Nothing in these bindings writes a
     * tap back into the model.
     */
    public final AppCompatCheckBox enabled;

    public final AppCompatImageView ivIcon;
    public final View separator;

    public final AppCompatTextView tvName;
    /**
     * viewApp is the root view of the layout, the same object as getRoot().
     */
    public final ConstraintLayout viewApp;
    /**
     * Writing mAppModel directly bypasses the dirty flag, so the row is not redrawn. Use
     * setAppModel instead.
     */
    public AppModel mAppModel;

    /**
     * A subclass must pass the views in this parameter order. enabled, ivIcon and tvName have
     * distinct types, so a wrong order fails to compile. separator is a plain View, so it relies
     * on position.
     */
    public LayoutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatCheckBox enabled, AppCompatImageView ivIcon, View separator,
                            AppCompatTextView tvName, ConstraintLayout viewApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabled = enabled;
        this.ivIcon = ivIcon;
        this.separator = separator;
        this.tvName = tvName;
        this.viewApp = viewApp;
    }

    /**
     * A null model unchecks the box, clears the icon and passes null text to TextViewBindingAdapter.
     */
    public abstract void setAppModel(@Nullable AppModel appModel);

    @Nullable
    public AppModel getAppModel() {
        return mAppModel;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload forwards here with a null component, and the result is added
        // to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The null selects the Object overload, so the row is inflated without a parent and
        // without a component.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_app, null, false, component);
    }

    @NonNull
    public static LayoutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static LayoutAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for the root of an inflated layout_app.
        return (LayoutAppBinding) ViewDataBinding.bind(component, view, R.layout.layout_app);
    }

    @NonNull
    public static LayoutAppBinding bind(@NonNull View view) {
        return bind(view, null);
    }

}
