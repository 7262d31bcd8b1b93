/*
 * Locates the ten views of fragment_watch_ads once and hands them to FragmentWatchAdsBinding.
 * Construction runs mapBindings over the inflated tree, casts each array slot to its view type and
 * then schedules a rebind. The layout binds no variables and observes no fields. So the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only records that a pass is
 * pending and then clears it, without touching any view.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elriren.hidelastseen.unseenblueticks.R;

@SuppressWarnings("unchecked")
public class FragmentWatchAdsBindingImpl extends FragmentWatchAdsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // nine ids take slots 1 to 9. For example, R.id.cbOption1 lands in bindings[4] and becomes
        // the cbOption1 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.viewSeparatorTitle, 2);
        sViewsWithIds.put(R.id.viewOption1, 3);
        sViewsWithIds.put(R.id.cbOption1, 4);
        sViewsWithIds.put(R.id.viewSeparatorOption1, 5);
        sViewsWithIds.put(R.id.viewOption2, 6);
        sViewsWithIds.put(R.id.cbOption2, 7);
        sViewsWithIds.put(R.id.viewSeparatorOption2, 8);
        sViewsWithIds.put(R.id.viewClaimReward, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWatchAdsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids above. It must grow if a slot number
        // above 9 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWatchAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each cast must match the
        // type of the view found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after lookup. setRootTag then tags the root with this binding
        // so bind can later return it for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. It marks a full pass as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
            // Resets the flag under the same lock that invalidateAll uses, so hasPendingBindings
            // reports false afterward. No view is changed here.
            mDirtyFlags = 0;
        }
    }
}
