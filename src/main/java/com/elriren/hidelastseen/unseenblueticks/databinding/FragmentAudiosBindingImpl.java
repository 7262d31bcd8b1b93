/*
 * Binds the audios layout to an AudiosViewModel through two LiveData values, progress and
 * hasItems. Observed-field slot 0 watches progress and slot 1 watches hasItems. A change to
 * either, or a new view model, sets a bit in mDirtyFlags and schedules a pass. executeBindings
 * clears the bits, re-reads only the values whose masks match, and sets the visibility of a
 * FrameLayout, the list and the empty-media text.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAudiosBindingImpl extends FragmentAudiosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentAudiosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots and no id table: slot 0 is the root given as parent, slot 1 the
        // list, slot 2 the empty text and slot 3 a FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudiosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two updateLiveDataRegistration
        // slots used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // executeBindings shows this FrameLayout while progress holds true and hides it otherwise.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.parent.setTag(null);
        this.rvAudios.setTag(null);
        this.texViewNoMedia.setTag(null);
        setRootTag(root);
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
        // Only id 3 is known here; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setAudioViewModel((com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosViewModel AudioViewModel) {
        this.mAudioViewModel = AudioViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model causes both progress
            // and hasItems to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudioViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAudioViewModelHasItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioViewModelProgress, int fieldId) {
        // A progress change sets only 0x1. That bit matches 0xd but not 0xe, so the next pass
        // updates the FrameLayout and leaves the list and text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioViewModelHasItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AudioViewModelHasItems, int fieldId) {
        // A hasItems change sets 0x2, which matches only 0xe, so just the list and the empty text
        // are refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters and observers use means a change made
            // during this pass is not wiped out; it sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowProgress = null;
        java.lang.Boolean viewmodelHasItems = null;
        com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosViewModel audioViewModel = mAudioViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> audioViewModelProgress = null;
        int viewmodelShowProgressAndroidVisibilityVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> audioViewModelHasItems = null;
        boolean viewmodelHasItemsJavaLangObject = false;
        int rvAudiosAndroidVisibilityVisibleViewVISIBLEViewGONE = 0;
        int texViewNoMediaAndroidVisibilityVisibleViewGONEViewVISIBLE = 0;
        boolean viewmodelShowProgressJavaLangObject = false;

        // 0xf covers every input bit, and when none of them is set nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (audioViewModel != null) {
                    // read audioViewModel.progress
                    audioViewModelProgress = audioViewModel.progress;
                }
                // Registers the current progress LiveData in slot 0, replacing any earlier one. A
                // null view model passes null and stops observing.
                updateLiveDataRegistration(0, audioViewModelProgress);

                if (audioViewModelProgress != null) {
                    // read audioViewModel.progress.getValue()
                    viewmodelShowProgress = audioViewModelProgress.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(audioViewModel.progress.getValue())
                viewmodelShowProgressJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowProgress);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelShowProgressJavaLangObject) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A missing model, LiveData or value unboxes to false, so the FrameLayout is GONE
                // unless progress holds true.
                viewmodelShowProgressAndroidVisibilityVisibleViewVISIBLEViewGONE = ((viewmodelShowProgressJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (audioViewModel != null) {
                    // read audioViewModel.hasItems
                    audioViewModelHasItems = audioViewModel.hasItems;
                }
                // hasItems gets its own slot, so its changes land on bit 0x2 rather than on the
                // progress bit.
                updateLiveDataRegistration(1, audioViewModelHasItems);

                if (audioViewModelHasItems != null) {
                    // read audioViewModel.hasItems.getValue()
                    viewmodelHasItems = audioViewModelHasItems.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(audioViewModel.hasItems.getValue())
                viewmodelHasItemsJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasItems);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelHasItemsJavaLangObject) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // the list shows only when there are items, the empty text only when there are none
                rvAudiosAndroidVisibilityVisibleViewVISIBLEViewGONE = ((viewmodelHasItemsJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // With hasItems still null, safeUnbox gives false, so the text becomes VISIBLE and
                // the list GONE, just as when the list is empty.
                texViewNoMediaAndroidVisibilityVisibleViewGONEViewVISIBLE = ((viewmodelHasItemsJavaLangObject) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(viewmodelShowProgressAndroidVisibilityVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rvAudios.setVisibility(rvAudiosAndroidVisibilityVisibleViewVISIBLEViewGONE);
            this.texViewNoMedia.setVisibility(texViewNoMediaAndroidVisibilityVisibleViewGONEViewVISIBLE);
        }
    }
    /* dirty flag bits:
        0x1L: audioViewModel.progress
        0x2L: audioViewModel.hasItems
        0x4L: audioViewModel
        0x8L: rebind everything
        0x10L / 0x20L and 0x100L / 0x200L: audioViewModel.hasItems.getValue() false / true
        0x40L / 0x80L: audioViewModel.progress.getValue() false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
