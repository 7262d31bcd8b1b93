/*
 * Concrete binding for the video player layout. It has no bound variables, so it only wires up
 * views and tracks whether a bind is pending. The constructor maps the tree into a five-slot array
 * in which every child is found by its id, passes those views to the base class, and queues one
 * bind. executeBindings only clears the pending flag, and setVariable stores nothing.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are filled by id lookup. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.videoViewMedia, 1);
        sViewsWithIds.put(R.id.pbVideo, 2);
        sViewsWithIds.put(R.id.viewController, 3);
        sViewsWithIds.put(R.id.fabLayout, 4);
    }

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[4]
            , (com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.VideoView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The root FrameLayout from slot 0 is also exposed as the public root field. Its binding
        // tag is cleared after mapping.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It marks that one bind pass is due.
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
        // Returns true for any id, but nothing is stored or rebound.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a bind pass only marks that nothing is pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
