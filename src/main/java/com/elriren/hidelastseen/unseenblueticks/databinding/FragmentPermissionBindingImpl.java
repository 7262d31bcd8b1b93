/*
 * Binds a permission screen layout to three variables (a click handler, an info string and an icon
 * resource) and writes them into its views on each rebind. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies property listeners and requests a rebind.
 * executeBindings takes and clears those bits and updates only the views whose masks they hit. The
 * constructor calls invalidateAll, whose bit 0x8 lies in every mask, so the first pass writes
 * every view. The button's listener is one reused OnClickListenerImpl that forwards clicks to the
 * current handler.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.adapters.DataBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivSecure and viewInfo carry IDs but no bound expressions, so they are placed by ID into
        // slots 4 and 5 of the array mapBindings returns; the constructor reads slots 0 to 3 for
        // the other views.
        sViewsWithIds.put(R.id.ivSecure, 4);
        sViewsWithIds.put(R.id.viewInfo, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl handlerClickListener;

    /**
     * -1L has every bit set, so a pending-bindings check made before the constructor ends reports
     * work; invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the slot array: indices 0 to 5, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags on the mapped views are reset to null once mapBindings has read them.
        this.btnAllow.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNotification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is inside each mask executeBindings tests (0x9, 0xc
                // and 0xa), so all three views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Routes a generic set-by-id to the typed setter; ids 8, 10 and 9 are the ones each setter
        // passes to notifyPropertyChanged. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException on the cast.
        if (8 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setInfo((String) variable);
        }
        else if (9 == variableId) {
            setIcon((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested only through mask 0x9, so a new handler touches btnAllow alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 is tested only through mask 0xa, so new text rewrites tvNotification alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0xc, which reloads ivIcon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        java.lang.String info = mInfo;
        java.lang.Integer icon = mIcon;
        int androidxDatabindingViewDataBindingSafeUnboxIcon = 0;
        com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPermissionBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null handler the local stays null and btnAllow gets a null listener;
                // otherwise the single wrapper is created on first use and reused, and setValue
                // swaps its target.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((handlerClickListener == null) ? (handlerClickListener = new OnClickListenerImpl()) : handlerClickListener).setValue(handler));
                }
        }
        // safeUnbox turns a null Integer into 0, so loadIcon receives 0 instead of an unboxing
        // NullPointerException.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(icon)
                androidxDatabindingViewDataBindingSafeUnboxIcon = androidx.databinding.ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnAllow.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindingAdapters.loadIcon(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvNotification, info);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): info
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks, replaced on each rebind that carries a non-null handler.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target gives the button no listener rather than a wrapper
            // that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
