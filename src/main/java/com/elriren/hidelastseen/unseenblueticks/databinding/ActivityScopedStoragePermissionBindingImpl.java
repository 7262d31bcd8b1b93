/*
 * Concrete binding for activity_scoped_storage_permission that, besides mapping its views, wires
 * the handler variable to btnAction's click listener. setHandler stores the handler, sets dirty
 * bit 0x1, notifies observers and requests a rebind; invalidateAll sets bit 0x8. executeBindings
 * snapshots and clears the flags under the lock. When either bit is set, it wraps the handler in a
 * reused OnClickListenerImpl and installs it on btnAction, or installs null when there is no
 * handler. setIcon and setInfo only store their values.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.elriren.hidelastseen.unseenblueticks.R;

public class ActivityScopedStoragePermissionBindingImpl extends ActivityScopedStoragePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnAction is absent from this map yet fills slot 1, and the constructor clears its tag
        // just as it does the root's.
        sViewsWithIds.put(R.id.ivSecure, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityScopedStoragePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, btnAction, ivSecure, viewPager and the dots indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScopedStoragePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes before slot 2 here because the parent's parameters are ordered btnAction,
        // dotsIndicator, ivSecure, viewPager.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears btnAction's tag after mapping, as is done for the root below.
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the handler bit 0x1, so a full invalidation is kept apart from a
                // handler change, and the mask 0x9 in executeBindings reacts to either.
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
        // Ids 8, 10 and 9 go to setHandler, setInfo and setIcon; each cast throws
        // ClassCastException for a value of the wrong type.
        if (8 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs in the handler bit so that a pending full invalidation (0x8) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 8 changed, before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings reads no
        // icon.
        this.mIcon = Icon;
    }
    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // rebind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so the null check and the wrapping see the same value.
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl handlerOnClickListener = null;

        // Example: right after construction the flags are 0x8, and 0x8 & 0x9 is nonzero, so this
        // runs; after only setHandler they are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x9L) != 0) {
            if (handler != null) {
                if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlerOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // Runs with a null listener when handler is null, which removes any listener installed
        // earlier.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAction.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that every click is forwarded to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener, rather than a
            // wrapper around nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the wrapper was installed through executeBindings,
            // which only calls setValue with a non-null handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
