/*
 * Keeps the videos screen's visibilities in step with two LiveData<Boolean> fields of the view
 * model, hasItems and progress. setVideosViewModel stores the model and sets bit 0x4.
 * executeBindings then re-registers observers on both fields (slots 0 and 1), reads their values
 * and sets the views: the list is shown and the empty text hidden when hasItems is true, the
 * reverse otherwise, and the FrameLayout in slot 3 is shown only while progress is true. When an
 * observed value changes, onFieldChange sets 0x1 or 0x2 and returns true, and the next pass redoes
 * only the views that depend on that field.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideosBindingImpl extends FragmentVideosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four views sit in slots 0 to 3 and each is untagged in the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields, matching slot 0 (hasItems) and slot 1 (progress) given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.parent.setTag(null);
        this.rvVideos.setTag(null);
        this.texViewNoMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xf, 0xd and 0xe alike, so a full invalidation
                // re-reads both LiveData fields and sets all three visibilities.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of videosViewModel; any other id returns false.
        if (23 == variableId) {
            setVideosViewModel((com.elriren.hidelastseen.unseenblueticks.media.videos.VideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideosViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.media.videos.VideosViewModel VideosViewModel) {
        this.mVideosViewModel = VideosViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model, or null, re-registers both observers
            // and updates every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideosViewModelHasItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVideosViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideosViewModelHasItems(androidx.lifecycle.LiveData<java.lang.Boolean> VideosViewModelHasItems, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in 0xd but not in 0xe, so only rvVideos and texViewNoMedia are
                    // redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideosViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VideosViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xd, so only the progress FrameLayout is redone.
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
            // Read and cleared together under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> videosViewModelHasItems = null;
        int vmGoneInvisible = 0;
        int vmProgressVisibility = 0;
        java.lang.Boolean vmProgressGetValue = null;
        boolean vmProgressGetValueBoolean = false;
        int vmProgressVisibilityVmGoneInvisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> videosViewModelProgress = null;
        // The model is read once so the whole pass works on one instance even if the setter runs
        // meanwhile.
        com.elriren.hidelastseen.unseenblueticks.media.videos.VideosViewModel videosViewModel = mVideosViewModel;
        java.lang.Boolean vmHasItemsGetValue = null;
        boolean vmHasItemsGetValueBoolean = false;

        // 0xf is the union of the four input bits; without any of them there is nothing to
        // recompute.
        if ((dirtyFlags & 0xfL) != 0) {




                // 0xd is 0x1, 0x4 and 0x8 together. Example: when hasItems holds null, safeUnbox
                // gives false, so rvVideos gets GONE and texViewNoMedia gets VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (videosViewModel != null) {
                            // read videosViewModel.hasItems
                            videosViewModelHasItems = videosViewModel.hasItems;
                        }
                        // Runs even when the model is null, passing null, which removes the
                        // observer left on slot 0 by an earlier model.
                        updateLiveDataRegistration(0, videosViewModelHasItems);


                        if (videosViewModelHasItems != null) {
                            // read videosViewModel.hasItems.getValue()
                            vmHasItemsGetValue = videosViewModelHasItems.getValue();
                        }


                        // read safeUnbox(videosViewModel.hasItems.getValue())
                        vmHasItemsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasItemsGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmHasItemsGetValueBoolean) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read safeUnbox(videosViewModel.hasItems.getValue()) ? View.VISIBLE : View.GONE
                    vmGoneInvisible = ((vmHasItemsGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(videosViewModel.hasItems.getValue()) ? View.GONE : View.VISIBLE
                    vmProgressVisibility = ((vmHasItemsGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe is 0x2, 0x4 and 0x8 together; a null or false progress value leaves the
                // FrameLayout GONE.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (videosViewModel != null) {
                            // read videosViewModel.progress
                            videosViewModelProgress = videosViewModel.progress;
                        }
                        updateLiveDataRegistration(1, videosViewModelProgress);


                        if (videosViewModelProgress != null) {
                            // read videosViewModel.progress.getValue()
                            vmProgressGetValue = videosViewModelProgress.getValue();
                        }


                        // read safeUnbox(videosViewModel.progress.getValue())
                        vmProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmProgressGetValueBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read safeUnbox(videosViewModel.progress.getValue()) ? View.VISIBLE : View.GONE
                    vmProgressVisibilityVmGoneInvisible = ((vmProgressGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The mask checks are repeated because the locals above are only computed under them.
        // Their default 0 equals View.VISIBLE, so applying them unchecked would show views by
        // mistake.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(vmProgressVisibilityVmGoneInvisible);
        }
        // Both views are set in the same step from one boolean, so exactly one of the list and the
        // empty text is visible.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rvVideos.setVisibility(vmGoneInvisible);
            this.texViewNoMedia.setVisibility(vmProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videosViewModel.hasItems
        flag 1 (0x2L): videosViewModel.progress
        flag 2 (0x4L): videosViewModel
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): safeUnbox(videosViewModel.progress.getValue()) false / true
        flags 6-9 (0x40L - 0x200L): safeUnbox(videosViewModel.hasItems.getValue()) false / true
    flag mapping end*/
}
