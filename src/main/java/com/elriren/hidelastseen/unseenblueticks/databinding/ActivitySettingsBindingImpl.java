/*
 * Implements the settings binding with a bit set of pending changes. Each of the three setters
 * stores its value, sets its own bit, notifies property observers and requests a rebind.
 * executeBindings later consumes the bits and pushes the values into the switch views. The
 * constructor maps the inflated views into a 15-slot array: slot 0 is the root, slots 1 to 5 are
 * the bound switches, and the sViewsWithIds table places id-only views in slots 6 to 14. After
 * construction, mDirtyFlags is touched only inside synchronized(this), so a setter that races a
 * rebind either lands in the snapshot or stays marked for the next pass.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot; these start at 6 because slots 0 to 5 are taken by
        // the root and the bound switches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.appbar, 6);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.toolbar, 7);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.content, 8);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.viewChatCurtain, 9);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.viewLanguage, 10);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.tvLanguage, 11);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.switchAutoSaveStatus, 12);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.viewDisableOptimization, 13);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.nativeBottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot, plus five bound switches, plus nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order: slot 4 becomes
        // switchBlockNotification and slot 1 becomes switchNotification, so swapping indices would
        // drive the wrong switch.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find these views, so they carry no
        // leftover tag after binding.
        this.mboundView0.setTag(null);
        this.switchBlockNotification.setTag(null);
        this.switchCurtain.setTag(null);
        this.switchDarkMode.setTag(null);
        this.switchDisableOptimization.setTag(null);
        this.switchNotification.setTag(null);
        // Attaches this binding to the root so later bind lookups on the same view can find it.
        setRootTag(root);
        // Runs at construction so the first executeBindings writes all switches even though no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable, but every test in executeBindings (0x9, 0xa, 0xc)
                // includes it, so this one bit forces all three updates. Plain assignment is
                // enough because it subsumes the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 12 and 6 are the same numbers the setters pass to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not handled, and a non-Boolean value
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setChatCurtainEnabled((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setNotificationEnabled((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatCurtainEnabled(@Nullable java.lang.Boolean ChatCurtainEnabled) {
        // Bit 0x1 marks only the curtain value; requestRebind schedules executeBindings rather
        // than touching the switch here.
        this.mChatCurtainEnabled = ChatCurtainEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNotificationEnabled(@Nullable java.lang.Boolean NotificationEnabled) {
        // Bit 0x2 marks the notification value, which drives three switches at once.
        this.mNotificationEnabled = NotificationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        // Bit 0x4 marks the dark mode value, which drives only switchDarkMode.
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running after this point sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chatCurtainEnabled = mChatCurtainEnabled;
        java.lang.Boolean notificationEnabled = mNotificationEnabled;
        java.lang.Boolean darkMode = mDarkMode;
        // These false defaults are used only by branches that are skipped for the same mask, so
        // they never reach a view.
        boolean safeUnboxNotificationEnabled = false;
        boolean darkModeBoolean = false;
        boolean safeUnboxChatCurtainEnabled = false;

        // 0x9 is the curtain bit 0x1 or the full-refresh bit 0x8; safeUnbox turns a null Boolean
        // into false instead of throwing.
        if ((dirtyFlags & 0x9L) != 0) {
            safeUnboxChatCurtainEnabled = androidx.databinding.ViewDataBinding.safeUnbox(chatCurtainEnabled);
        }
        // 0xa is 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            safeUnboxNotificationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(notificationEnabled);
        }
        // 0xc is 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            darkModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // One value sets three switches, so they always show the same state. For example,
            // setNotificationEnabled(null) sets 0x2, 0x2 & 0xa is nonzero, null unboxes to false,
            // and all three are unchecked.
            CompoundButtonBindingAdapter.setChecked(this.switchBlockNotification, safeUnboxNotificationEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchDisableOptimization, safeUnboxNotificationEnabled);
            CompoundButtonBindingAdapter.setChecked(this.switchNotification, safeUnboxNotificationEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchCurtain, safeUnboxChatCurtainEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchDarkMode, darkModeBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatCurtainEnabled
        flag 1 (0x2L): notificationEnabled
        flag 2 (0x4L): darkMode
        flag 3 (0x8L): null
    flag mapping end*/
}
