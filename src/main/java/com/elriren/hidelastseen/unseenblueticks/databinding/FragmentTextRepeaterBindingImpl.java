/*
 * Connects the text-repeater screen's layout to a TextRepeaterFragment.ClickHandler. The
 * constructor puts the layout's views into a slot array, clears their tags and builds four click
 * listeners with source ids 1 to 4. invalidateAll sets dirty bit 0x2, and executeBindings then
 * attaches those listeners to the repeat, copy, clear and share buttons. A click comes back
 * through _internalCallbackOnClick, which reads the handler held at that moment and dispatches on
 * the source id. setClickHandler only stores the handler and sets bit 0x1, so swapping handlers
 * never needs the listeners to be attached again.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

public class FragmentTextRepeaterBindingImpl extends FragmentTextRepeaterBinding implements com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id into slots 5 to 11; slots 0 to 4
        // hold the root and the four buttons that the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLy, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.et_number, 7);
        sViewsWithIds.put(R.id.newLineSwitch_textRepeate, 8);
        sViewsWithIds.put(R.id.svText, 9);
        sViewsWithIds.put(R.id.et_output, 10);
        sViewsWithIds.put(R.id.rel_ly_tools, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentTextRepeaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the slot array, covering indexes 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTextRepeaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange returns false.
        // If a slot held a different widget type than its cast here, the cast would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        // Tags are reset after mapping so values left over from the lookup do not stay on these
        // views.
        this.clearTextRepeater.setTag(null);
        this.copyToclipTextRepeater.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.repeateBtnTextRepeater.setTag(null);
        this.shareMsgTextRepeater.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 4);
        // Source ids pair with buttons in executeBindings and with cases in
        // _internalCallbackOnClick: 1 repeat, 2 copy to clipboard, 3 clear, 4 share.
        mCallback10 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 1);
        // Runs after all four listeners are assigned, so the first bind pass has every listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x2 is the one executeBindings tests; bit 0x1 is
                // dropped because no step reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickHandler, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of clickHandler; any other id returns false so the caller learns
        // this layout has no such variable.
        if (5 == variableId) {
            setClickHandler((com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 5, then schedules a bind pass; that pass attaches nothing
        // unless 0x2 is also set.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation, or the all-ones starting value, reaches here, so listeners are
        // attached once rather than on every handler change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clearTextRepeater.setOnClickListener(mCallback11);
            this.copyToclipTextRepeater.setOnClickListener(mCallback10);
            this.repeateBtnTextRepeater.setOnClickListener(mCallback9);
            this.shareMsgTextRepeater.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, a click does nothing instead of throwing NullPointerException.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // A source id outside 1 to 4 matches no case and is ignored.
            switch(sourceId) {
                case 1: {
                    clickHandler.onRepeatClick();
                    break;
                }
                case 4: {
                    clickHandler.onShareClick();
                    break;
                }
                case 2: {
                    clickHandler.onCopyToClipClick();
                    break;
                }
                case 3: {
                    clickHandler.onClearClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
