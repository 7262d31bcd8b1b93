/*
 * Fills a layout_app row from an AppModel. setAppModel stores the model, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. Under mask 0x3, executeBindings reads the name,
 * enabled flag and icon once and writes them into tvName, the checkbox and ivIcon. Mutating an
 * AppModel that is already set does not refresh the row, because no fields are observed and
 * onFieldChange returns false. setAppModel has to be called again.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class LayoutAppBindingImpl extends LayoutAppBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator is looked up by id. The root and the three bound views come from
        // layout tags into slots 0 to 3.
        sViewsWithIds.put(R.id.separator, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutAppBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, icon, name, checkbox and separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken as checkbox 3, icon 1, separator 4, name 2 and root 0, to match
        // LayoutAppBinding's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.enabled.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        // viewApp is the root. Clearing its tag and then calling setRootTag leaves the root tagged
        // with this binding.
        this.viewApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass writes all three views even before
                // any model is set.
                mDirtyFlags = 0x2L;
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
        // 2 is the same id that setAppModel passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (2 == variableId) {
            setAppModel((AppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppModel(@Nullable AppModel AppModel) {
        this.mAppModel = AppModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Calls made before the next pass runs merge into one executeBindings, and only the last
        // stored model is bound.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together. A concurrent setAppModel either lands in this
            // pass or sets a bit that triggers the next one.
            mDirtyFlags = 0;
        }
        java.lang.String appModelName = null;
        com.elriren.hidelastseen.unseenblueticks.persistence.AppModel appModel = mAppModel;
        boolean appModelEnabled = false;
        android.graphics.drawable.Drawable appModelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once per pass. With a null model the defaults declared
                // above stand.
                if (appModel != null) {
                    // read appModel.name
                    appModelName = appModel.getName();
                    // read appModel.enabled
                    appModelEnabled = appModel.getEnabled();
                    // read appModel.icon
                    appModelIcon = appModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-property bit, so any new model rewrites the checkbox, icon and name
            // together, even if only one of them differs.
            CompoundButtonBindingAdapter.setChecked(this.enabled, appModelEnabled);
            this.ivIcon.setImageDrawable(appModelIcon);
            TextViewBindingAdapter.setText(this.tvName, appModelName);
        }
    }
}
