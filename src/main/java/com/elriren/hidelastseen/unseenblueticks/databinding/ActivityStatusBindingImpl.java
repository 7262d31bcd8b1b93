/*
 * Implements the status binding with a two-bit pending set. setAdapter marks bit 0x1 and requests
 * a rebind, invalidateAll marks bit 0x2, and executeBindings gives the stored adapter to viewPager
 * when either bit is set. The constructor maps the hierarchy into 7 slots: the root at 0, the
 * bound viewPager at 1, and five id-only views at 2 to 6. It then clears tags and calls
 * invalidateAll so the first pass installs whatever adapter is current.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStatusBindingImpl extends ActivityStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views start at slot 2 because slots 0 and 1 hold the root and viewPager.
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.appbar, 2);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.toolbar, 3);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.cornerPromoView, 4);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.tabLayout, 5);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.nativeTop, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root, plus viewPager, plus five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the parent constructor's parameter order; for example, slot 1
        // must be the ViewPager.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.quanefen.ads.views.CornerPromoView) bindings[4]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags left from mapping on the two tag-located views.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable but is part of the 0x3 mask in executeBindings, so it
                // forces the adapter to be set.
                mDirtyFlags = 0x2L;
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
        // Id 1 matches the notifyPropertyChanged id in setAdapter; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAdapter((com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity.PagerAdapter Adapter) {
        // Bit 0x1 marks the adapter; viewPager is updated later in executeBindings, not here.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setAdapter is not lost; it re-marks
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity.PagerAdapter adapter = mAdapter;

        // 0x3 is 0x1 or 0x2; the stored adapter is passed through as is, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
