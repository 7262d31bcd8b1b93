/*
 * Binds a list of MediaFile entries to audio rows in a RecyclerView and runs a long-press
 * multi-selection mode over them. The adapter keeps the list it is given by reference, so its
 * edits and the caller's edits touch the same list. Each MediaFile carries its own selected flag,
 * while enableSelection and selectedCount track the mode as a whole. A long press starts the mode,
 * later taps toggle items, and reaching zero selected ends it, with each step reported to the
 * OnItemClickListener. Bulk actions (select all, delete, download, clear) walk the list and then
 * redraw rows.
 */
package com.elriren.hidelastseen.unseenblueticks.media.audios;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutAudioBinding;
import com.elriren.hidelastseen.unseenblueticks.media.OnItemClickListener;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class AudiosAdapter extends RecyclerView.Adapter<AudiosAdapter.AudioHolder> {

    /**
     * Held by reference from the caller. Anyone who mutates it must notify this adapter, and
     * removals made here also change the caller's list.
     */
    private final List<MediaFile> audioList;
    private final OnItemClickListener onItemClickListener;
    /**
     * True while multi-selection mode is on; it turns a tap from opening the item into toggling
     * it.
     */
    private boolean enableSelection;
    /**
     * Number of items currently flagged as selected, as reported to the listener; it must stay in
     * step with the per-item flags.
     */
    private int selectedCount;

    public AudiosAdapter(List<MediaFile> audioList, OnItemClickListener onItemClickListener) {

        this.audioList = audioList;
        this.onItemClickListener = onItemClickListener;

    }

    public void addNewItem(String path) {

        addNewItem(new MediaFile(path));
    }

    /**
     * Unflags every selected item and redraws only those rows. It then resets the count and leaves
     * selection mode without calling the listener.
     */
    public void clearSelection() {

        for (int i = 0; i < audioList.size(); i++) {

            MediaFile mediaFile = audioList.get(i);
            if (mediaFile.isSelected()) {
                mediaFile.setSelected(false);
                notifyItemChanged(i);
            }
        }

        selectedCount = 0;
        enableSelection = false;
    }

    /**
     * Uses the iterator so items can be removed while walking the list. Removed items are also
     * deleted through MediaFile.delete, and the rest have their flag cleared.
     */
    public void deleteSelected() {

        Iterator<MediaFile> iterator = audioList.iterator();

        while (iterator.hasNext()) {

            MediaFile mediaFile = iterator.next();

            if (mediaFile.isSelected()) {
                iterator.remove();
                mediaFile.delete();
            } else {
                mediaFile.setSelected(false);
            }

        }

        // A full refresh is used because removals can be scattered, and per-position notices would
        // have to follow the shifting indices.
        notifyDataSetChanged();
    }

    /**
     * Copies each selected file through Common.copyDeletedMedia and clears its flag; the items
     * stay in the list.
     */
    public void downloadSelected() {
        for (MediaFile mediaFile : audioList) {
            if (mediaFile.isSelected()) {
                mediaFile.setSelected(false);
                Common.copyDeletedMedia(mediaFile.getFile());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside 0..size-1. For example, -1 (RecyclerView.NO_POSITION)
     * or size both give null, so callers must check.
     */
    @Nullable
    public MediaFile get(int position) {

        if (position < 0) return null;

        if (position < audioList.size()) {
            return audioList.get(position);
        }

        return null;
    }

    /**
     * Drops the row at index only if its file no longer exists on disk, so it can be called
     * whether or not the file was deleted. The index itself is unchecked, and list.get throws if
     * it is out of range.
     */
    public void removeItemIfDeleted(int index) {

        MediaFile mediaFile = audioList.get(index);
        if (!mediaFile.getFile().exists()) {
            audioList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void selectAll() {

        for (MediaFile mediaFile : audioList) {
            if (!mediaFile.isSelected()) {
                mediaFile.setSelected(true);
            }
        }

        // The count becomes the full size because every item is now flagged. For example, 5 items
        // with 2 already selected gives 5.
        selectedCount = audioList.size();

        if (onItemClickListener != null) {
            onItemClickListener.onSelectionChanged(selectedCount);
        }

        notifyDataSetChanged();
    }

    public void addNewItem(MediaFile mediaFile) {

        audioList.add(mediaFile);
        // The new item is appended, so its position is the last index, size - 1.
        notifyItemInserted(audioList.size() - 1);
    }


    @Override
    public void onBindViewHolder(@NonNull AudioHolder holder, int position) {

        holder.bind(audioList.get(position));
    }

    @NonNull
    @Override
    public AudioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LayoutAudioBinding binding = LayoutAudioBinding.inflate(inflater, parent, false);

        return new AudioHolder(binding);
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    public class AudioHolder extends RecyclerView.ViewHolder {

        private final LayoutAudioBinding binding;

        public AudioHolder(LayoutAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void showSelected(@NonNull MediaFile mediaFile) {
            if (mediaFile.isSelected()) {
                binding.viewSelected.setVisibility(View.VISIBLE);
            } else {
                binding.viewSelected.setVisibility(View.GONE);
            }
        }

        /**
         * Flips one item's flag, updates the highlight and tick, and adjusts the count. When the
         * count falls to 0, selection mode ends and the listener's onSelectionFinished runs.
         */
        private void toggleSelection(int position) {

            MediaFile mediaFile = audioList.get(position);

            boolean selected = !mediaFile.isSelected();
            mediaFile.setSelected(selected);
            showSelected(mediaFile);

            binding.tickView.toggle();

            if (selected) {
                selectedCount++;
            } else {
                selectedCount--;
            }

            if (onItemClickListener != null) {
                onItemClickListener.onSelectionChanged(selectedCount);
            }

            // For example, with one item selected and then tapped again, the count goes from 1 to
            // 0 and the mode closes.
            if (selectedCount == 0) {
                enableSelection = false;
                if (onItemClickListener != null) {
                    onItemClickListener.onSelectionFinished();
                }
            }

        }

        public void bind(MediaFile mediaFile) {

            binding.tickView.setSelected(mediaFile.isSelected());
            showSelected(mediaFile);

            File audioFile = mediaFile.getFile();

            if (FileUtils.INSTANCE.isImageFile(audioFile.getPath())) {
                binding.imageViewIcon.setVisibility(View.GONE);
            } else if (FileUtils.INSTANCE.isVideoFile(audioFile.getPath())) {
                binding.imageViewIcon.setVisibility(View.VISIBLE);
            }

            binding.tvName.setText(mediaFile.getFile().getName());

            // Listeners are set on every bind and read the adapter position at click time, because
            // the bound position can be stale after inserts or removals.
            itemView.setOnClickListener(view -> {

                if (enableSelection) {

                    toggleSelection(getBindingAdapterPosition());

                } else {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getBindingAdapterPosition());
                    }
                }

            });

            // Turns on selection mode if it is off, telling the listener once, then toggles the
            // pressed item. Returning true consumes the event, so no click follows.
            itemView.setOnLongClickListener(view -> {

                if (!enableSelection) {
                    enableSelection = true;
                    if (onItemClickListener != null) {
                        onItemClickListener.onSelectionStarted();
                    }
                }

                toggleSelection(getBindingAdapterPosition());

                return true;
            });

        }
    }
}
