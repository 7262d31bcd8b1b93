/*
 * Concrete binding for activity_photos. It collects the root and six id-mapped views into a
 * seven-slot array, passes six of them to the parent by position, and keeps the root
 * CoordinatorLayout privately. The layout has no variables, so setVariable, onFieldChange and
 * executeBindings make no view updates; the dirty-flag word only records whether a rebind has been
 * requested since the last executeBindings. invalidateAll, called last in the constructor, sets
 * that flag and asks for a rebind.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanefen.ads.views.CornerPromoView;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elriren.hidelastseen.unseenblueticks.R;

public class ActivityPhotosBindingImpl extends ActivityPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array element each cast in the constructor reads; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cornerPromoView, 3);
        sViewsWithIds.put(R.id.photoTabs, 4);
        sViewsWithIds.put(R.id.nativeTop, 5);
        sViewsWithIds.put(R.id.photosPager, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots are read out of order: 3
        // for the promo view, 5 for the native ad view, 4 for the tabs, 6 for the pager and 2 for
        // the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.quanefen.ads.views.CornerPromoView) bindings[3]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; setting it marks the whole binding for a
                // rebind.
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
        // Reports any id as handled and stores nothing; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
