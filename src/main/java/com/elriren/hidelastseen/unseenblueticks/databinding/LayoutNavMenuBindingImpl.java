/*
 * Concrete binding for layout_nav_menu. It maps the inflated tree into a fixed array of 19 slots
 * and ties the included nav_header_main binding into its own rebind cycle. The static tables tell
 * mapBindings where each view goes: slot 0 is the root ScrollView, slot 1 the LinearLayout holding
 * the include, slot 2 the header's binding, and slots 3 to 18 the views with ids. The constructor
 * unpacks that array. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each also act on the header binding, while mDirtyFlags tracks only this binding's own state.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

public class LayoutNavMenuBindingImpl extends LayoutNavMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one include named nav_header_main, whose binding goes into slot 2; the 19
        // matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_main"},
            new int[] {2},
            new int[] {R.layout.nav_header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, nav_blank_message goes to slot 7,
        // and the constructor then passes bindings[7] as navBlankMessage.
        sViewsWithIds.put(R.id.tvRemainingTime, 3);
        sViewsWithIds.put(R.id.nav_remove_ads, 4);
        sViewsWithIds.put(R.id.nav_refund, 5);
        sViewsWithIds.put(R.id.nav_emoji_maker, 6);
        sViewsWithIds.put(R.id.nav_blank_message, 7);
        sViewsWithIds.put(R.id.nav_cool_text, 8);
        sViewsWithIds.put(R.id.nav_direct_message, 9);
        sViewsWithIds.put(R.id.nav_text_repeater, 10);
        sViewsWithIds.put(R.id.nav_restart_service, 11);
        sViewsWithIds.put(R.id.nav_curtain_settings, 12);
        sViewsWithIds.put(R.id.nav_settings, 13);
        sViewsWithIds.put(R.id.nav_policy, 14);
        sViewsWithIds.put(R.id.nav_rate, 15);
        sViewsWithIds.put(R.id.nav_help, 16);
        sViewsWithIds.put(R.id.nav_share, 17);
        sViewsWithIds.put(R.id.nav_exit, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private final com.elriren.hidelastseen.unseenblueticks.databinding.NavHeaderMainBinding mboundView11;

    public LayoutNavMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 19-slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutNavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the id table above. For example, navExit is bindings[18] because nav_exit maps to
        // 18. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.elriren.hidelastseen.unseenblueticks.views.RemainingTimeView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags left on the root ScrollView and the inner LinearLayout after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elriren.hidelastseen.unseenblueticks.databinding.NavHeaderMainBinding) bindings[2];
        // Registers the header binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Must run after mboundView11 is assigned, because invalidateAll calls into it. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags is the only local work; the included header binding is then executed
        // through executeBindingsOn.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
