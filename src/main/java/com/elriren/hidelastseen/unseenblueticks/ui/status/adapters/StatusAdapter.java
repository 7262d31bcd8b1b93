/*
 * Recycler adapter for status rows, built over a caller-supplied list that it keeps by reference
 * and changes in place. Each row binds its Status and the download flag through data binding. bind
 * wires three clicks: download copies the status and marks it, a tap on the row reports to the
 * optional OnClickListener, and share sends either a URI or a file. setSaved lets outside code
 * mark a row downloaded and redraw it.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ItemStatusBinding;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    /**
     * The list is stored as passed in, so changes made elsewhere are shown only after a notify
     * call.
     */
    private final List<Status> statusList;
    private final boolean enabledDownload;
    private OnClickListener onClickListener;

    public StatusAdapter(List<Status> statusList, boolean enabledDownload) {
        this.statusList = statusList;
        this.enabledDownload = enabledDownload;
    }

    /**
     * Loads the status URI as a bitmap, showing a half-size thumbnail first. The application
     * context ties the request to the app's lifetime rather than to the view's activity.
     */
    public static void bindStatus(ImageView imageView, Status status) {
        Glide.with(imageView.getContext().getApplicationContext())
                .asBitmap()
                .load(status.getUri())
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * Positions outside 0..size-1 are ignored, so a stale index such as RecyclerView.NO_POSITION
     * (-1) does nothing.
     */
    public void setSaved(int pos) {
        if (pos >= 0 && pos < getItemCount()) {
            statusList.get(pos).setDownloaded(true);
            notifyItemChanged(pos);
        }
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        holder.bind(statusList.get(position));
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(ItemStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {
        private final ItemStatusBinding binding;

        public StatusViewHolder(ItemStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are set again on every bind, so a recycled holder acts on the Status it
         * currently shows.
         */
        public void bind(Status status) {
            binding.setEnabledDownload(enabledDownload);
            binding.setStatus(status);

            // A tap on a status that is not downloadable is ignored. The icon is swapped directly
            // on this row rather than through notifyItemChanged, and the model flag is set as well
            // so the status keeps its downloaded state.
            binding.ivDownload.setOnClickListener(v -> {
                if (status.isDownloadable()) {
                    Common.copyStatus(status);
                    Toast.makeText(App.context, "Saved to gallery", Toast.LENGTH_SHORT).show();
                    status.setDownloaded(true);
                    binding.ivDownload.setImageResource(R.drawable.ic_tick);
                }
            });

            binding.getRoot().setOnClickListener(v -> {
                if (onClickListener != null) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION if the item
                    // was removed before the tap; the listener receives that value unchanged.
                    onClickListener.onStatusClick(status, getBindingAdapterPosition());

                }
            });

            binding.ivShare.setOnClickListener(v -> {
                // When Common.isRorAbove() holds, the share goes by URI; otherwise it goes by the
                // File from status.toFile().
                if (Common.isRorAbove()) {
                    Common.shareUri(v.getContext(), status.getUri());
                } else {
                    Common.shareFile(v.getContext(), status.toFile());
                }
            });
        }
    }

    public interface OnClickListener {
        void onStatusClick(Status data, int pos);
    }
}
