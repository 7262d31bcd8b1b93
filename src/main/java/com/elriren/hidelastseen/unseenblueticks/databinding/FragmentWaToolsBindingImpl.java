/*
 * Connects the tools screen's six buttons to a WAToolsFragment.ClickHandler. The constructor maps
 * nine view slots, clears tags and builds six click listeners with source ids 1 to 6.
 * invalidateAll sets bit 0x2 so that executeBindings attaches them. Each click reaches
 * _internalCallbackOnClick, which reads the handler held at that moment and dispatches by id.
 * setClickHandler only stores the handler and sets bit 0x1, so the listeners stay attached across
 * handler changes.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

public class FragmentWaToolsBindingImpl extends FragmentWaToolsBinding implements com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // nativeTop and flowActions have no binding expressions and are found by id into slots 7
        // and 8, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeTop, 7);
        sViewsWithIds.put(R.id.flowActions, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentWaToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot array length, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWaToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange returns false. Slot order here is fixed by the
        // superclass constructor's parameters: btnAd is slot 6 and btnEmojiMaker slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[7]
            );
        this.btnAd.setTag(null);
        this.btnBlankMessage.setTag(null);
        this.btnCoolText.setTag(null);
        this.btnDirectMessage.setTag(null);
        this.btnEmojiMaker.setTag(null);
        this.btnTextRepeater.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 5);
        // Source ids pair with buttons in executeBindings and with cases in
        // _internalCallbackOnClick: 1 emoji maker, 2 blank message, 3 cool text, 4 direct message,
        // 5 text repeater, 6 ad.
        mCallback8 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 2);
        // Called last so the first bind pass sees all six listeners assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the only bit executeBindings tests, dropping any pending 0x1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of clickHandler; any other id returns false.
        if (5 == variableId) {
            setClickHandler((com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.WAToolsFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.WAToolsFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 5 and schedules a pass that changes nothing unless 0x2 is
        // set too.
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
            // Copy and clear happen under one lock so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation, or the all-ones start value, attaches the listeners, so a
        // handler change alone does not rebind them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAd.setOnClickListener(mCallback8);
            this.btnBlankMessage.setOnClickListener(mCallback4);
            this.btnCoolText.setOnClickListener(mCallback5);
            this.btnDirectMessage.setOnClickListener(mCallback6);
            this.btnEmojiMaker.setOnClickListener(mCallback3);
            this.btnTextRepeater.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.WAToolsFragment.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes every button click a no-op instead of throwing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // An id outside 1 to 6 matches no case and is dropped.
            switch(sourceId) {
                case 1: {
                    clickHandler.onEmojiMakerClick();
                    break;
                }
                case 5: {
                    clickHandler.onTextRepeaterClick();
                    break;
                }
                case 2: {
                    clickHandler.onBlankMessageClick();
                    break;
                }
                case 6: {
                    clickHandler.onAdClick();
                    break;
                }
                case 3: {
                    clickHandler.onCoolTextClick();
                    break;
                }
                case 4: {
                    clickHandler.onDirectMessageClick();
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
