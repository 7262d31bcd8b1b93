/*
 * Shows a paged list of stored messages with one footer row after the last item, and lets the user
 * select rows to pin, unpin, mute, unmute, mark read or delete. Selection state lives in a shared
 * SelectionViewModel keyed by adapter position. Click and long-press handlers in each row holder
 * update that state. The bulk actions read it back, turn positions into items through getDataItem,
 * change the items in memory, refresh those rows and pass the message titles to the Repository.
 * Rows rebind their position into the layout binding whenever the view model's edition flag
 * changes.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.adapters;

import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutFooterBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutMessageItemBinding;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.TimeUtils;
import com.elriren.hidelastseen.unseenblueticks.viewmodel.SelectionViewModel;

import androidx.paging.PagingDataAdapter;

import java.util.function.Consumer;
import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeletedMessagesAdapter extends PagingDataAdapter<LastMessage, DeletedMessagesAdapter.BaseHolder>
    {
        /**
         * View type for message rows; TYPE_FOOTER marks the single extra row that getItemViewType
         * places after the paged data.
         */
        public static final int TYPE_CONTENT = 0;
        public static final int TYPE_FOOTER = 1;

        /**
         * Two items count as the same row when isSameMessage matches, and need no rebind when
         * areContentsTheSame holds; the paging adapter uses both to work out minimal row updates.
         */
        private static final DiffUtil.ItemCallback<LastMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<LastMessage>()
        {
            @Override
            public boolean areContentsTheSame(LastMessage oldItem, LastMessage newItem)
            {
                return oldItem.areContentsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(LastMessage oldItem, LastMessage newItem)
            {
                return oldItem.isSameMessage(newItem);
            }
        };

        private final OnMessageClickListener listener;
        private final String packageName;
        /**
         * Not final because it is set to null when the adapter is detached from its RecyclerView.
         */
        private SelectionViewModel selectionViewModel;
        private final LifecycleOwner viewLifecycleOwner;

        public interface OnMessageClickListener
        {
            void onClick(LastMessage message);
        }

        public DeletedMessagesAdapter(SelectionViewModel selectionViewModel, LifecycleOwner viewLifecycleOwner, String packageName, OnMessageClickListener listener)
        {
            super(DIFF_CALLBACK);
            this.listener = listener;
            this.packageName = packageName;
            this.selectionViewModel = selectionViewModel;
            this.viewLifecycleOwner = viewLifecycleOwner;
        }

        /**
         * Shared body of the bulk actions. It applies consumer to each selected item so the
         * visible rows change at once, and collects each item's message title as a key. It then
         * clears the selection and hands the keys to repositoryAction to persist them. Positions
         * that resolve to no item, such as the footer, are skipped and add no key.
         */
        private void performAction(Consumer<LastMessage> consumer, Consumer<List<String>> repositoryAction)
        {
            List<String> keys = new ArrayList<>();
            for (int position : selectionViewModel.getSelectedItems())
            {
                LastMessage message = getDataItem(position);
                if (message != null)
                {
                    consumer.accept(message);
                    keys.add(message.getMsgTitle());
                    // Redraws the row from the item that was just changed in memory.
                    notifyItemChanged(position);
                }
            }
            selectionViewModel.clearSelection();
            repositoryAction.accept(keys);
        }

        /**
         * Does nothing unless selection mode is on. Otherwise it empties the selection and rebinds
         * every data row; the range stops before the footer row.
         */
        public void clearAll()
        {
            if (!selectionViewModel.isEditionEnabled())
                return;
            selectionViewModel.clearSelection();
            notifyItemRangeChanged(0, super.getItemCount());
        }

        /**
         * Unlike performAction, this passes each message's own package name and makes one
         * repository call per selected message rather than one batched call.
         */
        public void deleteSelected()
        {
            for (int position : selectionViewModel.getSelectedItems())
            {
                LastMessage lastMessage = getDataItem(position);
                if (lastMessage != null)
                    Repository.INSTANCE.deleteAllMessages(lastMessage.getMsgTitle(), lastMessage.getPackageName());
            }
            selectionViewModel.clearSelection();
        }

        /**
         * Bounds-checks against the paged data count, so the footer position gives null instead of
         * an out-of-range call; getItem may still return null for an unloaded placeholder.
         */
        public LastMessage getDataItem(int position)
        { return position >= 0 && position < super.getItemCount() ? getItem(position) : null; }

        /**
         * Counts the selected positions that resolve to a non-null item passing predicate, then
         * compares that count with the selection size, so any unresolved position makes the result
         * false. For example, 3 selected with 2 pinned gives 2 != 3, which is false. An empty
         * selection gives 0 == 0, which is true.
         */
        public boolean hasAllSelectedItemsForPredicate(Predicate<LastMessage> predicate)
        {
            Set<Integer> selectedItems = selectionViewModel.getSelectedItems();
            return selectedItems.stream()
                    .map(this::getDataItem)
                    .filter(NonNullPredicate.INSTANCE)
                    .filter(predicate)
                    .count() == selectedItems.size();
        }

        public void markAsRead()
        {
            performAction(message -> message.setUnread(0), keys ->
                    Repository.INSTANCE.markAllAsRead(keys, packageName));
        }

        /**
         * Public entry to the same unpin step that unpinSelected applies to each item.
         */
        public static void applyUnpin(LastMessage message)
        { unpinMessage(message); }

        private static void unpinMessage(LastMessage message)
        { message.setPinned(false); }

        public void muteSelected()
        {
            performAction(message -> message.setMuted(true), keys ->
                    Repository.INSTANCE.markAllAsMuted(keys, packageName));
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView)
        {
            super.onDetachedFromRecyclerView(recyclerView);
            // Drops the view model reference, so methods that read the selection are usable only
            // while the adapter is attached.
            selectionViewModel = null;
        }

        public void pinSelected()
        {
            performAction(message -> message.setPinned(true), keys ->
                    Repository.INSTANCE.markAllAsPinned(keys, packageName));
        }

        public void selectAll()
        {
            if (!selectionViewModel.isEditionEnabled())
                return;
            // Passes the index of the last data row; for example, 10 messages gives 9, so the
            // footer is not included.
            selectionViewModel.onSelectAll(super.getItemCount() - 1);
            notifyItemRangeChanged(0, super.getItemCount());
        }

        public void unmuteSelected()
        {
            performAction(message -> message.setMuted(false), keys ->
                    Repository.INSTANCE.markAsAllUnmuted(keys, packageName));
        }

        public void unpinSelected()
        {
            performAction(DeletedMessagesAdapter::unpinMessage, keys ->
                    Repository.INSTANCE.markAllAsUnpinned(keys, packageName));
        }

        public boolean hasAllSelectedItemsMuted()
        { return hasAllSelectedItemsForPredicate(LastMessage::isMuted); }

        public boolean hasAllSelectedItemsPinned()
        { return hasAllSelectedItemsForPredicate(LastMessage::isPinned); }

        /**
         * The footer position and unloaded items get null from getDataItem, so their holder is
         * cleared: a message row turns invisible, while the footer's clear does nothing.
         */
        @Override
        public void onBindViewHolder(BaseHolder holder, int position)
        {
            LastMessage lastMessage = getDataItem(position);
            if (lastMessage != null)
                holder.bindView(lastMessage);
            else
                holder.clear();
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return viewType == TYPE_FOOTER ? new FooterHolder(LayoutFooterBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)) :
                    new LastMessageViewHolder(LayoutMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        // One extra row at the end for the footer.
        @Override
        public int getItemCount()
        { return super.getItemCount() + 1; }

        /**
         * The position equal to the data count is the footer; for example, 5 messages make
         * positions 0 to 4 content rows and position 5 the footer.
         */
        @Override
        public int getItemViewType(int position)
        { return (position == super.getItemCount()) ? TYPE_FOOTER : TYPE_CONTENT; }

        /**
         * One message row. It keeps the last bound message for tap callbacks and registers
         * editionObserver with the view model on each bind.
         */
        public class LastMessageViewHolder extends BaseHolder
        {
            private final LayoutMessageItemBinding binding;
            private LastMessage lastMessage;
            /**
             * Kept as one instance, so observing it again on rebind with the same owner is ignored
             * by LiveData rather than adding a second observer.
             */
            private final Observer<Boolean> editionObserver = isEnabled -> onEditionChanged(this, isEnabled);

            /**
             * Every indicator starts hidden; toggle later shows or hides the selected overlay.
             */
            public LastMessageViewHolder(LayoutMessageItemBinding binding)
            {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.ivPin.setVisibility(View.GONE);
                this.binding.ivMute.setVisibility(View.GONE);
                this.binding.tvCount.setVisibility(View.GONE);
                this.binding.tickView.setVisibility(View.GONE);
                this.binding.viewSelected.setVisibility(View.GONE);
            }

            /**
             * A long press toggles selection even outside selection mode, and returning true
             * consumes the event so no click follows it.
             */
            private void applyClickEvents()
            {
                itemView.setOnClickListener(view -> onItemClick(this, view));
                itemView.setOnLongClickListener(view ->
                { toggle(); itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    return true;
                });
            }

            public static void onItemClick(LastMessageViewHolder holder, View view)
            { holder.handleItemClick(view); }

            /**
             * In selection mode a tap toggles the row; otherwise it reports the last bound message
             * to the listener.
             */
            private void handleItemClick(View view)
            {
                if (selectionViewModel.isEditionEnabled())
                    toggle();
                else
                    listener.onClick(lastMessage);
            }

            /**
             * Records the toggle for the holder's current adapter position, flips the tick view,
             * and then shows the selected overlay only while the tick is selected.
             */
            private void toggle()
            {
                selectionViewModel.onToggleSelect(getBindingAdapterPosition());
                binding.tickView.toggle();
                if (binding.tickView.isSelected())
                    binding.viewSelected.setVisibility(View.VISIBLE);
                else
                    binding.viewSelected.setVisibility(View.GONE);
            }

            @Override
            public void bindView(LastMessage lastMessage)
            {
                // Restores visibility, because clear may have hidden this recycled holder.
                itemView.setVisibility(View.VISIBLE);
                binding.setLastMessage(lastMessage);
                binding.setSelectionViewModel(selectionViewModel);
                selectionViewModel.isEditionEnabledLive().observe(viewLifecycleOwner,
                        editionObserver);
                this.lastMessage = lastMessage;
                StorageUtils.loadProfile(lastMessage.getMsgTitle(), lastMessage.getPackageName(),
                        lastMessage.isGroup(), binding.imageViewUser);
                binding.textViewTime.setText(TimeUtils.time12HourFormat(lastMessage.getTime()));
                applyClickEvents();
            }

            /**
             * Pushes the holder's current adapter position into the binding on each edition
             * change; the Boolean value itself is not read.
             */
            public static void onEditionChanged(LastMessageViewHolder holder, Boolean isEnabled)
            { holder.binding.setPosition(holder.getBindingAdapterPosition()); }

            @Override
            public void clear()
            { itemView.setVisibility(View.INVISIBLE); }
        }

        /**
         * Base for both row kinds; bindView and clear are no-ops here, so the footer ignores them.
         */
        public abstract static class BaseHolder extends RecyclerView.ViewHolder
        {
            public BaseHolder(View view)
            { super(view); }

            public void bindView(LastMessage message) {}

            public void clear() {}
        }

        public static class FooterHolder extends BaseHolder
        {
            public FooterHolder(LayoutFooterBinding footerBinding)
            { super(footerBinding.getRoot()); }
        }
    }
