/*
 * Puts the ad options views into the base class and tracks whether a binding pass is pending.
 * mapBindings walks the root and fills a nine-slot array. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 8 come from the id table in sViewsWithIds. No values are bound to these views, so
 * executeBindings only clears the dirty flags.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

public class FragmentAdOptionsBindingImpl extends FragmentAdOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The keys are view ids and the values are array slots, and the private constructor reads
        // the slots back by these same numbers. For example, R.id.tvPrice maps to slot 8, which
        // becomes the first view argument, tvPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.viewSeparatorTitle, 2);
        sViewsWithIds.put(R.id.viewOption1, 3);
        sViewsWithIds.put(R.id.viewSeparatorOption1, 4);
        sViewsWithIds.put(R.id.viewOption2, 5);
        sViewsWithIds.put(R.id.viewSeparatorOption2, 6);
        sViewsWithIds.put(R.id.viewOption3, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since nothing is registered here. The casts
        // follow the base constructor's parameter order, so slot 8 comes first and slot 2 comes
        // last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single rebind-everything
        // bit and schedules a pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag bits: 0x1L = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
