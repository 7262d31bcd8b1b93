/*
 * Grid adapter for media files that adds multi-select. A long press enters selection mode and
 * toggles an item, later taps toggle more items, and reaching zero selected ends the mode.
 * Selection state lives on each MediaFile, while the selectedCount and enableSelection fields come
 * from BaseMediaAdapter. Each change is reported through the OnItemClickListener so the host can
 * drive its action mode.
 */
package com.elriren.hidelastseen.unseenblueticks.media.videos;

import android.view.View;
import android.view.ViewGroup;

import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutMediaBinding;
import com.elriren.hidelastseen.unseenblueticks.media.OnItemClickListener;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaAdapter;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaViewHolder;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.ImageUtils;

import java.io.File;
import java.util.List;

public class VideosAdapter extends BaseMediaAdapter<MediaFile, VideosAdapter.VideoHolder> {

    public VideosAdapter(List<MediaFile> mediaList, OnItemClickListener onItemClickListener) {
        super(mediaList, onItemClickListener);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutMediaBinding binding = LayoutMediaBinding.inflate(getLayoutInflater(parent), parent, false);
        return new VideoHolder(binding);
    }

    /**
     * Clears each selected item's flag and redraws that row, then copies its file with
     * Common.copyDeletedMedia; unselected items are left untouched.
     */
    public void downloadSelected() {
        for (int i = 0; i < mediaList.size(); i++) {
            MediaFile mediaFile = getItem(i);
            if (mediaFile.isSelected()) {
                mediaFile.setSelected(false);
                notifyItemChanged(i);
                Common.copyDeletedMedia(mediaFile.getFile());
            }
        }
    }

    public class VideoHolder extends BaseMediaViewHolder<MediaFile> {

        private final LayoutMediaBinding binding;

        public VideoHolder(LayoutMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void showSelected(MediaFile mediaFile) {
            if (mediaFile.isSelected()) {
                binding.viewSelected.setVisibility(View.VISIBLE);
            } else {
                binding.viewSelected.setVisibility(View.GONE);
            }
        }

        /**
         * Flips the item's selected flag, updates the overlay and tick, and adjusts the shared
         * count. For example, with two items selected, toggling one gives a count of 1, and
         * toggling the other gives 0, which turns selection mode off and calls
         * onSelectionFinished.
         */
        private void toggleSelection(int position) {

            MediaFile mediaFile = getItem(position);
            mediaFile.toggle();

            showSelected(mediaFile);
            binding.tickView.toggle();

            if (mediaFile.isSelected()) {
                selectedCount++;
            } else {
                selectedCount--;
            }

            if (onItemClickListener != null) {
                onItemClickListener.onSelectionChanged(selectedCount);
            }

            if (selectedCount == 0) {
                enableSelection = false;
                if (onItemClickListener != null) {
                    onItemClickListener.onSelectionFinished();
                }
            }
        }

        @Override
        public void bind(MediaFile mediaFile) {

            // Tick and overlay are reset from the model on every bind because holders are recycled
            // across positions.
            binding.tickView.setSelected(mediaFile.isSelected());
            showSelected(mediaFile);

            File file = mediaFile.getFile();

            // The play icon is hidden for image files and shown for video files.
            if (FileUtils.isImageFile(file.getPath())) {
                binding.imageViewIcon.setVisibility(View.GONE);
            } else if(FileUtils.isVideoFile(file.getPath())) {
                binding.imageViewIcon.setVisibility(View.VISIBLE);
            }

            ImageUtils.load(file, binding.ivMedia);
            itemView.setOnClickListener((v -> {
                if (enableSelection) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items are removed or moved.
                    toggleSelection(getBindingAdapterPosition());
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getBindingAdapterPosition());
                }
            }));

            itemView.setOnLongClickListener((v -> {
                // Selection mode is switched on before toggling, so the first long-pressed item
                // also signals the start of selection. Returning true consumes the event, so the
                // plain click handler does not also run.
                if (!enableSelection) {
                    enableSelection = true;
                    if (onItemClickListener != null) {
                        onItemClickListener.onSelectionStarted();
                    }
                }
                toggleSelection(getBindingAdapterPosition());
                return true;
            }));
        }
    }
}
