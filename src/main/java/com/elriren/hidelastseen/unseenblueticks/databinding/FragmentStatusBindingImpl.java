/*
 * Binds the status screen to a click handler, info text, icon, list adapter and a status view
 * model, and nests a permission layout inside one of its containers. Each setter stores its value,
 * ORs one dirty bit and asks for a rebind. Changes to the view model's two LiveData values set
 * their own bits through onFieldChange. executeBindings takes and clears the bits under the lock,
 * then rewrites only the views whose masks match. It passes handler, icon and info down to the
 * nested permission binding and runs that binding last, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the nested binding.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentStatusBindingImpl extends FragmentStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 5 equals the slot count given to mapBindings; the included permission
        // layout goes into the view at slot 3, and its binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_permission"},
            new int[] {4},
            new int[] {com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_permission});
        // Null means no views are looked up by id, so every view used here comes from the tagged
        // slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout permissionContainer;
    @NonNull
    private final com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPermissionBinding permissionBinding;

    public FragmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 5-element array; the slot indices cast
        // in the private constructor must match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the LiveData slots 0 and 1 registered in
        // executeBindings; slots 1 and 2 are handed to the superclass as the list and the
        // empty-state frame.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is needed only to find the view while mapping, so it is reset to null
        // afterwards.
        this.rootLayout.setTag(null);
        this.permissionContainer = (android.widget.FrameLayout) bindings[3];
        this.permissionContainer.setTag(null);
        this.permissionBinding = (com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPermissionBinding) bindings[4];
        // Registers this binding as the parent of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.permissionBinding);
        this.rvRecent.setTag(null);
        this.viewNoStatus.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so this one bit forces every
                // view to be rewritten; plain assignment is enough because the other bits add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, because executeBindingsOn at the end of
        // executeBindings only does work there if that binding has pending changes.
        permissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has not run yet; otherwise the answer depends on
            // the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (permissionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.elriren.hidelastseen.unseenblueticks.ui.status.adapters.StatusAdapter) variable);
        }
        else if (21 == variableId) {
            setStatusViewModel((com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its bit under the lock, notify
     * property listeners, then schedule a rebind that will see the bit.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setInfo(@Nullable java.lang.String info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIcon(@Nullable java.lang.Integer icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.elriren.hidelastseen.unseenblueticks.ui.status.adapters.StatusAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in both the 0xc1 and 0xc2 masks, so a new view model makes executeBindings
     * re-read both LiveData values and move their observers to the new instances.
     */
    public void setStatusViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels.StatusViewModel statusViewModel) {
        this.mStatusViewModel = statusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData observed by the included layout follows the same lifecycle as
        // this binding.
        permissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the permission
        // LiveData, 1 for the status list; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusViewModelPermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStatusViewModelStatusLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusViewModelPermissionGranted(androidx.lifecycle.LiveData<java.lang.Boolean> StatusViewModelPermissionGranted, int fieldId) {
        // Returning true tells the caller a rebind is needed after the bit is set; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModelStatusLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status>> StatusViewModelStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and then clearing them under the lock means a setter that runs
            // during this pass sets a new bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusViewModelPermissionGrantedGetValue = false;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String info = mInfo;
        java.lang.Integer icon = mIcon;
        com.elriren.hidelastseen.unseenblueticks.ui.status.adapters.StatusAdapter adapter = mAdapter;
        com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels.StatusViewModel statusViewModel = mStatusViewModel;
        int statusViewModelPermissionGrantedViewGoneViewVisible = 0;
        int statusViewModelStatusLiveDataViewVisibleViewGone = 0;
        int statusViewModelStatusLiveDataViewGoneViewVisible = 0;
        java.util.List<com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status> statusViewModelStatusLiveDataGetValue = null;
        boolean statusViewModelStatusLiveDataValueSizeGtZero = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> statusViewModelPermissionGranted = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status>> statusViewModelStatusLiveData = null;
        int statusViewModelStatusLiveDataValueSizeInt0 = 0;

        // 0xc3 covers the two LiveData bits, the view model bit and invalidate-all; only these
        // require reading through the view model.
        if ((dirtyFlags & 0xc3L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                    if (statusViewModel != null) {
                        // read statusViewModel.permissionGranted
                        statusViewModelPermissionGranted = statusViewModel.getPermissionGranted();
                    }
                    // Runs even when the LiveData is null, so the slot-0 observer on an old view
                    // model is dropped when the view model changes or is cleared.
                    updateLiveDataRegistration(0, statusViewModelPermissionGranted);


                    // read statusViewModel.permissionGranted.value
                    statusViewModelPermissionGrantedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusViewModelPermissionGranted!=null?statusViewModelPermissionGranted.getValue():null);
                    // safeUnbox turns a missing view model or a null value into false, which makes
                    // the permission container VISIBLE; only a true value hides it with GONE.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(statusViewModelPermissionGrantedGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read statusViewModel.permissionGranted.value ? View.GONE : View.VISIBLE
                    statusViewModelPermissionGrantedViewGoneViewVisible = ((statusViewModelPermissionGrantedGetValue) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (statusViewModel != null) {
                        // read statusViewModel.statusLiveData
                        statusViewModelStatusLiveData = statusViewModel.getStatusLiveData();
                    }
                    // Like slot 0, this is called with null too, so an earlier status observer is
                    // released.
                    updateLiveDataRegistration(1, statusViewModelStatusLiveData);


                    // A null view model, a null LiveData or a null list each leave the size at 0
                    // and count as empty.
                    if (statusViewModelStatusLiveData != null) {
                        // read statusViewModel.statusLiveData.value
                        statusViewModelStatusLiveDataGetValue = statusViewModelStatusLiveData.getValue();
                    }


                    if (statusViewModelStatusLiveDataGetValue != null) {
                        // read statusViewModel.statusLiveData.value.size()
                        statusViewModelStatusLiveDataValueSizeInt0 = statusViewModelStatusLiveDataGetValue.size();
                    }


                    // read statusViewModel.statusLiveData.value.size() > 0
                    statusViewModelStatusLiveDataValueSizeGtZero = (statusViewModelStatusLiveDataValueSizeInt0) > (0);
                    // Example: a list of 3 items gives size > 0, so rvRecent becomes VISIBLE and
                    // viewNoStatus GONE; an empty or missing list gives the opposite.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(statusViewModelStatusLiveDataValueSizeGtZero) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read statusViewModel.statusLiveData.value.size() > 0 ? View.VISIBLE : View.GONE
                    statusViewModelStatusLiveDataViewVisibleViewGone = ((statusViewModelStatusLiveDataValueSizeGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read statusViewModel.statusLiveData.value.size() > 0 ? View.GONE : View.VISIBLE
                    statusViewModelStatusLiveDataViewGoneViewVisible = ((statusViewModelStatusLiveDataValueSizeGtZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The guard is needed because the local default 0 is View.VISIBLE and would otherwise be
        // written without being computed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.permissionContainer.setVisibility(statusViewModelPermissionGrantedViewGoneViewVisible);
        }
        // Each value goes to the nested binding only when its own bit or invalidate-all is set, so
        // unchanged values do not mark the nested binding dirty again.
        if ((dirtyFlags & 0x84L) != 0) {

            this.permissionBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.permissionBinding.setIcon(icon);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.permissionBinding.setInfo(info);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rvRecent.setAdapter(adapter);
        }
        // Both visibilities come from the same size comparison, so the list and the empty-state
        // frame always get opposite visibilities.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rvRecent.setVisibility(statusViewModelStatusLiveDataViewVisibleViewGone);
            this.viewNoStatus.setVisibility(statusViewModelStatusLiveDataViewGoneViewVisible);
        }
        // Runs after the nested setters above, so the permission layout shows their values in this
        // same pass.
        executeBindingsOn(permissionBinding);
    }
    /**
     * The initializer runs before the rest of the constructor body, where invalidateAll replaces
     * this value with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: statusViewModel.permissionGranted
        0x2L: statusViewModel.statusLiveData
        0x4L: handler
        0x8L: info
        0x10L: icon
        0x20L: adapter
        0x40L: statusViewModel
        0x80L: invalidate all
        0x100L, 0x200L: branches of statusViewModel.permissionGranted.value ? View.GONE : View.VISIBLE
        0x400L - 0x2000L: branches of the statusViewModel.statusLiveData.value.size() > 0 visibilities
    flag mapping end*/
}
