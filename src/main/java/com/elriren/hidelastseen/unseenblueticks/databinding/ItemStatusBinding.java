/*
 * Holds the views of the item_status layout: a status image with play, download and share icons.
 * It also holds two bound variables, a Status and a nullable Boolean that decides whether the
 * download icon shows. ItemStatusBindingImpl implements the abstract setters: it records the new
 * value, marks it dirty and schedules the views to be refreshed. The getters only read back the
 * stored field. Instances come from the static inflate and bind methods, which route through
 * ViewDataBinding with R.layout.item_status.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;

public abstract class ItemStatusBinding extends ViewDataBinding {
    public final AppCompatImageView ivDownload;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivShare;

    public final AppCompatImageView ivStatus;
    /**
     * These fields are public and writable. Assigning mStatus or mEnabledDownload directly sets no
     * dirty flag and schedules no rebind, so the views keep their old state. Go through setStatus
     * and setEnabledDownload instead.
     */
    public Status mStatus;
    public Boolean mEnabledDownload;

    /**
     * ivShare is stored like the other icons, but ItemStatusBindingImpl applies no bound value to
     * it; it is only located by id.
     */
    public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView ivDownload, AppCompatImageView ivPlay, AppCompatImageView ivShare,
                             AppCompatImageView ivStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownload = ivDownload;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
        this.ivStatus = ivStatus;
    }

    /**
     * Null is accepted. The implementation then treats the item as neither a video nor downloaded.
     */
    public abstract void setStatus(@Nullable Status status);

    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Null is unboxed to false, which hides ivDownload.
     */
    public abstract void setEnabledDownload(@Nullable Boolean enabledDownload);

    @Nullable
    public Boolean getEnabledDownload() {
        return mEnabledDownload;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // This overload and the Object-typed two-argument one are the only paths that call
        // inflateInternal. The three-argument overload forwards here with a null component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_status, root, attachToRoot,
                component);
    }

    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the Object overload with a null component, so the view is inflated without a
        // parent.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_status, null, false,
                component);
    }

    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_status layout for the cast to succeed.
        return (ItemStatusBinding) ViewDataBinding.bind(component, view, R.layout.item_status);
    }

    @NonNull
    public static ItemStatusBinding bind(@NonNull View view) {
        return bind(view, null);
    }

}
