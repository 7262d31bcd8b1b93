/*
 * Concrete binding for the dark-theme layout, with no variables and no observed fields. It
 * resolves the layout's views into an indexed array, hands them to the base constructor and tracks
 * only a dirty flag. The static table maps each view id to a slot, and slot 0 holds the root
 * ConstraintLayout. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then only clears the flag, because nothing is written into
 * the views.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

public class LayoutDarkThemeBindingImpl extends LayoutDarkThemeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is the index the constructor reads back from bindings; changing
        // one without the matching cast below mixes up views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.groupTheme, 3);
        sViewsWithIds.put(R.id.radioLight, 4);
        sViewsWithIds.put(R.id.radioDark, 5);
        sViewsWithIds.put(R.id.btnApply, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDarkThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 through 6: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutDarkThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked and onFieldChange is never expected to
        // react.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the views are captured and associates this binding with root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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
        // Always false, since no field is observed.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding reads as pending from the start. invalidateAll in
     * the constructor then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
