/*
 * Keeps the item_status views in step with a Status and a download-enabled flag. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes the flags under the lock and updates only the views whose inputs changed. Bit 0x1 stands
 * for status, 0x2 for enabledDownload and 0x4 for a full invalidation, so mask 0x5 selects the
 * status work and mask 0x6 the download visibility. Changes made inside a Status object after it
 * is set are not watched, because no local fields are observed and onFieldChange returns false.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.card.MaterialCardView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;

@SuppressWarnings("unchecked")
public class ItemStatusBindingImpl extends ItemStatusBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivShare is found by id, in slot 4. ivStatus, ivDownload and ivPlay are bound views,
        // which mapBindings places in slots 1 to 3 from their layout tags.
        sViewsWithIds.put(R.id.ivShare, 4);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root card plus the four image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ItemStatusBinding's constructor: download, play, share and
        // status, taken from slots 2, 3, 4 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags on the three bound views and on the root are cleared after mapping. ivShare, which
        // was found by id, is left as it is.
        this.ivDownload.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both masks used in executeBindings. The first pass
                // therefore applies the status views and the download visibility together.
                mDirtyFlags = 0x4L;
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
        // Id 20 matches the id setStatus passes to notifyPropertyChanged, and 7 matches the one
        // setEnabledDownload passes. Any other id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setStatus((Status) variable);
        }
        else if (7 == variableId) {
            setEnabledDownload((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status Status) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then queues a rebind. Because the flags are
        // ORed, several setter calls made before the pass runs are handled by a single
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEnabledDownload(@Nullable Boolean EnabledDownload) {
        this.mEnabledDownload = EnabledDownload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A setter that runs meanwhile
        // sets its bit on the fresh value and triggers a later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one pair of values.
        com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status status = mStatus;
        java.lang.Boolean enabledDownload = mEnabledDownload;
        boolean statusVideo = false;
        boolean statusIsDownloaded = false;
        boolean javaLangBooleanValueOfEnabledDownload = false;
        int ivPlayAndroidVisibilityVISIBLEIvPlayAndroidVisibilityGONE = 0;
        android.graphics.drawable.Drawable ivDownloadAndroidDrawableIvDownloadStatusIsDownloadedCContextGetDrawableRIdDrawableIcTickCContextGetDrawableRIdDrawableIcDownloadJavaLangObjectNull = null;
        int ivDownloadAndroidVisibilityVISIBLEIvDownloadAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null status both booleans stay false, so ivPlay becomes GONE and
                // ivDownload gets the ic_download drawable.
                if (status != null) {
                    // read status.video
                    statusVideo = status.isVideo();
                    // read status.isDownloaded
                    statusIsDownloaded = status.isDownloaded();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusVideo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusIsDownloaded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read status.video ? View.VISIBLE : View.GONE
                ivPlayAndroidVisibilityVISIBLEIvPlayAndroidVisibilityGONE = ((statusVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read status.isDownloaded ? @drawable/ic_tick : @drawable/ic_download
                ivDownloadAndroidDrawableIvDownloadStatusIsDownloadedCContextGetDrawableRIdDrawableIcTickCContextGetDrawableRIdDrawableIcDownloadJavaLangObjectNull = AppCompatResources.getDrawable(ivDownload.getContext(), statusIsDownloaded ? R.drawable.ic_tick : R.drawable.ic_download);
        }
        // Runs when enabledDownload changed or on a full invalidation; safeUnbox turns a null
        // Boolean into false. Example: after only setEnabledDownload(false), mDirtyFlags is 0x2.
        // Then 0x2 & 0x5 is 0, so the status work is skipped, and 0x2 & 0x6 is 2, so only
        // ivDownload's visibility is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read enabledDownload.booleanValue()
                javaLangBooleanValueOfEnabledDownload = androidx.databinding.ViewDataBinding.safeUnbox(enabledDownload);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangBooleanValueOfEnabledDownload) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read enabledDownload.booleanValue() ? View.VISIBLE : View.GONE
                ivDownloadAndroidVisibilityVISIBLEIvDownloadAndroidVisibilityGONE = ((javaLangBooleanValueOfEnabledDownload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The drawable, the play visibility and the status image are applied only when status or
        // everything was dirty. The drawable is resolved through AppCompatResources with
        // ivDownload's own context.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDownload.setImageDrawable(ivDownloadAndroidDrawableIvDownloadStatusIsDownloadedCContextGetDrawableRIdDrawableIcTickCContextGetDrawableRIdDrawableIcDownloadJavaLangObjectNull);
            this.ivPlay.setVisibility(ivPlayAndroidVisibilityVISIBLEIvPlayAndroidVisibilityGONE);
            // StatusAdapter.bindStatus receives ivStatus and the status as it stands, which may be
            // null.
            com.elriren.hidelastseen.unseenblueticks.ui.status.adapters.StatusAdapter.bindStatus(this.ivStatus, status);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility comes from the download flag, not from status. Hiding ivDownload
            // therefore does not stop the status branch from still setting its image.
            this.ivDownload.setVisibility(ivDownloadAndroidVisibilityVISIBLEIvDownloadAndroidVisibilityGONE);
        }
    }
}
