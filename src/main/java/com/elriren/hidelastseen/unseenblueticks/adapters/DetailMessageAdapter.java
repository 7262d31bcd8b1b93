/*
 * Shows the stored messages of one conversation in a RecyclerView and picks one of four row
 * layouts for each message from its deleted, file-present and sent flags. All rows bind the
 * sender, the time and a selection marker through a shared base holder. Text rows also turn media
 * placeholder texts into links to the photo, video or audio screens. A long press starts
 * multi-select: toggleSelection flips the message flag, keeps selectedCount and isSelecting in
 * step and reports to the listener, and from then on taps toggle rows instead of opening them.
 * deleteSelected removes every flagged message from the Repository and from the list.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import android.content.Context;
import android.text.Html;
import android.text.util.Linkify;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosActivity;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class DetailMessageAdapter
        extends RecyclerView.Adapter<DetailMessageAdapter.BaseViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; each one
     * maps to its own row layout.
     */
    private static final int TYPE_SENT = 1;
    private static final int TYPE_RECEIVED = 2;
    private static final int TYPE_DELETED = 3;
    private static final int TYPE_DELETED_MEDIA = 4;

    /**
     * One Calendar is reused by every row bind instead of being allocated per row; each bind
     * overwrites its time before formatting.
     */
    private final Calendar date = Calendar.getInstance(Locale.US);
    /**
     * Backing list. The one-argument constructor keeps the caller's list object itself, so addAll
     * and deleteSelected change that same list in place.
     */
    private List<HiddenMessage> hiddenDetailedMessages;
    /**
     * Number of messages currently flagged as selected. toggleSelection, selectAll, clearAll and
     * deleteSelected keep it in step with the flags.
     */
    private int selectedCount = 0;
    /**
     * 12-hour clock with an AM/PM marker, so 14:05 is shown as 02:05 PM.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
    private OnItemClickListener onItemClickListener;
    /**
     * True while in multi-select mode. Rows read it at bind time to decide whether a tap toggles
     * selection or opens the message.
     */
    private boolean isSelecting = false;

    public DetailMessageAdapter(List<HiddenMessage> hiddenDetailedMessages) {
        this.hiddenDetailedMessages = hiddenDetailedMessages;
    }

    public DetailMessageAdapter() {
        // Starts with an empty mutable list so that addAll can fill it later.
        this(new ArrayList<>());
    }

    /**
     * Flips one message's selected flag and keeps the count and the mode in step. With a count of
     * 0, selecting a row sets isSelecting, tells the listener selection started and redraws every
     * row, because all rows must switch to toggle-on-tap; the count then becomes 1. Deselecting
     * the last row drops the count from 1 to 0, ends the mode and redraws everything again. Any
     * other change redraws only the touched row, and the listener then receives the new count.
     */
    private void toggleSelection(HiddenMessage msg, int adapterPosition) {
        msg.setSelected(!msg.isSelected());
        if (msg.isSelected()) {
            if (selectedCount == 0) {
                isSelecting = true;
                onItemClickListener.onSelectionStarted();
                notifyDataSetChanged();
            } else {
                notifyItemChanged(adapterPosition);
            }
            selectedCount++;
        } else {
            selectedCount--;
            if (selectedCount == 0) {
                isSelecting = false;
                onItemClickListener.onSelectionFinished();
                notifyDataSetChanged();
            } else {
                notifyItemChanged(adapterPosition);
            }
        }
        updateCount();
    }

    private void updateCount() {
        // Reports the current count only when a listener has been set; otherwise it does nothing.
        if (onItemClickListener != null)
            onItemClickListener.updateCount(selectedCount);
    }

    /**
     * Replaces the contents rather than the list object, so the adapter and any caller holding the
     * list see the same data. It leaves selectedCount and isSelecting as they are.
     */
    public void addAll(List<HiddenMessage> data) {
        hiddenDetailedMessages.clear();
        hiddenDetailedMessages.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Unflags every message and leaves selection mode without calling any listener method.
     */
    public void clearAll() {
        for (int i = 0; i < hiddenDetailedMessages.size(); i++) {
            HiddenMessage msg = hiddenDetailedMessages.get(i);
            if (msg.isSelected()) {
                msg.setSelected(false);
            }
        }
        isSelecting = false;
        selectedCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Walks the list with an explicit Iterator so matched items can be removed during the loop
     * without a ConcurrentModificationException. Each selected message is removed from the
     * Repository before it leaves the list.
     */
    public void deleteSelected() {
        Iterator<HiddenMessage> it = hiddenDetailedMessages.iterator();
        while (it.hasNext()) {
            HiddenMessage msg = it.next();
            if (msg.isSelected()) {
                Repository.INSTANCE.remove(msg);
                it.remove();
            }
        }
        isSelecting = false;
        selectedCount = 0;
        onItemClickListener.onSelectionFinished();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Deletion takes priority over direction. A deleted message whose file is present gets the
        // media layout, any other deleted message gets the plain deleted layout, and otherwise the
        // sent flag decides between sent and received.
        HiddenMessage msg = hiddenDetailedMessages.get(position);
        if (msg.isDeleted()) {
            if (msg.fileExists())
                return TYPE_DELETED_MEDIA;
            return TYPE_DELETED;
        }
        if (msg.isSent())
            return TYPE_SENT;
        return TYPE_RECEIVED;
    }

    /**
     * Flags every message and sets the count to the list size, so 12 rows give a count of 12.
     * isSelecting is not changed here.
     */
    public void selectAll() {
        for (int i = 0; i < hiddenDetailedMessages.size(); i++) {
            HiddenMessage msg = hiddenDetailedMessages.get(i);
            if (!msg.isSelected()) {
                msg.setSelected(true);
            }
        }
        selectedCount = hiddenDetailedMessages.size();
        updateCount();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Three of the types share DetailMessageViewHolder with different layouts.
        // TYPE_DELETED_MEDIA returns early because it needs its own holder class, and any unknown
        // type falls back to the received layout.
        final int layoutId;
        switch (viewType) {
            case TYPE_SENT:
                layoutId = R.layout.layout_msg_sent;
                break;
            case TYPE_DELETED:
                layoutId = R.layout.layout_msg_deleted;
                break;
            case TYPE_DELETED_MEDIA:
                return new DeletedMediaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_msg_deleted_media, parent, false));
            case TYPE_RECEIVED:
            default:
                layoutId = R.layout.layout_msg_received;
                break;
        }
        return new DetailMessageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder type supplies its own bindView, which runs the base version first.
        holder.bindView(hiddenDetailedMessages.get(position));
    }

    @Override
    public int getItemCount() {
        return hiddenDetailedMessages.size();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks to the host screen for the start and end of selection and for each change of the
     * selected count.
     */
    public interface OnItemClickListener {
        void onClick(int pos);

        void onSelectionStarted();

        void onSelectionFinished();

        void updateCount(int newCount);
    }

    /**
     * Row for a deleted message whose file still exists. It shows a thumbnail and, for videos, a
     * play icon and the duration.
     */
    public class DeletedMediaViewHolder extends BaseViewHolder {
        private ImageView ivMedia;
        private ImageView ivPlay;
        private TextView tvDuration;

        public DeletedMediaViewHolder(@NonNull View itemView) {
            super(itemView);
            ivMedia = itemView.findViewById(R.id.ivMedia);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvDuration = itemView.findViewById(R.id.tvDuration);
        }

        @Override
        public void bindView(HiddenMessage msg) {
            super.bindView(msg);
            ImageUtils.load(msg.getFilePath(), ivMedia);
            // Both branches set both views because a recycled holder may still carry the previous
            // row's visibility.
            if (FileUtils.INSTANCE.isVideoFile(msg.getFilePath())) {
                ivPlay.setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setText(FileUtils.getDuration(msg.getFilePath()));
            } else {
                tvDuration.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Text row used for sent, received and plain deleted messages.
     */
    public class DetailMessageViewHolder extends BaseViewHolder {
        private TextView textViewDetailContent;

        public DetailMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewDetailContent = itemView.findViewById(R.id.textViewDetailContent);
        }

        @Override
        public void bindView(HiddenMessage msg) {
            super.bindView(msg);
            final Context ctx = itemView.getContext();
            String msgContent = msg.getMsgContent();
            textViewDetailContent.setText(msgContent);

            // Set on the text view as well as on itemView, so a long press on the message text
            // also toggles selection.
            textViewDetailContent.setOnLongClickListener(v -> {
                toggleSelection(msg, getAdapterPosition());
                return true;
            });

            // While selecting, link handling is removed so that a tap on a link toggles the row
            // instead of following it. Otherwise the click listener is cleared and the links are
            // rebuilt. Both branches reset these listeners because the views are recycled.
            if (isSelecting) {
                textViewDetailContent.setMovementMethod(null);
                textViewDetailContent.setOnClickListener(v -> {
                    if (isSelecting) {
                        toggleSelection(msg, getAdapterPosition());
                    }
                });
            } else {
                textViewDetailContent.setOnClickListener(null);
                // Each media placeholder text becomes a link through a string resource formatted
                // with the text. Any other text is scanned for web, email, phone and map links.
                if (msgContent.contains("🎤 Voice message")) {
                    addLink(ctx, R.string.audio_link, msgContent);
                } else if (msgContent.contains("📷 Photo")) {
                    addLink(ctx, R.string.photo_link, msgContent);
                } else if (msgContent.contains("🎥 Video")) {
                    addLink(ctx, R.string.video_link, msgContent);
                } else
                    BetterLinkMovementMethod.linkify(Linkify.ALL, textViewDetailContent);
            }
        }

        /**
         * Replaces the plain text with HTML built from the resource, with msgContent as its format
         * argument, then routes link taps to openLinkActivity.
         */
        private void addLink(
                final Context ctx,
                int linkResId,
                String msgContent
        ) {
            textViewDetailContent.setText(
                    Html.fromHtml(ctx.getString(linkResId, msgContent))
            );
            // route taps on the links to the matching media screen
            BetterLinkMovementMethod.linkify(-2, textViewDetailContent).setOnLinkClickListener(
                    (textView, url) -> openLinkActivity(ctx, textView, url));
        }

        /**
         * Matches the tapped URL by substring against the three media screens. Returning true
         * marks the tap as handled here, and false leaves it unhandled by this listener.
         */
        private static boolean openLinkActivity(Context ctx, TextView textView, String url) {
            if (url.contains("photo_activity.com")) {
                PhotosActivity.start(ctx);
                return true;
            } else if (url.contains("video_activity.com")) {
                VideosActivity.start(ctx);
                return true;
            } else if (url.contains("audio_activity.com")) {
                AudiosActivity.start(ctx);
                return true;
            }
            return false;
        }

    }

    /**
     * Shared row parts: the selection marker, the sender name and the time, plus the click and
     * long-click behaviour that every row type inherits.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public View viewSelected;
        public TextView tvSender;
        public TextView tvTime;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            viewSelected = itemView.findViewById(R.id.viewSelected);
            tvSender = itemView.findViewById(R.id.tvSender);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        public void bindView(HiddenMessage msg) {

            // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift when
            // its selection changes.
            if (msg.isSelected()) {
                viewSelected.setVisibility(View.VISIBLE);
            } else {

                viewSelected.setVisibility(View.INVISIBLE);
            }
            // Sender names appear only in group chats; one-to-one rows hide the view entirely.
            if (msg.isGroup()) {
                tvSender.setVisibility(View.VISIBLE);
                tvSender.setText(msg.getSenderName());
            } else {
                tvSender.setVisibility(View.GONE);
            }
            // Uses the adapter's shared Calendar, with the message time in epoch milliseconds.
            date.setTimeInMillis(msg.getTime());
            tvTime.setText(dateFormat.format(date.getTime()));

            // Outside selection mode, a tap opens the message's file in the photo viewer or the
            // video player when its path is an image or a video. Other rows do nothing on tap.
            itemView.setOnClickListener(v -> {
                if (isSelecting) {
                    toggleSelection(msg, getAdapterPosition());
                } else {
                    String filePath = msg.getFilePath();
                    if (FileUtils.INSTANCE.isImageFile(filePath)) {
                        PhotoViewerActivity.start(itemView.getContext(), -1, filePath);
                    } else if (FileUtils.INSTANCE.isVideoFile(filePath)) {
                        VideoPlayerActivity.start(itemView.getContext(), filePath);
                    }
                }
            });

            // getAdapterPosition is read at click time, not at bind time, so the position stays
            // correct after items move.
            itemView.setOnLongClickListener(v -> {
                itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                toggleSelection(msg, getAdapterPosition());
                return true;
            });
        }
    }


}
