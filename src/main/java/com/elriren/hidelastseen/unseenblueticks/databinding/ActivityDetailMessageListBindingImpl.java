/*
 * Connects the views of activity_detail_message_list and sends reply-button clicks to a click
 * handler. The public constructor has mapBindings fill a 13-slot array from the inflated tree. The
 * private constructor hands those slots to the base class, creates the one listener and calls
 * invalidateAll to schedule the first executeBindings. That first pass attaches the listener to
 * ivReply, and after that setClickHandler only swaps the handler. The setters, hasPendingBindings
 * and executeBindings share mDirtyFlags and access it under the binding's own lock.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Binds activity_detail_message_list. The reply button gets one fixed listener that forwards to
 * whatever click handler is current when the click happens.
 */
public class ActivityDetailMessageListBindingImpl extends ActivityDetailMessageListBinding implements com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the reply button, found by its binding tag. The other
        // views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the array that mapBindings fills and the private
        // constructor reads. The array size of 13 in the public constructor must exceed the
        // highest slot, 12.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewBack, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.cornerPromoView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.small, 10);
        sViewsWithIds.put(R.id.viewReply, 11);
        sViewsWithIds.put(R.id.etReply, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDetailMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDetailMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. A slot
        // whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.quanefen.ads.views.CornerPromoView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The layout's marker tags are cleared once the views sit in their slots. setRootTag then
        // ties this binding to the root view.
        this.ivReply.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elriren.hidelastseen.unseenblueticks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones value the field starts
                // with and leaves only the first-bind bit set.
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
        // 5 is the only id accepted, the same id setClickHandler passes to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (5 == variableId) {
            setClickHandler((com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity.ClickHandler ClickHandler) {
        // The field is written before the flag and the rebind request. A click arriving right
        // after this line already reaches the new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step. A setter running during this pass
            // therefore sets fresh bits and schedules another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        // The listener reads mClickHandler at click time, so only the first pass has to set it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivReply.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local, so the null check and the call see the same
        // reference. With no handler set, the click does nothing.
        com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onReplyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
