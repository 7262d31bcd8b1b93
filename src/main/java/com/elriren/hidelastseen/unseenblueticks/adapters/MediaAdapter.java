/*
 * Backs a RecyclerView of media files kept in an in-memory list of MediaFile objects, with a
 * multi-select mode driven by taps and long presses. A long press switches selection mode on and
 * tells the listener. While the mode is on, taps toggle items and report a running selected count,
 * and the mode ends when that count falls to zero. Bulk operations read and clear the per-file
 * selected flags and then redraw the list. A section callback groups rows under sticky date
 * headers by comparing the modification days of neighbouring files.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.ImageUtils;
import com.elriren.hidelastseen.unseenblueticks.views.TickView;

import java.io.File;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import xyz.sangcomz.stickytimelineview.RecyclerSectionItemDecoration;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSelectionStarted();

        void onSelectionChanged(int count);

        void onSelectionFinished();
    }

    /**
     * List order is display order, so every position handed to the listener or to get indexes this
     * list directly.
     */
    private final List<MediaFile> mediaList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Running tally of selected files: toggleSelection adds or subtracts one, selectAll sets it to
     * the list size, and clearSelection zeroes it.
     */
    private int selectedCount;
    /**
     * While true, a tap toggles the row's selection instead of being reported through onItemClick.
     */
    private boolean enableSelection;

    public MediaAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Used by clearSelection on API 24 and above as the per-item action.
     */
    public static void deselectFile(MediaFile file) {
        if (file.isSelected()) {
            file.setSelected(false);
        }
    }

    /**
     * Positions at or past the end give null, but a negative position still reaches List.get and
     * throws IndexOutOfBoundsException.
     */
    public MediaFile get(int position) {
        if (position < mediaList.size()) {
            return mediaList.get(position);
        }
        return null;
    }

    public void removeItemIfDeleted(int position) {
        MediaFile mediaFile = mediaList.get(position);
        // The row is dropped only if its file no longer exists on disk, and notifyItemRemoved lets
        // the rows below shift up.
        if (!mediaFile.getFile().exists()) {
            mediaList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public void addNewItem(String path) {
        addNewItem(new MediaFile(path));
    }


    public void addNewItem(MediaFile file) {
        mediaList.add(file);
        // The new file is appended, so with 3 items already present it is announced at position 3.
        notifyItemInserted(mediaList.size() - 1);
    }


    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        holder.bindView(mediaList.get(position));
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_deleted_media, parent, false));
    }


    public void selectAll() {
        for (MediaFile file : mediaList) {
            if (!file.isSelected()) {
                file.setSelected(true);
            }
        }
        // The count becomes the full list size whatever was selected before, so with 2 of 5
        // selected it goes to 5.
        selectedCount = mediaList.size();
        if (onItemClickListener != null)
            onItemClickListener.onSelectionChanged(selectedCount);

        // A full rebind is needed because every row's tick and overlay may have changed.
        notifyDataSetChanged();
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        private View viewSelected;
        private ImageView imageViewIcon;
        private TickView tickView;
        private ImageView imageViewPreview;

        public MediaViewHolder(View itemView) {
            super(itemView);
            viewSelected = itemView.findViewById(R.id.viewSelected);
            imageViewIcon = itemView.findViewById(R.id.imageViewIcon);
            tickView = itemView.findViewById(R.id.tickView);
            imageViewPreview = itemView.findViewById(R.id.imageViewPreview);
        }

        private void showSelected(MediaFile f) {
            if (f.isSelected()) {
                viewSelected.setVisibility(View.VISIBLE);
            } else {
                viewSelected.setVisibility(View.GONE);
            }
        }

        /**
         * Flips one file's flag, updates the overlay, and animates the tick with toggle rather
         * than setting it. It then adjusts and reports the count. For example, tapping the only
         * selected row takes the count from 1 to 0, so the listener gets onSelectionChanged(0) and
         * then onSelectionFinished, and selection mode ends.
         */
        private void toggleSelection(int pos) {
            MediaFile f = mediaList.get(pos);
            boolean newState = !f.isSelected();
            f.setSelected(newState);
            showSelected(f);
            tickView.toggle();
            if (newState) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            if (onItemClickListener != null)
                onItemClickListener.onSelectionChanged(selectedCount);

            if (selectedCount == 0) {
                enableSelection = false;
                if (onItemClickListener != null)
                    onItemClickListener.onSelectionFinished();
            }

        }

        public void bindView(MediaFile f) {
            // Holders are recycled, so the tick state and overlay are set outright from the bound
            // file and not left over from an earlier row.
            tickView.setSelected(f.isSelected());
            showSelected(f);
            File file = f.getFile();
            // Image files hide the icon and video files show it.
            if (FileUtils.isImageFile(file.getPath())) {
                imageViewIcon.setVisibility(View.GONE);
            } else if (FileUtils.isVideoFile(file.getPath())) {
                imageViewIcon.setVisibility(View.VISIBLE);
            }

            ImageUtils.load(file, imageViewPreview);

            // Listeners are reassigned on each bind and read getAdapterPosition only when clicked,
            // so they act on the row's current position even after inserts or removals.
            itemView.setOnClickListener(view -> {
                if (enableSelection) {
                    toggleSelection(getAdapterPosition());
                } else {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(view -> {

                // Selection mode, and with it onSelectionStarted, begins only on the first long
                // press. Every long press then toggles the pressed row, and returning true
                // consumes the event so no click follows.
                if (!enableSelection) {
                    enableSelection = true;
                    if (onItemClickListener != null)
                        onItemClickListener.onSelectionStarted();
                }
                toggleSelection(getAdapterPosition());
                return true;
            });
        }
    }

    /**
     * Resets the selection without any listener callback. On API 24 and above every item is
     * deselected through deselectFile and the whole list is redrawn. Below that, only rows
     * that were selected are refreshed.
     */
    public void clearSelection() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Iterable.forEach with a method reference needs API 24, which is why older devices
            // take the loop below.
            mediaList.forEach(MediaAdapter::deselectFile);
            notifyDataSetChanged();
        } else {
            // Below API 24, only the rows whose flag actually changes are refreshed.
            for (int i = 0; i < mediaList.size(); i++) {
                MediaFile file = mediaList.get(i);
                if (file.isSelected()) {
                    file.setSelected(false);
                    notifyItemChanged(i);
                }
            }
        }
        // Both branches end with the count and the mode reset, and no listener callback is made.
        selectedCount = 0;
        enableSelection = false;
    }

    public void deleteSelected() {

        // Removing through the iterator avoids ConcurrentModificationException. Each selected
        // entry leaves the list and its file is deleted, while the other entries stay with their
        // flag cleared.
        for (Iterator<MediaFile> iterator = mediaList.iterator(); iterator.hasNext(); ) {
            MediaFile file = iterator.next();
            if (file.isSelected()) {
                iterator.remove();
                file.delete();
            } else {
                file.setSelected(false);
            }
        }
        // Several positions may have vanished at once, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public void downloadSelected() {
        // Each selected file is copied out through Common.copyDeletedMedia and unselected, and it
        // stays in the list.
        for (MediaFile file : mediaList) {
            if (file.isSelected()) {
                file.setSelected(false);
                Common.copyDeletedMedia(file.getFile());
            }
        }
        notifyDataSetChanged();
    }

    public RecyclerSectionItemDecoration.SectionCallback getSectionCallback() {

        // Month names come from the default locale and are fetched once per callback, then indexed
        // by Calendar.MONTH.
        final String[] months = new DateFormatSymbols().getMonths();

        return new RecyclerSectionItemDecoration.SectionCallback() {

            @Override
            public boolean isSection(int position) {
                // The first row (and any negative position) always starts a section.
                if (position <= 0) return true;

                // The calendar dates (day of year and year) of the two neighbouring files are
                // compared.
                Calendar calendar = Calendar.getInstance(Locale.US);
                calendar.setTimeInMillis(mediaList.get(position).getFile().lastModified());
                int day = calendar.get(Calendar.DAY_OF_YEAR);
                int year = calendar.get(Calendar.YEAR);

                calendar.setTimeInMillis(mediaList.get(position - 1).getFile().lastModified());
                int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
                int lastYear = calendar.get(Calendar.YEAR);

                // Both the day and the year must match to stay in one section, so two files that
                // both fall on day 100 of different years still split.
                return day != lastDay || year != lastYear;
            }

            @Override
            public SectionInfo getSectionHeader(int position) {
                Calendar calendar = Calendar.getInstance(Locale.US);
                // A negative position is clamped to the first row.
                if (position < 0) position = 0;

                calendar.setTimeInMillis(mediaList.get(position).getFile().lastModified());
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                // Calendar.MONTH is zero-based like the months array, so day 7 with MONTH 2 gives
                // "7 " followed by the third month name. The year is not shown.
                String title = months[month];
                return new SectionInfo(day + " " + title, null);
            }
        };
    }

}
