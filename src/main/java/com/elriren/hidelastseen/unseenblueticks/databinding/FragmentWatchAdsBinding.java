/*
 * Gives typed access to the views of the fragment_watch_ads layout: a title, two option rows with
 * a checkbox each, three separators and a claim-reward button. The class is abstract and only
 * stores the view references passed to its constructor. FragmentWatchAdsBindingImpl maps those
 * references out of the inflated tree. Callers get an instance through the static inflate or bind
 * methods, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_watch_ads. The library uses that layout id to choose the concrete class it
 * builds. No binding variables are declared, so nothing here pushes data into the views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;

public abstract class FragmentWatchAdsBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding instance is tied to
     * the single view tree it was created from. To get fresh views, inflate again.
     */
    public final AppCompatCheckBox cbOption1;
    public final AppCompatCheckBox cbOption2;
    public final AppCompatTextView tvTitle;
    public final MaterialButton viewClaimReward;

    public final LinearLayout viewOption1;
    public final LinearLayout viewOption2;
    public final View viewSeparatorOption1;
    public final View viewSeparatorOption2;
    public final View viewSeparatorTitle;

    /**
     * Subclasses must pass the views in exactly this order, because several arguments share a type
     * (two checkboxes, two LinearLayouts, three plain Views) and a swap would still compile.
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
     */
    public FragmentWatchAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatCheckBox cbOption1, AppCompatCheckBox cbOption2, AppCompatTextView tvTitle,
                                   MaterialButton viewClaimReward, LinearLayout viewOption1, LinearLayout viewOption2,
                                   View viewSeparatorOption1, View viewSeparatorOption2, View viewSeparatorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOption1 = cbOption1;
        this.cbOption2 = cbOption2;
        this.tvTitle = tvTitle;
        this.viewClaimReward = viewClaimReward;
        this.viewOption1 = viewOption1;
        this.viewOption2 = viewOption2;
        this.viewSeparatorOption1 = viewSeparatorOption1;
        this.viewSeparatorOption2 = viewSeparatorOption2;
        this.viewSeparatorTitle = viewSeparatorTitle;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWatchAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_watch_ads under root and adds the view to root only when
        // attachToRoot is true. It returns the binding the library registered for that layout id.
        // A null component means no custom DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watch_ads, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument resolves to the Object-typed two-argument overload, since no
        // two-argument ViewGroup overload exists. The view is therefore inflated with no parent
        // and no component.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentWatchAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watch_ads, null, false,
                component);
    }

    @NonNull
    public static FragmentWatchAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentWatchAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_watch_ads layout,
        // because the layout id decides which binding class ViewDataBinding.bind builds.
        return (FragmentWatchAdsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_watch_ads);
    }

    @NonNull
    public static FragmentWatchAdsBinding bind(@NonNull View view) {
        // Same as the two-argument bind with a null component.
        return bind(view, null);
    }

}
