/*
 * Concrete fragment_selection binding that wires five buttons to one click dispatcher. The
 * constructor maps the layout's views into an eight-slot array, creates one listener per button
 * with ids 1 to 5 and calls invalidateAll; the first executeBindings then attaches those
 * listeners. _internalCallbackOnClick switches on those ids and reads mClickHandler at that
 * moment, so replacing the handler later needs no new listeners. mDirtyFlags, guarded by the
 * object's lock, holds bit 0 for handler changes and bit 1 for listener setup.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.databinding.DataBindingComponent;

public class FragmentSelectionBindingImpl extends FragmentSelectionBinding implements com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots for id-bearing views that take no listener: nativeTop 6 and coolText 7; the five
        // buttons use slots 1 to 5 and the root slot 0.
        sViewsWithIds.put(R.id.nativeTop, 6);
        sViewsWithIds.put(R.id.coolText, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Tags are cleared on the root and on each button that receives a listener in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.viewDirectMessage.setTag(null);
        this.viewTextRepeater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 5);
        // Each listener gets this binding and the id that _internalCallbackOnClick matches;
        // mCallback1 to mCallback3 go to the three unnamed buttons, 4 to viewDirectMessage and 5
        // to viewTextRepeater.
        mCallback3 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 2);
        // Runs last so that the listeners exist before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone, replacing the all-ones initial value; bit 1 is what
                // executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, after invalidateAll and after each setClickHandler until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled, the same id setClickHandler reports to notifyPropertyChanged; any
        // other id returns false. A variable of another type makes the cast throw
        // ClassCastException.
        if (5 == variableId) {
            setClickHandler((com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.SelectionFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.SelectionFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0 marks the change, yet executeBindings acts only on bit 1; the new handler
            // still takes effect because callbacks read mClickHandler when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while views are updated
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all five listeners are attached; a
        // later setClickHandler leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.viewDirectMessage.setOnClickListener(mCallback4);
            this.viewTextRepeater.setOnClickListener(mCallback5);
        }
    }

    /**
     * One read of mClickHandler serves both the null check and the call, so a concurrent
     * setClickHandler(null) cannot cause a NullPointerException in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.SelectionFragment.ClickHandler clickHandler = mClickHandler;

        // sourceId is the id each listener was built with: 1 emoji maker, 2 blank message, 3 cool
        // text, 4 direct message, 5 text repeater; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // A null handler, as before setClickHandler is called, makes the click a no-op;
                // the same check guards every case.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onEmojiMakerClick();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBlankMessageClick();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCoolTextClick();
                }
                break;
            }
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDirectMessageClick();
                }
                break;
            }
            case 5: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onTextRepeaterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
