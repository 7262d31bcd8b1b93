/*
 * Shows one tab of saved photos and videos in a three-column grid, chosen by the position passed
 * to getInstance: 0 is received, 1 is sent, and any other value is deleted. onReady builds a
 * PhotosViewModel for that tab and hands the adapter the same list the view model fills, so the
 * LiveData observer only has to refresh the adapter. Adapter selection callbacks open a contextual
 * action mode whose delete and download actions run through DialogHelper. The adapter position of
 * an opened item is remembered so that a deletion reported by the viewer can be removed from the
 * list.
 */
package com.elriren.hidelastseen.unseenblueticks.media.photos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPhotosBinding;
import com.elriren.hidelastseen.unseenblueticks.media.OnItemClickListener;
import com.elriren.hidelastseen.unseenblueticks.media.base.Clearable;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.GridSpacingItemDecoration;

import app.ui.fragments.BaseBindingFragment;

public class PhotosFragment extends BaseBindingFragment<FragmentPhotosBinding> implements OnItemClickListener, Clearable {
    /**
     * Arguments key holding the tab index that onReady reads back.
     */
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * Tab index of the deleted-photos tab; it picks the deleted-media menu and matches
     * flowPosition 2 in the view model.
     */
    private static final int INDEX_DELETED_PHOTOS = 2;

    /**
     * Adapter position of the last opened item, or -1 if none has been opened; set in onItemClick
     * and read in onActivityResult.
     */
    private int openedFilePosition = -1;
    private PhotosViewModel photosViewModel;
    private Dialog dialog;
    private ActionMode actionMode;
    private PhotosAdapter photosAdapter;
    /**
     * Kept from onAttach because startSupportActionMode needs an AppCompatActivity rather than a
     * plain Context.
     */
    private AppCompatActivity activity;

    /**
     * Stays 0 (received) when the fragment has no arguments.
     */
    private int fragmentPosition = 0;

    @Override
    public int getResId() {
        return R.layout.fragment_photos;
    }

    /**
     * Finishing the mode also runs onDestroyActionMode, which clears the adapter selection;
     * nulling the field lets onSelectionStarted open a new mode later.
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
        photosAdapter.downloadSelected();
        showToast(getString(R.string.saved_to_gallery));
    }

    /**
     * Stores the tab index in the arguments bundle, so a fragment the system recreates still knows
     * its tab.
     */
    public static PhotosFragment getInstance(int position) {
        PhotosFragment photosFragment = new PhotosFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_POSITION, position);
        photosFragment.setArguments(args);
        return photosFragment;
    }

    /**
     * The deletion itself runs only from the callback handed to DialogHelper.show.
     */
    private void deleteSelected() {
        DialogHelper.show(mActivity, () -> deleteSelectedFiles());
    }

    private void deleteSelectedFiles() {
        // The adapter removes the selected items from its list and returns them, and the view
        // model then deletes those still marked selected on a background task.
        photosViewModel.deleteMediaFiles(photosAdapter.removeSelectedItems());
        actionMode.finish();
        showToast(getString(R.string.files_deleted));
        dismissDialog();
    }

    private void selectAll() {
        photosAdapter.selectAll();
    }

    private void showDeleteConfirmationDialog() {
        // Any earlier dialog is dismissed first, so the dialog field refers to at most one showing
        // dialog.
        dismissDialog();
        DialogDeleteConfirmationBinding deleteConfirmationBinding = DialogDeleteConfirmationBinding.inflate(LayoutInflater.from(requireContext()), null, false);
        dialog = new Dialog(requireContext(), R.style.ThemeDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(deleteConfirmationBinding.getRoot());
        deleteConfirmationBinding.btnOk.setOnClickListener(v -> deleteSelected());
        deleteConfirmationBinding.btnCancel.setOnClickListener(v -> dismissDialog());
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is changed only when the viewer reports a deletion, and only if an item was
        // recorded as opened.
        if (requestCode == PhotoViewerActivity.REQUEST_VIEW_MEDIA && resultCode == PhotoViewerActivity.MEDIA_DELETED) {
            if (openedFilePosition != -1) {
                photosViewModel.checkPhotoDeleted(openedFilePosition);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time, before any selection can try to start a support action mode.
        if (!(context instanceof AppCompatActivity)) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must extend AppCompatActivity");
        }
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onItemClick(int position) {
        MediaFile mediaFile = photosAdapter.getItem(position);
        // An item the adapter cannot supply is reported with a toast and not opened.
        if (mediaFile == null){
            showToast(getString(R.string.cannot_open_photo));
            return;
        }
        // Recorded before launching, so the result can be matched back to this position.
        openedFilePosition = position;
        // Photos and videos share one request code, so onActivityResult handles a deletion from
        // either viewer.
        if (Common.isPhoto(mediaFile)) {
            PhotoViewerActivity.start(mFragment, position, true, mediaFile.getFile(), PhotoViewerActivity.REQUEST_VIEW_MEDIA);
        } else {
            VideoPlayerActivity.start(mFragment, true, mediaFile.getFile(), PhotoViewerActivity.REQUEST_VIEW_MEDIA);
        }
    }


    @Override
    public void onReady() {
        // For example, getInstance(2) yields fragmentPosition 2, which gives the deleted-photos
        // message here and the deleted-media menu later.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentPosition = bundle.getInt(EXTRA_POSITION);
        }
        PhotosViewModel.PhotoViewModelFactory factory = new PhotosViewModel.PhotoViewModelFactory(fragmentPosition);
        // The factory runs only when no PhotosViewModel exists yet for this fragment, so loading
        // happens once per view model and not on every onReady.
        photosViewModel = new ViewModelProvider(mFragment, factory).get(PhotosViewModel.class);
        binding.setPhotoViewModel(photosViewModel);
        int msg;
        if (fragmentPosition == 0) {
            msg = R.string.no_received_photos_msg;
        } else if (fragmentPosition == 1) {
            msg = R.string.no_sent_photos_msg;
        } else {
            msg = R.string.no_deleted_photos_msg;
        }
        binding.texViewNoMedia.setText(msg);
        // The initial LiveData value is the view model's own list object, so later in-place
        // changes show up after notifyDataSetChanged.
        photosAdapter = new PhotosAdapter(photosViewModel.getPhotosLive().getValue(), this);
        photosViewModel.getPhotosLive().observe(mFragment, photos -> photosAdapter.notifyDataSetChanged());
        int spanCount = 3; // 3 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        boolean includeEdge = true;
        // Three columns, with spacing also on the outer edges of the grid.
        binding.rvPhotos.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvPhotos.setAdapter(photosAdapter);
    }

    @Override
    public void onSelectionChanged(int count) {
        if (actionMode != null) {
            // The title shows only the number selected, e.g. "4".
            actionMode.setTitle(String.valueOf(count));
        }
    }

    @Override
    public void onSelectionStarted() {
        // A mode that is already open is reused, so repeated start callbacks do not stack action
        // modes.
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(new ActionMode.Callback() {

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    int itemId = item.getItemId();
                    if (itemId == R.id.action_delete) {
                        showDeleteConfirmationDialog();
                        return true;
                    } else if (itemId == R.id.action_select_all) {
                        selectAll();
                        return true;
                    } else if (itemId == R.id.action_download) {
                        // After the download callback runs, finishing the mode clears the
                        // selection through onDestroyActionMode.
                        DialogHelper.show(mActivity, () -> {
                            downloadSelected();
                            mode.finish();
                        });
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // The deleted tab inflates a different menu from the other two tabs.
                    if (fragmentPosition == INDEX_DELETED_PHOTOS) {
                        mode.getMenuInflater().inflate(R.menu.menu_deleted_media, menu);
                    } else {
                        mode.getMenuInflater().inflate(R.menu.menu_delete_media, menu);
                    }
                    return true;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // Runs whenever the mode ends, whether by back, by finish or by
                    // disableActionMode, so the selection never outlives the mode.
                    if (photosAdapter != null) {
                        photosAdapter.clearSelection();
                    }
                    actionMode = null;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false tells the framework the menu was not changed after creation.
                    return false;
                }
            });
        }
    }

    @Override
    public void onSelectionFinished() {
        disableActionMode();
    }

    /**
     * Ends selection the same way as onSelectionFinished.
     */
    @Override
    public void clearSelection() {
        disableActionMode();
    }

}
