/*
 * Adapts the last message of each chat into list rows and tracks which rows are selected. Rows are
 * diffed by title and content through DIFF_CALLBACK. A long press on a row calls toggleSelection,
 * which keeps selectedCount and the static isSelecting flag in step and tells the listener when
 * selection starts, when it ends, and what the count is. The bulk actions deleteSelected and
 * markAsRead call the Repository for each selected message and then reset the count. The selected
 * state itself is stored on each LastMessage, so it survives while rows are rebound.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtils;
import com.elriren.hidelastseen.unseenblueticks.views.TickView;

import e.y.h_2;
import e.z.d.o_2;

import n.a.a;

public class LastMessageAdapter extends h_2<LastMessage, LastMessageAdapter.BaseHolder> {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    public static final int TYPE_CONTENT = 1;
    /**
     * Static, so all adapter instances share it; the row click handler reads it to choose between
     * toggling a row and opening it.
     */
    public static boolean isSelecting = false;
    /**
     * Two messages count as the same item when isTitleSame holds, and their rows are redrawn only
     * when areContentsTheSame fails; the constructor passes this callback to the superclass.
     */
    public static o_2.d_2<LastMessage> DIFF_CALLBACK =
            new o_2.d_2<LastMessage>() {
                public boolean areItemsTheSame(
                        LastMessage oldNotification,
                        LastMessage newNotification
                ) {
                    return oldNotification.isTitleSame(newNotification);
                }

                public boolean areContentsTheSame(
                        LastMessage oldNotification, LastMessage newNotification
                ) {
                    return oldNotification.areContentsTheSame(newNotification);
                }
            };
    /**
     * Number of currently selected items, changed one at a time by toggleSelection, set by
     * selectAll and zeroed by the clear and bulk methods.
     */
    public int selectedCount = 0;
    public OnMessageClickListener listener;


    public LastMessageAdapter(OnMessageClickListener listener) {
        super(DIFF_CALLBACK);
        setHasStableIds(false);
        this.listener = listener;
    }

    /**
     * Flips the message's flag and fires the listener on transitions. For example, selecting A
     * (0→1) starts selection, selecting B makes 2, deselecting A makes 1, and deselecting B (1→0)
     * finishes it. Returns the new state.
     */
    private boolean toggleSelection(LastMessage pos) {
        pos.setSelected(!pos.isSelected());

        if (pos.isSelected()) {
            if (selectedCount == 0) {
                isSelecting = true;
                listener.onSelectionStarted();
            }
            selectedCount++;
        } else {
            selectedCount--;
            if (selectedCount == 0) {
                isSelecting = false;
                listener.onSelectionFinished();
            }
        }
        updateCount();
        return pos.isSelected();
    }

    private void updateCount() {
        if (listener != null) {
            listener.updateCount(selectedCount);
        }
    }

    /**
     * Only rows that were selected are unselected and redrawn; the listener is not notified.
     */
    public void clearAll() {
        for (int index = 0; index < getItemCount(); index++) {
            LastMessage lastMessage = getItem(index);
            if (lastMessage != null && lastMessage.isSelected()) {
                lastMessage.setSelected(false);
                notifyItemChanged(index);
            }
        }
        isSelecting = false;
        selectedCount = 0;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    /**
     * Uses the position as the id, which works alongside the stable ids turned off in the
     * constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        a.c("Binding : %s", position);
        switch (getItemViewType(position)) {
            default:
                // A null item hides the recycled row through clear instead of binding it.
                LastMessage message = getItem(position);
                if (message != null) {
                    holder.bindView(message, listener);
                } else {
                    holder.clear();
                }
                break;
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new LastMessageViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(
                                R.layout.layout_message_item, parent, false
                        )
        );
    }

    /**
     * Deletes each selected chat's messages by title and package in the repository, then ends
     * selection mode through the listener.
     */
    public void deleteSelected() {
        for (int i = 0; i < getItemCount(); i++) {
            LastMessage lastMessage = getItem(i);
            if (lastMessage != null)
                if (lastMessage.isSelected()) {
                    Repository.INSTANCE.deleteAllMessages(lastMessage.getMsgTitle(), lastMessage.getPackageName());
                }
        }
        isSelecting = false;
        selectedCount = 0;
        listener.onSelectionFinished();
    }

    /**
     * Marks each selected chat as read in the repository, then resets the selection state the same
     * way deleteSelected does.
     */
    public void markAsRead() {
        for (int i = 0; i < getItemCount(); i++) {
            LastMessage lastMessage = getItem(i);
            if (lastMessage != null && lastMessage.isSelected()) {
                Repository.INSTANCE.markAsRead(lastMessage.getMsgTitle(), lastMessage.getPackageName());
            }
        }
        isSelecting = false;
        selectedCount = 0;
        listener.onSelectionFinished();
    }

    /**
     * Items that are already selected are left as they are. The count is then set to the number
     * of loaded items, and every row is redrawn.
     */
    public void selectAll() {
        // Only non-null items are counted, so 5 positions with one null item give a count of 4.
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            LastMessage lastMessage = getItem(i);
            if (lastMessage != null) {
                if (lastMessage.isNotSelected())
                    lastMessage.setSelected(true);
                count++;
            }
        }
        selectedCount = count;
        updateCount();
        notifyDataSetChanged();
    }

    /**
     * The default bindView and clear do nothing; LastMessageViewHolder overrides both.
     */
    public abstract static class BaseHolder extends RecyclerView.a0 {


        public BaseHolder(View itemView) {
            super(itemView);
        }

        public void bindView(LastMessage lastMessage, OnMessageClickListener listener) {

        }

        public void clear() {

        }
    }

    /**
     * Callbacks from the adapter to its host: a tap outside selection mode, the start and end of
     * selection, and the changing count.
     */
    public interface OnMessageClickListener {
        void onClick(LastMessage lastMessage, int position);

        void onSelectionStarted();

        void onSelectionFinished();

        void updateCount(int pos);
    }

    /**
     * An inner class, so its click handlers can reach the adapter's toggleSelection and the shared
     * isSelecting flag.
     */
    public class LastMessageViewHolder extends BaseHolder {
        /**
         * The message most recently bound to this row; a plain tap reports this field to the
         * listener.
         */
        public LastMessage hiddenMessage;
        public TextView textViewTitle;
        public ImageView imageViewUser;
        public View viewSelected;
        public TickView tickView;
        public TextView textViewTime;
        public TextView tvCount;
        public TextView textViewContent;
        public OnMessageClickListener listener;

        public LastMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            imageViewUser = itemView.findViewById(R.id.imageViewUser);
            viewSelected = itemView.findViewById(R.id.viewSelected);
            tickView = itemView.findViewById(R.id.tickView);
            tvCount = itemView.findViewById(R.id.tvCount);
            textViewContent = itemView.findViewById(R.id.textViewContent);
            textViewTime = itemView.findViewById(R.id.textViewTime);
        }

        /**
         * Called on every bind, replacing the previous listeners so a recycled row acts on its
         * current message. A long press always toggles the row and returns true to consume the
         * event.
         */
        private void applyClickEvents(LastMessage hiddenMessage) {
            itemView.setOnClickListener(view -> {
                if (isSelecting) {
                    toggle(hiddenMessage);
                } else {
                    listener.onClick(this.hiddenMessage, getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(view -> {
                toggle(hiddenMessage);
                itemView.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                return true;
            });
        }

        private void checkSelectedView(boolean isSelected) {
            if (isSelected) {
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                viewSelected.setVisibility(View.GONE);
            }
        }

        /**
         * Shows or hides the selection overlay from the state that toggleSelection returns, and
         * keeps the tick view in step with it.
         */
        private void toggle(LastMessage hiddenMessage) {
            checkSelectedView(toggleSelection(hiddenMessage));
            tickView.toggle();
        }


        @Override
        public void bindView(LastMessage hiddenMessage, OnMessageClickListener listener) {
            // Restores visibility, because clear may have hidden this view when it was last used.
            itemView.setVisibility(View.VISIBLE);
            this.listener = listener;
            this.tickView.setSelected(hiddenMessage.isSelected());
            this.hiddenMessage = hiddenMessage;
            int unread = hiddenMessage.getUnread();
            // For example, 5 shows "5", 150 shows "99+", and 0 or less hides the badge.
            if (unread > 0) {
                String messageCount = unread > 99 ? "99+" : String.valueOf(unread);
                this.tvCount.setText(messageCount);
                this.tvCount.setVisibility(View.VISIBLE);
            } else
                this.tvCount.setVisibility(View.GONE);
            checkSelectedView(hiddenMessage.isSelected());

            textViewTitle.setText(hiddenMessage.getMsgTitle());
            this.textViewContent.setText(hiddenMessage.getMsgContent());
            StorageUtils.loadProfile(hiddenMessage.getMsgTitle(), hiddenMessage.getPackageName(), hiddenMessage.isGroup(), imageViewUser);
            this.textViewTime.setText(f.e.b.a.a.a.a(hiddenMessage.getTime()));
            applyClickEvents(hiddenMessage);
        }

        @Override
        public void clear() {
            itemView.setVisibility(View.GONE);
        }
    }
}
