/*
 * Maps the eleven id'd views of the status update layout into array slots 1 to 11 and the root
 * layout into slot 0, then passes them to the base class. Nothing is observed and no view property
 * is bound, so executeBindings only clears the dirty flag. setVariable returns true for any id and
 * stores nothing.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStatusUpdateBindingImpl extends FragmentStatusUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the 12-element array; the private constructor casts the
        // same slot numbers, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.tvDownloaded, 1);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.rvDownloaded, 2);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.separator, 3);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.viewContent, 4);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.tvRecent, 5);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.vRecent, 6);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.rvRecent, 7);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.tvViewed, 8);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.vViewed, 9);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.rvViewed, 10);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.viewNoStatus, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStatusUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStatusUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no LiveData or observable is registered here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is needed only to find the root while mapping, so it is reset to null
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; the bit only affects
                // hasPendingBindings until executeBindings clears it.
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
        // No field is ever registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound view properties, so a binding pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
