/*
 * Typed handle to the fragment_selection layout, exposing the cool text row, the top native ad
 * view, the direct message and text repeater buttons, and the click handler variable. Clicks in
 * the layout are routed to a SelectionFragment.ClickHandler that the caller supplies through
 * setClickHandler; the concrete binding stores it and notifies observers. Inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() before delegating to
 * ViewDataBinding with R.layout.fragment_selection.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.SelectionFragment;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout coolText;
    @NonNull
    public final GenericNativeAdView nativeTop;
    @NonNull
    public final MaterialButton viewDirectMessage;
    @NonNull
    public final MaterialButton viewTextRepeater;
    /**
     * Read by the click callbacks at click time; null means clicks do nothing. Set it through
     * setClickHandler so the binding is marked dirty.
     */
    @Bindable
    public SelectionFragment.ClickHandler mClickHandler;

    public FragmentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout coolText, GenericNativeAdView nativeTop, MaterialButton viewDirectMessage, MaterialButton viewTextRepeater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coolText = coolText;
        this.nativeTop = nativeTop;
        this.viewDirectMessage = viewDirectMessage;
        this.viewTextRepeater = viewTextRepeater;
    }

    /**
     * The concrete binding stores the handler in mClickHandler, marks itself dirty and reports
     * property 5; null is accepted.
     */
    public abstract void setClickHandler(@Nullable SelectionFragment.ClickHandler clickHandler);

    @Nullable
    public SelectionFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; either way root, if non-null, gives it
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectionBinding>inflateInternal(inflater, R.layout.fragment_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree; the caller adds it and sets a click handler.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectionBinding>inflateInternal(inflater, R.layout.fragment_selection, null, false, component);
    }

    public static FragmentSelectionBinding bind(@NonNull View view) {
        // Valid only for views from fragment_selection, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectionBinding)bind(component, view, R.layout.fragment_selection);
    }
}
