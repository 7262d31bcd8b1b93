/*
 * Typed view holder for the activity_all_chat layout: it keeps final references to the app bar,
 * pager, tab layout, direct-chat button and toolbar, plus a click-handler variable whose setter a
 * subclass supplies. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with the activity_all_chat layout id. The overloads without a binding component pass
 * null for it.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.AllChatActivity;
import com.elriren.hidelastseen.unseenblueticks.views.BadgedTabLayout;

public abstract class ActivityAllChatBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ViewPager chatPager;

    @NonNull
    public final BadgedTabLayout chatTabs;

    @NonNull
    public final FloatingActionButton fabDirectChat;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the last handler given to setClickHandler; the implementation reads it during a
     * binding pass to wire the direct-chat button's click.
     */
    public AllChatActivity.ClickHandler mClickHandler;

    public ActivityAllChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, ViewPager chatPager, BadgedTabLayout chatTabs,
        FloatingActionButton fabDirectChat, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.chatPager = chatPager;
        this.chatTabs = chatTabs;
        this.fabDirectChat = fabDirectChat;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the handler, mark it dirty and schedule a rebind; passing null removes
     * the button's click listener at the next pass.
     */
    public abstract void setClickHandler(@Nullable AllChatActivity.ClickHandler clickHandler);

    @Nullable
    public AllChatActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityAllChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAllChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for activity_all_chat being of this type.
        return ((ActivityAllChatBinding)ViewDataBinding.<ActivityAllChatBinding>inflateInternal(inflater, R.layout.activity_all_chat, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityAllChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself, for example through setContentView.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAllChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ((ActivityAllChatBinding)ViewDataBinding.<ActivityAllChatBinding>inflateInternal(inflater, R.layout.activity_all_chat, null, false, bindingComponent));
    }

    @NonNull
    public static ActivityAllChatBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_all_chat view instead of inflating a new one.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityAllChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAllChatBinding)bind(bindingComponent, view, R.layout.activity_all_chat);
    }
}
