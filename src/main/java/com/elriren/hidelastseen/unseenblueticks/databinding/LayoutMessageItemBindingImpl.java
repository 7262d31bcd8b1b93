/*
 * Binds a chat summary row: it reads a LastMessage and a selection set and writes text, colours
 * and visibility into the row's views. Each setter records its input as a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs are marked. The selected-items LiveData is registered as local field 0, so when its
 * value changes, onFieldChange sets bit 0x1 and the selection views are recomputed for the current
 * position. Flag reads and writes are done under the object's lock, but the variable fields are
 * written outside it.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elriren.hidelastseen.unseenblueticks.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutMessageItemBindingImpl extends LayoutMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these three views get id entries; they take slots 9 to 11. Slots 1 to 8 hold the
        // views that take expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewUser, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.flowActions, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, eight expression views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the selected-items LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.elriren.hidelastseen.unseenblueticks.views.TickView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Each mapped view's tag is set to null before setRootTag stores this binding on the root.
        this.ivMute.setTag(null);
        this.ivPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewContent.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        this.tickView.setTag(null);
        this.tvCount.setTag(null);
        this.viewSelected.setTag(null);
        setRootTag(root);
        // Forces a full first pass, since invalidateAll sets 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x14 message mask and the 0x1b selection mask, so
                // every view refreshes. It overwrites rather than ORs because everything is dirty
                // anyway.
                mDirtyFlags = 0x10L;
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

    // variable ids: 15 = position, 11 = lastMessage, 17 = selectionViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (15 == variableId) {
            // A value of the wrong type throws ClassCastException at these casts.
            setPosition((Integer) variable);
        }
        else if (11 == variableId) {
            setLastMessage((com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage) variable);
        }
        else if (17 == variableId) {
            setSelectionViewModel((com.elriren.hidelastseen.unseenblueticks.viewmodel.SelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is only in the selection mask 0x1b, because position affects only whether
            // the row is selected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters in a row share one pass.
        super.requestRebind();
    }
    public void setLastMessage(@Nullable com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage LastMessage) {
        this.mLastMessage = LastMessage;
        synchronized(this) {
            // Bit 0x4 is only in the message mask 0x14, so selection views are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSelectionViewModel(@Nullable com.elriren.hidelastseen.unseenblueticks.viewmodel.SelectionViewModel SelectionViewModel) {
        this.mSelectionViewModel = SelectionViewModel;
        synchronized(this) {
            // Bit 0x8 is in the selection mask, so the next pass reads getSelectedItemsLive from
            // the new model and moves the observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable. A true result lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionViewModelSelectedItemsLive((androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionViewModelSelectedItemsLive(androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> SelectionViewModelSelectedItemsLive, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in the selection mask, so a new selection set updates tickView and
                    // viewSelected without touching the text views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter called during the pass sets
            // new bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one snapshot.
        java.lang.Integer position = mPosition;
        com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage lastMessage = mLastMessage;
        int lastMessageHasUnreadMessagesColorColorTextTimeColorColorTextDesc = 0;
        boolean isPinned = false;
        java.lang.String lastMessageMsgContent = null;
        java.lang.String lastMessageUnreadAsString = null;
        boolean isMuted = false;
        int isMutedViewVISIBLEViewGONE = 0;
        com.elriren.hidelastseen.unseenblueticks.viewmodel.SelectionViewModel selectionViewModel = mSelectionViewModel;
        int isPinnedViewVISIBLEViewGONE = 0;
        int lastMessageUnreadGt0ViewVISIBLEViewGONE = 0;
        boolean selectionViewModelSelectedItemsLiveContainsPosition_1 = false;
        java.util.Set<java.lang.Integer> selectionViewModelSelectedItemsLiveValue = null;
        androidx.lifecycle.LiveData<java.util.Set<java.lang.Integer>> selectionViewModelSelectedItemsLive = null;
        int selectionViewModelSelectedItemsLiveContainsPositionViewVISIBLEViewGONE = 0;
        boolean lastMessageHasUnreadMessages = false;
        java.lang.String lastMessageMsgTitle = null;
        int lastMessageUnread = 0;
        boolean lastMessageUnreadGt0 = false;

        // 0x1b is 0x1 LiveData change, 0x2 position, 0x8 view model and 0x10 full refresh.
        // Example: a lone setLastMessage sets only 0x4, so this block is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (selectionViewModel != null) {
                    // read selectionViewModel.getSelectedItemsLive()
                    selectionViewModelSelectedItemsLive = selectionViewModel.getSelectedItemsLive();
                }
                // Runs even when the model is null. The call observes the given LiveData as local
                // field 0 and drops the previous one; with null it only drops it.
                updateLiveDataRegistration(0, selectionViewModelSelectedItemsLive);


                if (selectionViewModelSelectedItemsLive != null) {
                    // read selectionViewModel.getSelectedItemsLive().getValue()
                    selectionViewModelSelectedItemsLiveValue = selectionViewModelSelectedItemsLive.getValue();
                }


                // A missing model, LiveData or value leaves the result false, so the row shows as
                // unselected. Example: with selected set {2, 5}, position 5 gives true and
                // position 3 gives false.
                if (selectionViewModelSelectedItemsLiveValue != null) {
                    // read selectionViewModel.getSelectedItemsLive().getValue().contains(position)
                    selectionViewModelSelectedItemsLiveContainsPosition_1 = selectionViewModelSelectedItemsLiveValue.contains(position);
                }
        if((dirtyFlags & 0x1bL) != 0) {
            if(selectionViewModelSelectedItemsLiveContainsPosition_1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


                // read selectionViewModel.getSelectedItemsLive().getValue().contains(position) ? View.VISIBLE : View.GONE
                selectionViewModelSelectedItemsLiveContainsPositionViewVISIBLEViewGONE = ((selectionViewModelSelectedItemsLiveContainsPosition_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0x14 is 0x4 lastMessage plus 0x10 full refresh.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null message every value keeps its default: null texts, pin and mute
                // icons GONE, unread 0, and hasUnreadMessages false.
                if (lastMessage != null) {
                    // read lastMessage.isPinned()
                    isPinned = lastMessage.isPinned();
                    // read lastMessage.msgContent
                    lastMessageMsgContent = lastMessage.getMsgContent();
                    // read lastMessage.unreadAsString
                    lastMessageUnreadAsString = lastMessage.getUnreadAsString();
                    // read lastMessage.isMuted()
                    isMuted = lastMessage.isMuted();
                    // read lastMessage.msgTitle
                    lastMessageMsgTitle = lastMessage.getMsgTitle();
                    // read lastMessage.hasUnreadMessages()
                    lastMessageHasUnreadMessages = lastMessage.hasUnreadMessages();
                    // read lastMessage.unread
                    lastMessageUnread = lastMessage.getUnread();
                }
        if((dirtyFlags & 0x14L) != 0) {
            if(isPinned) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(isMuted) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(lastMessageHasUnreadMessages) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


                // read isPinned ? View.VISIBLE : View.GONE
                isPinnedViewVISIBLEViewGONE = ((isPinned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isMuted ? View.VISIBLE : View.GONE
                isMutedViewVISIBLEViewGONE = ((isMuted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read lastMessage.hasUnreadMessages() ? @color/colorTextTime : @color/colorTextDesc
                lastMessageHasUnreadMessagesColorColorTextTimeColorColorTextDesc = getColorFromResource(this.textViewTime, lastMessageHasUnreadMessages ? R.color.colorTextTime : R.color.colorTextDesc);
                // read lastMessage.unread > 0
                lastMessageUnreadGt0 = lastMessageUnread > 0;
        if((dirtyFlags & 0x14L) != 0) {
            if(lastMessageUnreadGt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read lastMessage.unread > 0 ? View.VISIBLE : View.GONE
                lastMessageUnreadGt0ViewVISIBLEViewGONE = ((lastMessageUnreadGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: with unread 3 and hasUnreadMessages true, tvCount shows unreadAsString and
        // textViewTime uses colorTextTime. With unread 0, tvCount is GONE, and a false
        // hasUnreadMessages gives colorTextDesc.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivMute.setVisibility(isMutedViewVISIBLEViewGONE);
            this.ivPin.setVisibility(isPinnedViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.textViewContent, lastMessageMsgContent);
            this.textViewTime.setTextColor(lastMessageHasUnreadMessagesColorColorTextTimeColorColorTextDesc);
            TextViewBindingAdapter.setText(this.textViewTitle, lastMessageMsgTitle);
            TextViewBindingAdapter.setText(this.tvCount, lastMessageUnreadAsString);
            this.tvCount.setVisibility(lastMessageUnreadGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // tickView's selected state and the viewSelected overlay both follow the same
            // contains(position) result.
            this.tickView.setSelected(selectionViewModelSelectedItemsLiveContainsPosition_1);
            this.viewSelected.setVisibility(selectionViewModelSelectedItemsLiveContainsPositionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
