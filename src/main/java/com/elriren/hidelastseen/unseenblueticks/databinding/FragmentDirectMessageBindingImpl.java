/*
 * Binds the direct-message layout. The constructor maps the view tree into six slots, casts them
 * into the base class's view fields, gives btnSend one click callback and marks everything dirty.
 * A click on btnSend goes through mCallback2 into _internalCallbackOnClick, which reads
 * mClickHandler at that moment and calls onSendClick. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is only touched under the binding's own lock.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDirectMessageBindingImpl extends FragmentDirectMessageBinding implements com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (btnSend) are found
        // through their binding tags instead, so they are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.flowNumber, 2);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.codePicker, 3);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.etPhoneNumber, 4);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.etMessage, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDirectMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every index the private constructor reads, 0 through 5, or its
        // casts index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDirectMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.rilixtech.CountryCodePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        this.btnSend.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Assigning it, rather than or-ing it in, replaces
                // the all-ones start value.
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
        // Id 5 is the only variable this layout accepts. Any other id returns false and stores
        // nothing.
        if (5 == variableId) {
            setClickHandler((com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, because the click callback reads
            // mClickHandler at click time. This rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared together under the lock, so a setter running during
            // this pass raises a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the listener is attached. After
        // setClickHandler alone they are 0x1, 0x1 & 0x2 is 0, and btnSend keeps its listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSend.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler is read once into a local, so the check and the call see the same object.
        // With no handler set, a click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onSendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
