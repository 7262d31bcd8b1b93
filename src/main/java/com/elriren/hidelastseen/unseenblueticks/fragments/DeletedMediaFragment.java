/*
 * Shows media files from the app's internal folder as a timeline list, filled one file at a time
 * by an asynchronous loader and by local broadcasts that carry a new file path. Tapping an item
 * opens a photo viewer or a video player for a result, and a deletion result removes the
 * remembered position. When the adapter reports that selection has started, a contextual action
 * mode opens with delete, save and select-all actions. The listener callbacks keep the adapter's
 * selection and the actionMode field in step, and checkEmpty toggles between the empty-state text
 * and the list.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.adapters.MediaAdapter;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.WhatsAppUtils;

import java.io.File;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

public final class DeletedMediaFragment extends Fragment {
    /**
     * Marks that no item has been opened yet, so a viewer result is ignored until a click sets
     * openedFilePosition.
     */
    private static final int NONE = -1;
    private static final String TAG = DeletedMediaFragment.class.getSimpleName();

    private File folder;
    private Context context;
    private Fragment fragment;
    private View view;
    private TextView texViewNoMedia;
    private TimeLineRecyclerView recyclerViewMedia;
    private AppCompatActivity activity;
    private MediaAdapter mediaAdapter;
    private ActionMode actionMode;

    private int openedFilePosition = NONE;

    /**
     * Registered in onAttach and unregistered in onDetach. The null check drops broadcasts that
     * arrive after attach but before onViewCreated has run init and built the adapter.
     */
    private final BroadcastReceiver deletedMediaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String filePath = intent.getStringExtra("EXTRA_FILE_PATH");

            if (mediaAdapter != null) {
                mediaAdapter.addNewItem(filePath);
                // The first item swaps the empty text for the list.
                checkEmpty();
            }
        }
    };

    public DeletedMediaFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deleted_media, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;

        init();
        loadFiles();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity. The activity is
        // needed later to start the support action mode.
        this.activity = (AppCompatActivity) context;
        this.context = context;
        // Kept as a field because inside the anonymous click listener `this` refers to the
        // listener, while the viewer start methods need the fragment.
        this.fragment = this;
        LocalBroadcastManager.getInstance(context).registerReceiver(deletedMediaReceiver,
                new IntentFilter("ACTION_MEDIA_DELETED"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photos and videos are both started with REQUEST_VIEW_MEDIA, so this one check covers
        // both. MEDIA_DELETED is the result the photo viewer sets before it finishes after a
        // delete.
        if (requestCode == PhotoViewerActivity.REQUEST_VIEW_MEDIA &&
                resultCode == PhotoViewerActivity.MEDIA_DELETED &&
                openedFilePosition != NONE) {

            // openedFilePosition is not reset afterwards, so it keeps the last clicked position
            // until the next click.
            mediaAdapter.removeItemIfDeleted(openedFilePosition);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Uses the same context that was stored in onAttach and used for registration.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(deletedMediaReceiver);
    }

    private void init() {
        folder = Common.INTERNAL_DIR;
        // The return value is ignored, so a folder that already exists is fine.
        folder.mkdirs();

        texViewNoMedia = view.findViewById(R.id.texViewNoMedia);
        recyclerViewMedia = view.findViewById(R.id.recyclerViewMedia);

        // Bridges adapter events to the fragment: item clicks open viewers, and the selection
        // events drive the action mode.
        MediaAdapter.OnItemClickListener listener = new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MediaFile file = mediaAdapter.get(position);

                // A null item shows a toast and leaves openedFilePosition unchanged, so a later
                // result still refers to the previous item.
                if (file == null) {
                    showToast(getString(R.string.cannot_open_file));
                    return;
                }

                // Recorded before the viewer starts so onActivityResult knows which row to act on.
                openedFilePosition = position;

                // Any file not recognised as a photo goes to the video player.
                if (Common.isPhoto(file)) {
                    PhotoViewerActivity.start(fragment, position, true,
                            file.getFile(), PhotoViewerActivity.REQUEST_VIEW_MEDIA);
                } else {
                    VideoPlayerActivity.start(fragment, true,
                            file.getFile(), PhotoViewerActivity.REQUEST_VIEW_MEDIA);
                }
            }

            @Override
            public void onSelectionStarted() {
                // Only one action mode exists at a time. Repeated start signals while one is
                // active are ignored.
                if (actionMode == null) {
                    actionMode = activity.startSupportActionMode(new ActionMode.Callback() {
                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            mode.getMenuInflater().inflate(R.menu.menu_deleted_media, menu);
                            return true;
                        }

                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            // Returning false tells the framework the menu was not changed.
                            return false;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            switch (item.getItemId()) {
                                // Delete and download end the mode, which clears the selection
                                // through onDestroyActionMode. Select all keeps the mode open so
                                // the user can act on the new selection.
                                case R.id.action_delete:
                                    deleteSelected();
                                    mode.finish();
                                    return true;
                                case R.id.action_download:
                                    downloadSelected();
                                    mode.finish();
                                    return true;
                                case R.id.action_select_all:
                                    selectAll();
                                    return true;
                            }

                            return false;
                        }

                        @Override
                        public void onDestroyActionMode(ActionMode mode) {
                            // Runs on every way the mode ends, including the close button. Nulling
                            // actionMode afterwards lets the next selection start a fresh mode.
                            if (mediaAdapter != null) {
                                mediaAdapter.clearSelection();
                            }

                            actionMode = null;
                        }
                    });
                }
            }

            @Override
            public void onSelectionFinished() {
                // Finishing the mode also triggers onDestroyActionMode, which clears the adapter's
                // selection.
                disableActionMode();
            }

            @Override
            public void onSelectionChanged(int count) {
                if (actionMode != null) {
                    // The selection count becomes the title; for example, three selected items
                    // show "3".
                    actionMode.setTitle(String.valueOf(count));
                }
            }
        };

        mediaAdapter = new MediaAdapter(listener);
        recyclerViewMedia.addListSectionDecoration(mediaAdapter.getSectionCallback());
        // The cast assumes the default animator, which is a SimpleItemAnimator. Turning change
        // animations off makes selection updates redraw a row without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerViewMedia.getItemAnimator();

        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        recyclerViewMedia.setAdapter(mediaAdapter);
    }

    private void loadFiles() {
        // The loader reports files one at a time through onFileFound and then signals the end with
        // onComplete.
        WhatsAppUtils.loadDeletedFiles(new WhatsAppUtils.MediaListener() {
            @Override
            public void onFileFound(MediaFile file) {
                mediaAdapter.addNewItem(file);

                // Only the first file switches visibility, which avoids a call for every file.
                // onComplete covers the case where no file is found.
                if (mediaAdapter.getItemCount() == 1) {
                    checkEmpty();
                }
            }

            @Override
            public void onComplete() {
                checkEmpty();
            }
        });
    }

    private void checkEmpty() {
        if (mediaAdapter.getItemCount() > 0) {
            texViewNoMedia.setVisibility(View.GONE);
            recyclerViewMedia.setVisibility(View.VISIBLE);
        } else {
            texViewNoMedia.setVisibility(View.VISIBLE);
            recyclerViewMedia.setVisibility(View.GONE);
        }
    }

    private void downloadSelected() {
        mediaAdapter.downloadSelected();
        Toast.makeText(context, "Saved to gallery", Toast.LENGTH_SHORT).show();
    }

    private void deleteSelected() {
        mediaAdapter.deleteSelected();
        // Shows the empty text again if the delete left no items.
        checkEmpty();
    }

    private void disableActionMode() {
        // The null check makes repeated calls harmless.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    private void selectAll() {
        mediaAdapter.selectAll();
    }

    /**
     * Lets the host end any selection from outside; does nothing when no action mode is active.
     */
    public void clearSelection() {
        disableActionMode();
    }
}
