/*
 * Binds the apps layout to its adapter and view model. setAdapter, setViewModel and changes to the
 * view model's loading LiveData each set a bit in mDirtyFlags and schedule a pass. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose mask matches.
 * The loading value drives the progress indicator's visibility, and the adapter is handed to the
 * RecyclerView. Observed-field slot 0 holds the loading LiveData, which is why the constructor
 * declares one observed field.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppsBindingImpl extends FragmentAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three slots are found without an id table: slot 0 is the
        // root, slot 1 the progress indicator and slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        this.rvSupportedApps.setTag(null);
        setRootTag(root);
        // The rebind-everything bit 0x8 set here falls in both masks 0xd and 0xa, so the first
        // pass sets both the indicator visibility and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for id 1 or 24 fails the cast.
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

    @Override
    public void setAdapter(@Nullable com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The adapter bit 0x2 matches only mask 0xa in executeBindings, so a new adapter re-sets
        // the list adapter without re-reading loading.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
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
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks loading dirty. Returning true asks the library for a rebind; any
        // other field id returns false and is ignored.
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being set therefore adds fresh bits and gets its own pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel viewModel = mViewModel;
        boolean viewModelLoadingJavaLangObject = false;
        int viewModelLoadingProgressIndicatorAndroidVisibilityVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current loading LiveData in slot 0, replacing any earlier
                // registration in that slot. With a null view model it passes null, and nothing
                // stays observed.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingJavaLangObject) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null view model, a null LiveData and a null value all unbox to false, which
                // gives GONE. Only a true value makes the indicator VISIBLE.
                viewModelLoadingProgressIndicatorAndroidVisibilityVisibleViewVISIBLEViewGONE = ((viewModelLoadingJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressIndicator.setVisibility(viewModelLoadingProgressIndicatorAndroidVisibilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvSupportedApps.setAdapter(adapter);
        }
    }
    /* dirty flag bits:
        0x1L: viewModel.loading
        0x2L: adapter
        0x4L: viewModel
        0x8L: rebind everything
        0x10L / 0x20L: viewModel.loading.getValue() false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
