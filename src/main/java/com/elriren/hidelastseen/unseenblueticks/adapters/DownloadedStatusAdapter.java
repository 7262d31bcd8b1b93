/*
 * Lists File items in a RecyclerView, built on the generic selectable adapter. Each row loads the
 * file's thumbnail and shows a video badge for video files. Deleting the selection removes the
 * selected files from storage, then runs the base class deletion.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.base.BaseViewHolder;
import com.elriren.hidelastseen.unseenblueticks.base.GenericRecyclerAdapter;
import com.elriren.hidelastseen.unseenblueticks.base.OnRecyclerObjectClickListener;
import com.elriren.hidelastseen.unseenblueticks.base.OnRecyclerObjectLongClickListener;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.ImageUtils;

import java.io.File;

import logging.AppLogger;

public class DownloadedStatusAdapter
        extends
        GenericRecyclerAdapter<File, OnRecyclerObjectClickListener<File>, OnRecyclerObjectLongClickListener<File>,
                DownloadedStatusAdapter.StatusViewHolder> {


    public DownloadedStatusAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatusViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_downloaded_status, parent, false));
    }


    /**
     * Deletes the files while selectedItems still holds their positions, before the base call
     * runs. Positions come from the sparse array's keys, so keys 0 and 3 delete the files at items
     * 0 and 3. A failed delete is only left unlogged.
     */
    @Override
    public void deleteSelectedItems() {
        for (int i = 0; i < selectedItems.size(); i++) {
            File file = items.get(selectedItems.keyAt(i));
            if (file.delete()) {
                AppLogger.d("File deleted successfully");
            }
        }
        super.deleteSelectedItems();
    }

    /**
     * File.equals compares paths, so a new File for the same path counts as present.
     */
    public boolean contains(File file) {
        return items.contains(file);
    }

    public static class StatusViewHolder
            extends
            BaseViewHolder<File, OnRecyclerObjectClickListener<File>, OnRecyclerObjectLongClickListener<File>> {
        private ImageView imageViewStatus;
        private View imageViewVideoIcon;

        public StatusViewHolder(View itemView) {
            super(itemView);
            imageViewStatus = itemView.findViewById(R.id.imageViewStatus);
            imageViewVideoIcon = itemView.findViewById(R.id.imageViewVideoIcon);
        }


        /**
         * The selection state and listeners passed in are not used here; only the thumbnail and
         * the video badge are bound.
         */
        @Override
        public void onBind(File file, SparseBooleanArray selectedState, GenericRecyclerAdapter.OnSelectionChangedListener<File> onSelectionChangedListener, OnRecyclerObjectClickListener<File> clickListener, OnRecyclerObjectLongClickListener<File> longClickListener) {
            ImageUtils.load(file, imageViewStatus);
            // show video icon indicator
            if (Common.isVideo(file)) {
                imageViewVideoIcon.setVisibility(View.VISIBLE);
            } else {
                imageViewVideoIcon.setVisibility(View.GONE);
            }
        }

        /**
         * These overrides only delegate to the base selection behaviour.
         */
        @Override
        public void selectionActivated() {
            super.selectionActivated();
        }

        @Override
        public void selectionDeactivated() {
            super.selectionDeactivated();
        }
    }
}
