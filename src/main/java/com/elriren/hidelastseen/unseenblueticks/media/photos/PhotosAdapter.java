/*
 * Shows media files as thumbnails with a selection overlay and tick. A click opens the item
 * through the listener, unless selection mode is on, in which case it toggles the item; a long
 * click turns selection mode on first. Toggling keeps the base adapter's selectedCount in step,
 * reports it, and ends selection mode when the count drops to zero. downloadSelected copies each
 * selected file and clears its flag.
 */
package com.elriren.hidelastseen.unseenblueticks.media.photos;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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

public class PhotosAdapter extends BaseMediaAdapter<MediaFile, PhotosAdapter.PhotoHolder>
{
    public PhotosAdapter(List<MediaFile> mediaList, OnItemClickListener onItemClickListener)
    {
        super(mediaList, onItemClickListener);
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new PhotoHolder(LayoutMediaBinding.inflate(getLayoutInflater(parent), parent, false));
    }

    public class PhotoHolder extends BaseMediaViewHolder<MediaFile>
    {
        private final LayoutMediaBinding binding;

        public PhotoHolder(LayoutMediaBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MediaFile mediaFile)
        {
            // The tick and overlay are set from the item's flag on every bind, because a recycled
            // row keeps the state of its previous item.
            binding.tickView.setSelected(mediaFile.isSelected());
            showSelected(mediaFile);
            File file = mediaFile.getFile();
            // Images hide the overlay icon and videos show it; any other file type leaves its
            // visibility unchanged.
            if (FileUtils.isImageFile(file.getPath()))
                binding.imageViewIcon.setVisibility(View.GONE);
            else if (FileUtils.isVideoFile(file.getPath()))
                binding.imageViewIcon.setVisibility(View.VISIBLE);

            ImageUtils.loadThumb(file, binding.ivMedia);

            // Listeners are set on each bind and read the holder's position at click time, so they
            // stay correct after rows above are removed.
            itemView.setOnClickListener(v ->
            {
                if (enableSelection)
                {
                    toggleSelection(getBindingAdapterPosition());
                }
                else if (onItemClickListener != null)
                {
                    onItemClickListener.onItemClick(getBindingAdapterPosition());
                }

            });

            itemView.setOnLongClickListener(v ->
            {
                // A long click enters selection mode and reports the start only once, then toggles
                // the pressed item, so the first long click selects it.
                if (!enableSelection)
                {
                    enableSelection = true;
                    if (onItemClickListener != null)
                    {
                        onItemClickListener.onSelectionStarted();
                    }
                }
                toggleSelection(getBindingAdapterPosition());
                return true;
            });
        }

        private void showSelected(MediaFile mediaFile)
        {

            if (mediaFile.isSelected())
            {
                binding.viewSelected.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.viewSelected.setVisibility(View.GONE);
            }

        }

        /**
         * Flips the item's flag, overlay and tick together, then adjusts selectedCount. For
         * example, deselecting the only selected item brings the count to 0, reports
         * onSelectionChanged(0), turns selection mode off and then reports onSelectionFinished.
         */
        private void toggleSelection(int position)
        {
            MediaFile mediaFile = getItem(position);
            mediaFile.toggle();
            showSelected(mediaFile);
            binding.tickView.toggle();

            if (mediaFile.isSelected())
            {
                selectedCount++;
            }
            else
            {
                selectedCount--;
            }

            if (onItemClickListener != null)
                onItemClickListener.onSelectionChanged(selectedCount);

            if (selectedCount == 0)
            {
                enableSelection = false;
                if (onItemClickListener != null)
                    onItemClickListener.onSelectionFinished();
            }

        }
    }

    public void downloadSelected()
    {
        // Unlike removeSelectedItems, this leaves the items in the list and only clears their
        // flags; selectedCount is not changed here.
        for (int i = 0; i < mediaList.size(); i++)
        {
            MediaFile selectable = getItem(i);
            if (selectable.isSelected())
            {
                selectable.setSelected(false);
                notifyItemChanged(i);
                // Each selected file is handed to Common.copyDeletedMedia in turn, on the calling
                // thread.
                Common.copyDeletedMedia(selectable.getFile());
            }
        }
    }
}
