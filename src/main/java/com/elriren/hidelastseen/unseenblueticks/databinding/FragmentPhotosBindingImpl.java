/*
 * Keeps the photos screen's visibility in step with two LiveData<Boolean> values on a
 * PhotosViewModel: hasItems chooses between the RecyclerView and the empty-state text, and
 * progress shows or hides a progress FrameLayout. Setting the model, or a change in either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, moves its observers onto the current LiveData objects, reads their values and sets
 * visibility only on the views affected. invalidateAll sets bit 0x8, which every mask includes, so
 * the first pass evaluates both values.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPhotosBindingImpl extends FragmentPhotosBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout progressContainer;

    private long mDirtyFlags = -1L;
    public FragmentPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 for the views declared in the parent class and 3 for
        // progressContainer, which only this class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes hasItems and slot 1 observes progress, the same
        // indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.progressContainer = (android.widget.FrameLayout) bindings[3];
        this.progressContainer.setTag(null);
        this.parent.setTag(null);
        this.rvPhotos.setTag(null);
        this.texViewNoMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x8 is inside 0xf, 0xd and 0xe, so both branches run and all
                // three views are written.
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
        // Id 14 is the one setPhotoViewModel notifies; any other id returns false, and a
        // non-PhotosViewModel object throws ClassCastException.
        if (14 == variableId) {
            setPhotoViewModel((com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosViewModel PhotoViewModel) {
        this.mPhotoViewModel = PhotoViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model rereads both LiveData fields and
            // moves both observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when the LiveData in slot 0 or 1 changes; returning true tells ViewDataBinding
        // to schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoViewModelHasItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePhotoViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoViewModelHasItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PhotoViewModelHasItems, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which is read only through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PhotoViewModelProgress, int fieldId) {
        // Same check for progress, setting bit 0x2, which is read only through mask 0xe.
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
        // Copied and cleared under the lock, so bits set by a change during this pass remain for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosViewModel photoViewModel = mPhotoViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelHasItemsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> photoViewModelProgress = null;
        java.lang.Boolean photoViewModelProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> photoViewModelHasItems = null;
        java.lang.Boolean photoViewModelHasItemsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelProgressGetValue = false;
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE1 = 0;

        // 0xf is the union of the four change bits; the inner masks split the work by source.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers hasItems (0x1), a new model (0x4) or invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (photoViewModel != null) {
                        // read photoViewModel.hasItems
                        photoViewModelHasItems = photoViewModel.hasItems;
                    }
                    // Runs even when the model is null, passing null so slot 0 no longer follows
                    // the previous model's LiveData.
                    updateLiveDataRegistration(0, photoViewModelHasItems);


                    if (photoViewModelHasItems != null) {
                        // read photoViewModel.hasItems.getValue()
                        photoViewModelHasItemsGetValue = photoViewModelHasItems.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(photoViewModel.hasItems.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelHasItemsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(photoViewModelHasItemsGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    // safeUnbox above turns a null model, a null LiveData or a null value into
                    // false; rvPhotos then gets GONE and texViewNoMedia VISIBLE, and the two are
                    // always set opposite.
                    if(androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelHasItemsGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(photoViewModel.hasItems.getValue()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelHasItemsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(photoViewModel.hasItems.getValue()) ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelHasItemsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe covers progress (0x2), a new model (0x4) or invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (photoViewModel != null) {
                        // read photoViewModel.progress
                        photoViewModelProgress = photoViewModel.progress;
                    }
                    // As with slot 0, a null model registers null so slot 1 drops the old progress
                    // LiveData.
                    updateLiveDataRegistration(1, photoViewModelProgress);


                    if (photoViewModelProgress != null) {
                        // read photoViewModel.progress.getValue()
                        photoViewModelProgressGetValue = photoViewModelProgress.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(photoViewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(photoViewModelProgressGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    // A null progress value unboxes to false, which hides progressContainer.
                    if(androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelProgressGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(photoViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPhotoViewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: a hasItems change alone leaves dirtyFlags at 0x1, and 0x1 & 0xe is 0, so
        // progressContainer keeps its visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressContainer.setVisibility(viewVISIBLEViewGONE);
        }
        // Example: a progress change alone gives 0x2, and 0x2 & 0xd is 0, so the list and empty
        // text are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvPhotos.setVisibility(viewVISIBLEViewGONE1);
            this.texViewNoMedia.setVisibility(viewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photoViewModel.hasItems
        flag 1 (0x2L): photoViewModel.progress
        flag 2 (0x4L): photoViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
