/*
 * Shows one page of audio files from an AudiosViewModel, chosen by the integer position in its
 * arguments: 0 for received audios, any other value for deleted ones. It acts as the adapter's
 * OnItemClickListener. A tap opens the file in an external player through a FileProvider URI,
 * while the selection callbacks open and close a support action mode whose menu drives select-all,
 * delete and download. Delete passes through a confirmation dialog and then DialogHelper before
 * the ViewModel removes the selected files.
 */
package com.elriren.hidelastseen.unseenblueticks.media.audios;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogDeleteConfirmationBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAudiosBinding;
import com.elriren.hidelastseen.unseenblueticks.media.OnItemClickListener;
import com.elriren.hidelastseen.unseenblueticks.media.base.Clearable;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.SpacesItemDecoration;

import app.ui.fragments.BaseBindingFragment;

import helpers.DialogHelper;

import java.util.List;

public class AudiosFragment extends BaseBindingFragment<FragmentAudiosBinding> implements OnItemClickListener, Clearable {

    /**
     * Page position whose action mode gets the deleted-media menu instead of the delete menu.
     */
    private static final int INDEX_DELETED_AUDIOS = 2;
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    private AudiosViewModel audiosViewModel;
    private AppCompatActivity activity;
    private AudiosAdapter audiosAdapter;
    private ActionMode actionMode;

    /**
     * openedFilePosition -1 means no item is recorded; fragmentPosition stays 0 when no arguments
     * are set.
     */
    private int openedFilePosition = -1, fragmentPosition = 0;

    private Dialog dialog;

    /**
     * Finishing the mode triggers onDestroyActionMode, which clears the adapter selection and also
     * nulls actionMode.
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
        audiosAdapter.downloadSelected();
        showToast(getString(R.string.saved_to_gallery));
    }

    /**
     * Stores the page position in the arguments so it survives fragment re-creation; onReady reads
     * it back.
     */
    public static AudiosFragment getInstance(int position) {
        AudiosFragment f = new AudiosFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION, position);
        f.setArguments(bundle);
        return f;
    }


    /**
     * Runs once the final confirmation is given: the ViewModel deletes the selected files, then
     * finishing the mode clears any remaining selection.
     */
    private void onDeleteConfirmed() {
        audiosViewModel.deleteSelected();
        actionMode.finish();

        showToast(getString(R.string.files_deleted));

        dismissDialog();
    }

    /**
     * Closes any earlier dialog first so only one confirmation is open at a time. OK leads on to
     * deleteSelected, and Cancel only dismisses.
     */
    private void showDeleteConfirmationDialog() {

        dismissDialog();

        DialogDeleteConfirmationBinding binding = DialogDeleteConfirmationBinding.inflate(LayoutInflater.from(requireContext()), null, false);

        dialog = new Dialog(requireContext(), R.style.ThemeDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());

        binding.btnOk.setOnClickListener(v -> onConfirmDeleteClick(v));
        binding.btnCancel.setOnClickListener(v -> onCancelDeleteClick(v));

        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on the viewer's MEDIA_DELETED result with a recorded position. Page 0 rechecks
        // the received list, and other pages recheck the deleted list.
        if (requestCode == PhotoViewerActivity.REQUEST_VIEW_MEDIA) {
            if (resultCode == PhotoViewerActivity.MEDIA_DELETED) {
                if (openedFilePosition != -1) {
                    if (fragmentPosition == 0) {
                        audiosViewModel.checkReceivedAudioDeleted(openedFilePosition);
                    } else {
                        audiosViewModel.checkDeletedAudioDeleted(openedFilePosition);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        // Fails fast at attach time because onSelectionStarted needs startSupportActionMode from
        // AppCompatActivity.
        if (!(context instanceof AppCompatActivity))
            throw new RuntimeException(context.getClass().getSimpleName() + " must extend AppCompatActivity");

        activity = (AppCompatActivity) context;
    }


    @Override
    public void onItemClick(int position) {

        // get returns null for a stale or out-of-range position, such as -1 while a row is being
        // removed.
        MediaFile mediaFile = audiosAdapter.get(position);

        if (mediaFile == null) {
            showToast(getString(R.string.cannot_play_audio));
            return;
        }

        // The authority is the package name plus ".provider", which must match the app's declared
        // FileProvider. The content URI lets another app read the file without a file path.
        Uri uri = FileProvider.getUriForFile(mContext,
                mContext.getApplicationContext().getPackageName() + ".provider", mediaFile.getFile());

        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "audio/*");
            // Grants the receiving player temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            mContext.startActivity(intent);
        } catch (Exception e) {
            showToast(getString(R.string.audio_player_not_found));
        }
    }


    @Override
    public void onReady() {

        Bundle bundle = getArguments();

        if (bundle != null) {
            fragmentPosition = bundle.getInt(EXTRA_POSITION);
        }

        // The factory passes the page position into the ViewModel, so each position gets a
        // ViewModel built for its own list.
        AudiosViewModel.AudioViewModelFactory factory = new AudiosViewModel.AudioViewModelFactory(fragmentPosition);
        audiosViewModel = new ViewModelProvider(mFragment, factory).get(AudiosViewModel.class);

        binding.setAudioViewModel(audiosViewModel);

        if (fragmentPosition == 0) {
            // The adapter holds the LiveData's current list itself, so the observer only has to
            // request a redraw, not swap data. This requires that value to be non-null when
            // onReady runs.
            audiosAdapter = new AudiosAdapter(audiosViewModel.getReceivedAudiosLive().getValue(), this);
            audiosViewModel.getReceivedAudiosLive().observe(mFragment, this::onReceivedListChanged);

        } else {

            audiosAdapter = new AudiosAdapter(audiosViewModel.getDeletedAudiosLive().getValue(), this);
            audiosViewModel.getDeletedAudiosLive().observe(mFragment, v -> audiosAdapter.notifyDataSetChanged());
        }

        int textId = R.string.no_deleted_audios_msg;

        // Positions 0 and 1 use the all-audios empty message; any other position, such as 2, keeps
        // the deleted-audios one.
        if (fragmentPosition == 0 || fragmentPosition == 1) {
            textId = R.string.no_all_audios_msg;
        }

        binding.texViewNoMedia.setText(textId);

        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        binding.rvAudios.addItemDecoration(new SpacesItemDecoration(spacing));
        binding.rvAudios.setAdapter(audiosAdapter);
    }


    @Override
    public void onSelectionChanged(int selectedCount) {
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(selectedCount));
        }
    }

    @Override
    public void onSelectionStarted() {

        if (actionMode == null) {
            // Started only once per selection session; the same mode stays open until it is
            // finished.
            actionMode = activity.startSupportActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {

                    if (fragmentPosition == INDEX_DELETED_AUDIOS) {
                        mode.getMenuInflater().inflate(R.menu.menu_deleted_media, menu);
                    } else {
                        mode.getMenuInflater().inflate(R.menu.menu_delete_media, menu);
                    }

                    return true;
                }

                // Returning false tells the framework the menu needs no update.
                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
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

                        // Download copies the selected files; finishing the mode then clears the
                        // selection flags through onDestroyActionMode.
                        downloadSelected();
                        mode.finish();
                        return true;

                    }

                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                    if (audiosAdapter != null) {
                        audiosAdapter.clearSelection();
                    }

                    // Nulled so the next long press starts a fresh mode.
                    actionMode = null;
                }
            });
        }

    }

    /**
     * Called by the adapter when the last item is unselected.
     */
    @Override
    public void onSelectionFinished() {
        disableActionMode();
    }

    private void onReceivedListChanged(List<MediaFile> mediaFiles) {
        audiosAdapter.notifyDataSetChanged();
    }

    private void onConfirmDeleteClick(View v) {
        deleteSelected();
    }

    private void onCancelDeleteClick(View v) {
        dismissDialog();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_audios;
    }

    private void selectAll() {
        audiosAdapter.selectAll();
    }

    /**
     * Shows DialogHelper's dialog on the host activity, with onDeleteConfirmed passed as its
     * callback.
     */
    private void deleteSelected() {
        DialogHelper.show(mActivity, this::onDeleteConfirmed);
    }

    /**
     * From Clearable: ending the action mode is what clears the adapter selection.
     */
    @Override
    public void clearSelection() {
        disableActionMode();
    }
}
