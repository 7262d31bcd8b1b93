/*
 * Drives the deleted-messages screen's visibility from two LiveData values of the view model:
 * whether notification permission is held and the last message count. setViewModel stores the
 * model and marks bit 0x4. onFieldChange marks 0x1 or 0x2 when one of the observed LiveData
 * objects changes. executeBindings reads and clears those bits under the lock, registers
 * observation of each LiveData it reads, and then sets visibility on the recycler view, the
 * history text and the permission panel. invalidateAll sets 0x8, which selects every branch, so
 * the first pass binds all three views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

public class FragmentDeletedMessagesBindingImpl extends FragmentDeletedMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without a binding expression are mapped by id, into slots 4 to 6.
        // mapBindings fills slots 0 to 3 from the views' tags, and the constructor clears those
        // tags afterwards.
        sViewsWithIds.put(R.id.nativeTop, 4);
        sViewsWithIds.put(R.id.btnPermission, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public FragmentDeletedMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeletedMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, local field ids 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewHistory.setTag(null);
        this.viewPermission.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here, and the masks 0xd, 0xe and 0xf all include it, so this one
                // bit forces both the permission branch and the count branch.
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
        // 24 is the view model variable id
        if (24 == variableId) {
            // A value of any other type fails this cast with a ClassCastException before anything
            // is stored.
            setViewModel((com.elriren.hidelastseen.unseenblueticks.chat.viewmodels.DeletedMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.chat.viewmodels.DeletedMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes every view even when only one
            // of its LiveData values differs.
            mDirtyFlags |= 0x4L;
        }
        // Tells any listener of this binding that property 24 changed before the rebind is
        // requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indexes given to updateLiveDataRegistration in
        // executeBindings: 0 is the permission flag and 1 is the message count. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNotificationPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNotificationPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNotificationPermission, int fieldId) {
        // Only fieldId 0 marks the flag. 0x1 is in mask 0xd but not in 0xe, so a permission change
        // reruns only the permission branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMessageCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLastMessageCount, int fieldId) {
        // 0x2 is in mask 0xe only, so a count change updates the recycler view and the history
        // text but not the permission panel.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNotificationPermission = null;
        int viewModelLastMessageCountViewVISIBLEViewGONE = 0;
        com.elriren.hidelastseen.unseenblueticks.chat.viewmodels.DeletedMessagesViewModel viewModel = mViewModel;
        boolean viewModelHasNotificationPermissionViewModelBoolean = false;
        int viewModelHasNotificationPermissionViewModelBooleanViewGONEViewVISIBLE = 0;
        int viewModelLastMessageCountViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLastMessageCount1 = null;
        boolean viewModelLastMessageCountGreaterThanZero = false;
        java.lang.Integer viewModelLastMessageCount1Value = null;
        java.lang.Boolean viewModelHasNotificationPermissionValue = null;

        // Copying and clearing the flags in one locked step means a change flagged while views are
        // being set is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the bits 0x8, 0x4 and 0x1, that is, a full invalidate, a new model or a
            // permission change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNotificationPermission
                        viewModelHasNotificationPermission = viewModel.getHasNotificationPermission();
                    }
                    // This runs even when the model is null, so the previously observed LiveData
                    // is replaced by null and no longer watched.
                    updateLiveDataRegistration(0, viewModelHasNotificationPermission);


                    // safeUnbox turns a null value into false. A missing model or an unset
                    // LiveData therefore yields false, and the permission panel is shown as
                    // VISIBLE.
                    if (viewModelHasNotificationPermission != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNotificationPermission.getValue())
                        viewModelHasNotificationPermissionValue = viewModelHasNotificationPermission.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNotificationPermission.getValue())
                    viewModelHasNotificationPermissionViewModelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNotificationPermissionValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasNotificationPermissionViewModelBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNotificationPermission.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasNotificationPermissionViewModelBooleanViewGONEViewVISIBLE = ((viewModelHasNotificationPermissionViewModelBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is the bits 0x8, 0x4 and 0x2, that is, a full invalidate, a new model or a count
            // change.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lastMessageCount
                        viewModelLastMessageCount1 = viewModel.getLastMessageCount();
                    }
                    updateLiveDataRegistration(1, viewModelLastMessageCount1);


                    // A null count unboxes to 0, which is not greater than zero. For example, with
                    // no model the recycler view becomes GONE and the history text VISIBLE.
                    if (viewModelLastMessageCount1 != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastMessageCount.getValue())
                        viewModelLastMessageCount1Value = viewModelLastMessageCount1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastMessageCount.getValue()) > 0
                    viewModelLastMessageCountGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastMessageCount1Value)) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLastMessageCountGreaterThanZero) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastMessageCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                    viewModelLastMessageCountViewVISIBLEViewGONE = ((viewModelLastMessageCountGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastMessageCount.getValue()) > 0 ? View.GONE : View.VISIBLE
                    viewModelLastMessageCountViewGONEViewVISIBLE = ((viewModelLastMessageCountGreaterThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both views are set from the same comparison with opposite results, so after each count
        // pass exactly one of the recycler view and the history text is visible.
        if ((dirtyFlags & 0xeL) != 0) {

            this.recyclerView.setVisibility(viewModelLastMessageCountViewVISIBLEViewGONE);
            this.textViewHistory.setVisibility(viewModelLastMessageCountViewGONEViewVISIBLE);
        }
        // The panel is GONE when permission is true and VISIBLE when it is false or missing.
        if ((dirtyFlags & 0xdL) != 0) {

            this.viewPermission.setVisibility(viewModelHasNotificationPermissionViewModelBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
