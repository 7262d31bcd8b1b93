/*
 * Binds the status viewer layout's views and one Status variable, and switches which media view is
 * shown. The constructor maps the inflated tree into a six-slot array, passes the child views to
 * the base class, then calls invalidateAll so that a first bind is queued. setStatus and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits. If either bit was set, it shows the photo
 * view for an image status and the video view plus controller view for a video status, and hides
 * the others.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

public class ActivityStatusViewerBindingImpl extends ActivityStatusViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 and 5 are found by id, slot 0 is
        // the root, and slots 1 to 3 come from their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.fabLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStatusViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: one root slot plus five child views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStatusViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView) bindings[4]
            , (android.widget.VideoView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root FrameLayout. It and the three tagged children have their binding tags
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        this.videoView.setTag(null);
        this.viewController.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies visibility even if setStatus is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the status bit. executeBindings masks with
                // 0x3, so either bit alone triggers a visibility update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still waiting, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of the status variable
        if (20 == variableId) {
            setStatus((com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status Status) {
        // The field is written first and the bit is set under the lock, so a pass that snapshots
        // the flags afterwards reads the new status.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Taking and clearing the flags in one locked step means a setStatus call during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusIsImage = false;
        boolean statusIsVideo = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null status leaves both booleans false, so the photo, video and controller views
            // all become GONE.
            if (mStatus != null) {
                // read status.image
                statusIsImage = mStatus.isImage();
                // read status.video
                statusIsVideo = mStatus.isVideo();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        int statusImageViewVISIBLEViewGONE = 0;
        int statusVideoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isImage true and isVideo false gives photoView VISIBLE and both videoView
            // and viewController GONE.
            statusImageViewVISIBLEViewGONE = (statusIsImage) ? View.VISIBLE : View.GONE;
            statusVideoViewVISIBLEViewGONE = (statusIsVideo) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.photoView.setVisibility(statusImageViewVISIBLEViewGONE);
            this.videoView.setVisibility(statusVideoViewVISIBLEViewGONE);
            // The controller view always shares the video view's visibility.
            this.viewController.setVisibility(statusVideoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
