/*
 * Lists status media files in a RecyclerView built on GenericRecyclerAdapter, whose items list and
 * selectedItems array this subclass reads. Each row shows a preview image, a video or image label,
 * a formatted modification time and a readable file size. Deleting the selection first removes the
 * selected files from storage and then runs the base class's own deleteSelectedItems.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.base.BaseViewHolder;
import com.elriren.hidelastseen.unseenblueticks.base.GenericRecyclerAdapter;
import com.elriren.hidelastseen.unseenblueticks.base.OnRecyclerObjectClickListener;
import com.elriren.hidelastseen.unseenblueticks.base.OnRecyclerObjectLongClickListener;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.ImageUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.Utils;

import java.io.File;

public class StatusAdapter extends GenericRecyclerAdapter<File, OnRecyclerObjectClickListener<File>, OnRecyclerObjectLongClickListener<File>, StatusAdapter.StatusViewHolder> {


    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_status, parent, false));
    }



    @Override
    public void deleteSelectedItems() {
        // selectedItems maps item positions to flags. Entries whose value is false are skipped,
        // and keyAt(i) gives the index into items. Files are deleted before the base method runs,
        // while those positions still point at the same entries.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (!selectedItems.valueAt(i)) continue;
            boolean b = items.get(selectedItems.keyAt(i)).delete();
            // File.delete returns false on failure. Only successes are logged, and a failure does
            // not stop the base method from running.
            if (b) {
                logging.AppLogger.d("File deleted successfully", new Object[0]);
            }
        }
        super.deleteSelectedItems();

    }

    public StatusAdapter(Context context) {
        super(context);
    }

    public static class StatusViewHolder extends BaseViewHolder<File, OnRecyclerObjectClickListener<File>, OnRecyclerObjectLongClickListener<File>> {

        private ImageView imageViewStatus;
        private TextView textViewName;
        private TextView textViewTime;
        private TextView textViewSize;
        private View imageViewVideoIcon;

        public StatusViewHolder(View itemView) {
            super(itemView);

            imageViewStatus = itemView.findViewById(R.id.imageViewStatus);
            textViewName = itemView.findViewById(R.id.textViewName);
            textViewTime = itemView.findViewById(R.id.textViewTime);
            textViewSize = itemView.findViewById(R.id.textViewSize);
            imageViewVideoIcon = itemView.findViewById(R.id.imageViewVideoIcon);
        }

        @Override
        public void onBind(File f, SparseBooleanArray selectedItems, GenericRecyclerAdapter.OnSelectionChangedListener<File> changedListener, OnRecyclerObjectClickListener<File> clickListener, OnRecyclerObjectLongClickListener<File> longClickListener) {
            // Only the file's content is shown here, and the selection and listener arguments are
            // not used.
            ImageUtils.load(f, imageViewStatus);

            // The video overlay and label are chosen together, so a recycled row never keeps the
            // other kind's icon.
            if (Common.isVideo(f)) {
                imageViewVideoIcon.setVisibility(View.VISIBLE);
                textViewName.setText(Utils.getString(textViewName, R.string.video));
            } else {
                imageViewVideoIcon.setVisibility(View.GONE);
                textViewName.setText(Utils.getString(textViewName, R.string.image));
            }

            textViewTime.setText(h4.a_2.a(f.lastModified()));
            // The byte count from File.length is turned into a readable size string.
            textViewSize.setText(FileUtils.readableFileSize(f.length()));
        }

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
