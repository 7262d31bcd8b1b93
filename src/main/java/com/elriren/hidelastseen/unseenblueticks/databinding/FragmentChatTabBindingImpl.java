/*
 * Concrete fragment_chat_tab binding: the constructor maps the layout's views into a four-slot
 * array, gives the app bar, pager and tabs to the base class, keeps the root ConstraintLayout as
 * mboundView0 and schedules a rebind. mDirtyFlags, read and written under the object's lock, only
 * records whether a rebind is pending.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.databinding.DataBindingComponent;

public class FragmentChatTabBindingImpl extends FragmentChatTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers differ from the constructor order: chatTabs sits in slot 2 and chatPager in
        // slot 3.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.chatTabs, 2);
        sViewsWithIds.put(R.id.chatPager, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentChatTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentChatTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to the chatPager parameter and bindings[2] to chatTabs, matching the
        // base constructor's order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.elriren.hidelastseen.unseenblueticks.views.BadgedTabLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with bit 0 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
