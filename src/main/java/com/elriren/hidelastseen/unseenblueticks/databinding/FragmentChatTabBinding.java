/*
 * Typed handle to the fragment_chat_tab layout, exposing its app bar, the BadgedTabLayout of chat
 * tabs and the ViewPager of chat pages, with static helpers to inflate the layout or bind an
 * inflated view. Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and
 * delegate, and the delegate hands R.layout.fragment_chat_tab to ViewDataBinding.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.views.BadgedTabLayout;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentChatTabBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ViewPager chatPager;
    @NonNull
    public final BadgedTabLayout chatTabs;

    /**
     * Parameters come in the order appbar, chatPager, chatTabs; the concrete binding must pass its
     * array slots in this same order.
     */
    public FragmentChatTabBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ViewPager chatPager, BadgedTabLayout chatTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.chatPager = chatPager;
        this.chatTabs = chatTabs;
    }

    @NonNull
    public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view only takes root's layout params; with true it is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatTabBinding>inflateInternal(inflater, R.layout.fragment_chat_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root still has to be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatTabBinding>inflateInternal(inflater, R.layout.fragment_chat_tab, null, false, component);
    }

    public static FragmentChatTabBinding bind(@NonNull View view) {
        // For a view from fragment_chat_tab only, as the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatTabBinding)bind(component, view, R.layout.fragment_chat_tab);
    }
}
