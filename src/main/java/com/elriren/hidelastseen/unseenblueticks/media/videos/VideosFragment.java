/*
 * Shows one tab of videos. It reads its tab index from the arguments, gets a VideosViewModel built
 * for that index, and shows the model's list in a grid through VideosAdapter. The fragment is the
 * adapter's listener: a tap opens a viewer or player, and selection events start, retitle and end
 * a support action mode whose menu depends on whether this is the deleted tab. Deleting goes
 * through a confirmation dialog, removes the selected items from the adapter and hands them to the
 * view model. A viewer result reporting a deletion makes the model recheck the last opened item.
 */
package com.elriren.hidelastseen.unseenblueticks.media.videos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelProvider;

import helpers.DialogHelper;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogDeleteConfirmationBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentVideosBinding;
import com.elriren.hidelastseen.unseenblueticks.media.OnItemClickListener;
import com.elriren.hidelastseen.unseenblueticks.media.base.Clearable;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.GridSpacingItemDecoration;

import java.util.List;

import app.ui.fragments.BaseBindingFragment;

public class VideosFragment extends BaseBindingFragment<FragmentVideosBinding> implements OnItemClickListener, Clearable {

    /**
     * Argument key for the tab index: 0 received, 1 sent, 2 deleted.
     */
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    private static final int INDEX_DELETED_VIDEOS = 2;

    private VideosViewModel videosViewModel;

    private VideosAdapter videosAdapter;
    private AppCompatActivity activity;
    private ActionMode actionMode;
    private Dialog dialog;
    /**
     * Position of the last item opened in a viewer, or -1 when none; read back in
     * onActivityResult.
     */
    private int openedFilePosition = -1;
    private int fragmentPosition = 0;

    /**
     * Finishing the mode runs onDestroyActionMode, which clears the adapter's selection.
     */
    private void disableActionMode() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void downloadSelected() {
        videosAdapter.downloadSelected();
        showToast(getString(R.string.saved_to_gallery));
    }

    public static VideosFragment getInstance(int position) {
        VideosFragment instance = new VideosFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION, position);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * The selected items are taken out of the adapter before finish(), since finishing the mode
     * clears the adapter's selection. This is reached only while the action mode is active, as
     * finish() is called on it without a null check.
     */
    private void deleteSelectedFiles() {
        videosViewModel.deleteMediaFiles(videosAdapter.removeSelectedItems());
        actionMode.finish();
        showToast(getString(R.string.files_deleted));
        dismissDialog();
    }

    /**
     * Any earlier dialog is dismissed first, so only one is held in the dialog field. OK leads on
     * to deleteSelected, and Cancel just closes the dialog.
     */
    private void showDeleteConfirmationDialog() {
        dismissDialog();
        DialogDeleteConfirmationBinding binding = DialogDeleteConfirmationBinding.inflate(LayoutInflater.from(requireContext()), null, false);

        dialog = new Dialog(requireContext(), R.style.ThemeDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());

        binding.btnOk.setOnClickListener(this::onDeleteConfirmClick);
        binding.btnCancel.setOnClickListener(this::onDeleteCancelClick);

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Re-check the opened file after returning from the viewer
        if (requestCode == PhotoViewerActivity.REQUEST_VIEW_MEDIA
                && resultCode == PhotoViewerActivity.MEDIA_DELETED) {
            // -1 means nothing was opened from this tab, so there is no entry to recheck.
            if (openedFilePosition != -1) {
                videosViewModel.checkVideoDeleted(openedFilePosition);
            }
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_videos;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Other hosts are rejected up front because onSelectionStarted needs
        // startSupportActionMode from AppCompatActivity.
        if (!(context instanceof AppCompatActivity)) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must extend AppCompatActivity");
        }

        activity = (AppCompatActivity) context;
    }

    @Override
    public void onItemClick(int position) {

        MediaFile mediaFile = videosAdapter.getItem(position);
        if (mediaFile == null) {
            showToast(getString(R.string.cannot_play_video));
            return;
        }

        openedFilePosition = position;

        // Both viewers are started with the same request code, so a result from either one reaches
        // onActivityResult above.
        if (Common.isPhoto(mediaFile)) {
            PhotoViewerActivity.start(mFragment, position, true, mediaFile.getFile(), PhotoViewerActivity.REQUEST_VIEW_MEDIA);
        } else {
            VideoPlayerActivity.start(mFragment, true, mediaFile.getFile(), PhotoViewerActivity.REQUEST_VIEW_MEDIA);
        }
    }

    @Override
    public void onReady() {
        Bundle bundle = getArguments();
        // Without arguments the tab index stays 0, the received tab.
        if (bundle != null) {
            fragmentPosition = bundle.getInt(EXTRA_POSITION);
        }
        // The factory passes the tab index to the model's constructor, which starts loading that
        // tab's folders.
        VideosViewModel.VideoViewModelFactory factory = new VideosViewModel.VideoViewModelFactory(fragmentPosition);
        videosViewModel = new ViewModelProvider(mFragment, factory).get(VideosViewModel.class);
        binding.setVideosViewModel(videosViewModel);

        int textNoMediaResId = fragmentPosition == 0
                ? R.string.no_received_videos_msg
                : fragmentPosition == 1 ? R.string.no_sent_videos_msg : R.string.no_deleted_videos_msg;
        binding.texViewNoMedia.setText(textNoMediaResId);

        // The adapter holds the same list object as the LiveData, so onVideosChanged only needs to
        // redraw.
        videosAdapter = new VideosAdapter(videosViewModel.getVideosLive().getValue(), this);
        videosViewModel.getVideosLive().observe(mFragment, this::onVideosChanged);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing);

        binding.rvVideos.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));
        binding.rvVideos.setAdapter(videosAdapter);
    }

    private void deleteSelected() {
        // deleteSelectedFiles is passed to DialogHelper.show as the action to run.
        DialogHelper.show(mActivity, this::deleteSelectedFiles);
    }

    private void onDeleteCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Public so that TypedClickListener with id 0 can route a click here.
     */
    public void onDeleteConfirmClick(View view) {
        deleteSelected();
    }

    @Override
    public void onSelectionChanged(int count) {
        if (actionMode != null)
            actionMode.setTitle(String.valueOf(count));
    }

    @Override
    public void onSelectionFinished() {
        disableActionMode();
    }

    private void onVideosChanged(List<MediaFile> mediaFiles) {
        videosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionStarted() {
        // The mode is created once per selection session. onDestroyActionMode resets the field to
        // null, so the next session starts a new mode.
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(new ActionMode.Callback() {

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Tab index 2 gets the deleted-media menu; the other tabs get the delete menu.
                    if (fragmentPosition == INDEX_DELETED_VIDEOS) {
                        mode.getMenuInflater().inflate(R.menu.menu_deleted_media, menu);
                    } else {
                        mode.getMenuInflater().inflate(R.menu.menu_delete_media, menu);
                    }
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false tells the framework the menu was not changed.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                    int id = item.getItemId();

                    if (id == R.id.action_delete) {
                        showDeleteConfirmationDialog();
                        return true;
                    } else if (id == R.id.action_select_all) {
                        selectAll();
                        return true;
                    } else if (id == R.id.action_download) {
                        // The download runs only as DialogHelper's action, and the mode is
                        // finished afterwards, which clears the selection.
                        DialogHelper.show(mActivity, () -> {
                            downloadSelected();
                            mode.finish();
                        });
                        return true;
                    }
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    if (videosAdapter != null) {
                        videosAdapter.clearSelection();
                    }
                    actionMode = null;
                }
            });
        }
    }

    private void selectAll() {
        videosAdapter.selectAll();
    }

    @Override
    public void clearSelection() {
        disableActionMode();
    }
}
