/*
 * Keeps the activity_apps list adapter and the progress indicator's visibility in step with the
 * adapter and view-model variables. Setters and LiveData changes each set a dirty bit and request
 * a rebind; executeBindings then takes and clears the bits under the binding's lock and updates
 * only the views whose inputs changed. The loading LiveData is observed through local field 0, so
 * a new loading value re-runs the visibility binding without the view model being set again.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elriren.hidelastseen.unseenblueticks.R;

public class ActivityAppsBindingImpl extends ActivityAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are addressed by id. The root (0), progress indicator (1) and list (2)
        // carry bindings and are found by tag, which the constructor then resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cornerPromoView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field: slot 0 holds the observed loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.quanefen.ads.views.CornerPromoView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        this.rvSupportedApps.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the indicator starts hidden and the list receives the current
        // adapter, which is null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x8 belongs to both masks, 0xd and 0xa, so it makes every
                // view update.
                mDirtyFlags = 0x8L;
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
        // 1 is the adapter variable id and 24 the view-model id; other ids return false.
        if (1 == variableId) {
            setAdapter((com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData; a true result from the helper makes the
                // binding schedule a rebind.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0, the LiveData value itself, marks the loading bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter adapter = mAdapter;
        boolean viewModelLoadingValue = false;
        com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // Mask 0xd joins loading (0x1), view model (0x4) and invalidate (0x8). Example: setting a
        // view model whose loading holds true sets only 0x4, so this branch runs and shows the
        // indicator, while 0x4 & 0xa is 0 and the adapter is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Registers for the current loading LiveData in slot 0 and drops any earlier one; null
            // just unregisters. LiveData updates arrive only once the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, viewModelLoading);


                // A null view model, a null LiveData or a null value all unbox to false, so the
                // indicator is hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressIndicator.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Mask 0xa joins adapter (0x2) and invalidate (0x8), so a loading change never resets the
        // list's adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvSupportedApps.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.loading is false
        flag 5 (0x20L): viewModel.loading is true
    flag mapping end*/
}
