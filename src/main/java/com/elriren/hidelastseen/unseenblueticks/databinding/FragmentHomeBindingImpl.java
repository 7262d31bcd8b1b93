/*
 * Binds the home layout's click handler to its nine buttons. setClickHandler records the handler
 * and sets a dirty bit. The next executeBindings wraps the handler in one reusable
 * OnClickListenerImpl and gives that same listener to every button, so the handler's onClick tells
 * buttons apart by the View it receives. The root ScrollView is kept only in a private field.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the ad view and the Flow are found by id, in slots 10 and 11. Slots 0 to 9 (the
        // root and the buttons) carry binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.nativeTop, 10);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.flowActions, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[10]
            );
        this.btnApps.setTag(null);
        this.btnAudios.setTag(null);
        this.btnChat.setTag(null);
        this.btnCurtainSettings.setTag(null);
        this.btnPhotos.setTag(null);
        this.btnSettings.setTag(null);
        this.btnStatus.setTag(null);
        this.btnTools.setTag(null);
        this.btnVideos.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Together with 0x1 (handler changed) it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Id 5 selects the click handler, this layout's single variable. Other ids return false
        // and store nothing.
        if (5 == variableId) {
            setClickHandler((com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 5 as changed, then schedules executeBindings. The buttons' listeners
        // change only when that pass runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The handler is read after the flags are cleared. A handler set after the clear is either
        // picked up here or by the extra pass its new bit causes.
        com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        // Either bit leads to the same work, one listener recomputed for all nine buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setClickHandler(h) gives flags 0x1, and 0x1 & 0x3 is 1, so the impl is
            // created and set to h. A later setClickHandler(null) skips setValue, the local stays
            // null, and every button receives a null listener.
            if (clickHandler != null) {
                // read clickHandler::onClick
                android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListenerTemp = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickAndroidViewViewOnClickListener = clickHandlerOnClickAndroidViewViewOnClickListenerTemp;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine buttons receive the same instance, so telling them apart is left to the
            // handler's onClick.
            this.btnApps.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnAudios.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnChat.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnCurtainSettings.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnPhotos.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnSettings.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnStatus.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnTools.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.btnVideos.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced in place by setValue, so every button sharing this instance follows the change
         * at once.
         */
        private com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener instead of
            // attaching one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue returns the
            // instance only for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
