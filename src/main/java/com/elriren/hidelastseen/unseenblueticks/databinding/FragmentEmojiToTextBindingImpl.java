/*
 * Binds the emoji-to-text layout, which has no variables and no expressions. The constructor
 * locates all fourteen views into an array, hands them to the base class fields and marks the
 * binding dirty. executeBindings then only clears that mark. The flag therefore serves only to
 * make hasPendingBindings report work between invalidation and the next pass.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmojiToTextBindingImpl extends FragmentEmojiToTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Thirteen ids map to slots 1 through 13. Slot 0 is the root ConstraintLayout, which
        // mapBindings places through its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.center_lay, 1);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.text_start, 2);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.ed_text, 3);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.textinfo, 4);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.emoji_start, 5);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.ed_emoji, 6);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.emojiinfo, 7);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.convert, 8);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.copy, 9);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.whatsapp, 10);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.scroll_, 11);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.result, 12);
        sViewsWithIds.put(com.elriren.hidelastseen.unseenblueticks.R.id.small_ly, 13);
    }

    public FragmentEmojiToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover index 0 for the root plus the thirteen mapped indices. The constructor
        // reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (com.quanefen.ads.views.GenericNativeAdView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the root's layout tag once the view is mapped. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.parentTopLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. The constructor's call overwrites the
                // all-ones start value with it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so nothing is observed and
        // the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
