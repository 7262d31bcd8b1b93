/*
 * Concrete binding for the chat-curtain settings screen: it locates the layout's twelve views,
 * records which bound inputs changed as bits in mDirtyFlags, and on executeBindings rewrites only
 * the views that depend on those bits. Variable setters and LiveData callbacks set bits and ask
 * for a rebind. executeBindings swaps the bits out under the lock and derives values from the view
 * model's selectedColor and sliderColor LiveData and from the two Boolean variables. It applies
 * them to the preview image, both color sliders, the switch and the curtain container. Flag 5
 * forces every branch to run, which is how the first bind after construction fills all views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.BR;
import com.elriren.hidelastseen.unseenblueticks.R;

public class ActivityChatCurtainSettingsBindingImpl extends ActivityChatCurtainSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, each mapped to its slot in the bindings array;
        // slots 6 to 11 come from here, while slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvPreviewTitle, 8);
        sViewsWithIds.put(R.id.cardPreview, 9);
        sViewsWithIds.put(R.id.ivPreviewBg, 10);
        sViewsWithIds.put(R.id.nativeBottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 12-slot array with the root and every view located through tags or
     * sViewsWithIds, and the private constructor then splits that array into fields.
     */
    public ActivityChatCurtainSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatCurtainSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds viewModel.selectedColor and slot 1
        // holds viewModel.sliderColor, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[11]
            , (com.github.naz013.colorslider.ColorSlider) bindings[4]
            , (com.github.naz013.colorslider.ColorSlider) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slots 0 to 5 were located through their layout tags, so each tag is cleared once the
        // view is captured.
        this.ivCurtainPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliderColor.setTag(null);
        this.sliderTransparency.setTag(null);
        this.switchCurtain.setTag(null);
        this.viewChatCurtain.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view returns
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x20 alone is enough because every mask tested in executeBindings (0x24, 0x2b,
        // 0x29, 0x2a, 0x30) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // An id that matches none of the three variables leaves the state unchanged and returns
        // false, so the caller knows it was not consumed.
        boolean variableSet = true;
        // 4: chatCurtainEnabled, 24: viewModel, 18: showCurtainSwitch
        if (4 == variableId) {
            setChatCurtainEnabled((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.elriren.hidelastseen.unseenblueticks.chatcurtain.viewmodels.ChatCurtainViewModel) variable);
        }
        else if (18 == variableId) {
            setShowCurtainSwitch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatCurtainEnabled(@Nullable java.lang.Boolean ChatCurtainEnabled) {
        // Each setter stores the value, sets its own dirty bit, notifies listeners of that BR id
        // and requests a rebind; the views change only when executeBindings runs.
        this.mChatCurtainEnabled = ChatCurtainEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.chatcurtain.viewmodels.ChatCurtainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setShowCurtainSwitch(@Nullable java.lang.Boolean ShowCurtainSwitch) {
        this.mShowCurtainSwitch = ShowCurtainSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true return makes
        // ViewDataBinding schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedColor((com.elriren.hidelastseen.unseenblueticks.prefs.PrefsIntLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSliderColor((com.elriren.hidelastseen.unseenblueticks.prefs.PrefsIntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedColor(com.elriren.hidelastseen.unseenblueticks.prefs.PrefsIntLiveData ViewModelSelectedColor, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all), which is what a LiveData value update reports,
            // sets flag 0 so that the preview background is recomputed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSliderColor(com.elriren.hidelastseen.unseenblueticks.prefs.PrefsIntLiveData ViewModelSliderColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chatCurtainEnabled = mChatCurtainEnabled;
        com.elriren.hidelastseen.unseenblueticks.chatcurtain.viewmodels.ChatCurtainViewModel viewModel = mViewModel;
        java.lang.Boolean showCurtainSwitch = mShowCurtainSwitch;
        android.graphics.drawable.ColorDrawable viewModelSelectedColorDrawable = null;
        boolean chatCurtainEnabledBoolean = false;
        int viewModelSliderColorGetValue = 0;
        boolean showCurtainSwitchBoolean = false;
        int showCurtainSwitchViewVISIBLEViewGONE = 0;

        // 0x24 is chatCurtainEnabled or invalidate-all; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read chatCurtainEnabled
            chatCurtainEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(chatCurtainEnabled);
        }
        // 0x2b groups every bit that can affect either LiveData: selectedColor, sliderColor,
        // viewModel and invalidate-all. For example, a new viewModel sets 0x8, which passes both
        // inner tests, so both LiveData are re-registered and read.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedColor = null;
                if (viewModel != null) {
                    // read viewModel.selectedColor
                    viewModelSelectedColor = viewModel.getSelectedColor();
                }
                // Registering slot 0 routes later value changes to onFieldChange; with a null view
                // model the slot is registered with null, which drops any earlier observer.
                updateLiveDataRegistration(0, viewModelSelectedColor);

                // read viewModel.selectedColor.getValue()
                int viewModelSelectedColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedColor != null ? viewModelSelectedColor.getValue() : null);
                // A missing view model or an unset value unboxes to 0, and that int becomes the
                // drawable's color.
                viewModelSelectedColorDrawable = new android.graphics.drawable.ColorDrawable(viewModelSelectedColorGetValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSliderColor = null;
                if (viewModel != null) {
                    // read viewModel.sliderColor
                    viewModelSliderColor = viewModel.getSliderColor();
                }
                // Slot 1 tracks sliderColor in the same way; only flag 1, a new view model or
                // invalidate-all reach this block, so a slider change leaves the preview
                // background untouched.
                updateLiveDataRegistration(1, viewModelSliderColor);

                // read viewModel.sliderColor.getValue()
                viewModelSliderColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSliderColor != null ? viewModelSliderColor.getValue() : null);
            }
        }
        // 0x30 is showCurtainSwitch or invalidate-all; a null value unboxes to false and so hides
        // viewChatCurtain with GONE rather than INVISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
            // read showCurtainSwitch
            showCurtainSwitchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showCurtainSwitch);
            if((dirtyFlags & 0x30L) != 0) {
                if(showCurtainSwitchBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showCurtainSwitch ? View.VISIBLE : View.GONE
                showCurtainSwitchViewVISIBLEViewGONE = ((showCurtainSwitchBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written under the same mask used to compute its value, so no view is ever
        // set from a local default that was not recomputed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            this.ivCurtainPreview.setBackground(viewModelSelectedColorDrawable);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Both sliders receive the same sliderColor value through static methods on
            // ChatCurtainSettingsActivity: one as the selected color, the other for the
            // transparency slider's gradient.
            com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity.setSelectedColor(this.sliderColor, viewModelSliderColorGetValue);
            com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity.setGradient(this.sliderTransparency, viewModelSliderColorGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCurtain, chatCurtainEnabledBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.viewChatCurtain.setVisibility(showCurtainSwitchViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedColor
        flag 1 (0x2L): viewModel.sliderColor
        flag 2 (0x4L): chatCurtainEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): showCurtainSwitch
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): showCurtainSwitch ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showCurtainSwitch ? View.VISIBLE : View.GONE
    flag mapping end*/
}
