/*
 * Displays a single image with a progress bar capped at 5000; when the bar completes, the host
 * activity is finished. Touching the photo or opening the speed-dial menu pauses the progress, and
 * releasing or closing resumes it; onPause and onResume do the same with the lifecycle. The speed
 * dial offers delete when an argument enables it, download for files in the deleted or status
 * folders, and share for every file. Delete sets the MEDIA_DELETED result before finishing so the
 * opener can drop the item. The host must implement PhotoViewerListener, which is checked in
 * onAttach.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.extensions.SpeedDialViewExtKt;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.ImageUtils;
import com.elriren.hidelastseen.unseenblueticks.views.StatusProgressView;

import helpers.DialogHelper;

import java.io.File;

public class PhotoViewerFragment extends Fragment {

    private static final String ARG_FILE_PATH = "ARG_FILE_PATH";

    private boolean enableDelete;
    private File photo;
    private StatusProgressView pbPhoto;
    private AppCompatActivity mActivity;
    private PhotoViewerListener listener;
    private Context context;

    public interface PhotoViewerListener {
        void onPhotoViewerClick();
    }

    /**
     * The path and flag go into arguments so they survive recreation, and onCreate reads them
     * back.
     */
    public static PhotoViewerFragment newInstance(String path, boolean enableDelete) {
         PhotoViewerFragment f = new PhotoViewerFragment();

         Bundle args = new Bundle();
         args.putString(ARG_FILE_PATH, path);
         args.putBoolean("EXTRA_ENABLE_DELETE", enableDelete);
         f.setArguments(args);

         return f;
     }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast fails if the host is not an AppCompatActivity. mActivity is later passed to
        // DialogHelper for the download action.
        mActivity = (AppCompatActivity) requireActivity();

        // Fails at attach time rather than later when the listener would be used.
        if (!(context instanceof PhotoViewerListener)) {
            throw new RuntimeException(context.toString() +
                    " must implement PhotoViewerListener");
        } else {
            listener = (PhotoViewerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // When arguments exist they must contain ARG_FILE_PATH; a missing path makes the File
            // constructor throw a NullPointerException.
            photo = new File(getArguments().getString(ARG_FILE_PATH));
            enableDelete = getArguments().getBoolean("EXTRA_ENABLE_DELETE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_photo_viewer, container, false);
        PhotoView photoView = v.findViewById(R.id.photoView);
        SpeedDialView fabLayout = v.findViewById(R.id.fabLayout);
        // pbPhoto is assigned further down, but this lambda only runs on touches after
        // onCreateView has returned. Down and up are consumed here, while other actions return
        // false.
        photoView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pbPhoto.pause();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                // A cancel is treated like a release, so a gesture that a parent takes over still
                // closes the menu and resumes progress.
                case MotionEvent.ACTION_UP:
                    fabLayout.close();
                    pbPhoto.resume();
                    return true;
            }
            return false;
        });

        pbPhoto = v.findViewById(R.id.pbPhoto);
        // The bar starts right away; when it reaches the 5000 maximum, its listener finishes the
        // activity.
        pbPhoto.setMax(5000);
        pbPhoto.setListener(() -> finishActivity());
        pbPhoto.start();

        ImageUtils.load(photo, photoView);

        /** SpeedDial setup **/
        if (enableDelete) {
            fabLayout.addActionItem(
                    SpeedDialViewExtKt.getSpeedAction(
                            fabLayout, R.id.action_delete, R.string.delete,
                            R.drawable.ic_delete));
        }

        // Download is offered only for files in the deleted or status folders; share is added for
        // every file.
        if (Common.isDeletedFolder(photo) || Common.isStatusFolder(photo)) {
            fabLayout.addActionItem(
                    SpeedDialViewExtKt.getSpeedAction(
                            fabLayout, R.id.action_download, R.string.download,
                            R.drawable.ic_download));
        }

        fabLayout.addActionItem(
                SpeedDialViewExtKt.getSpeedAction(
                        fabLayout, R.id.action_share, R.string.share,
                        R.drawable.ic_share));

        // handleActionSelected always returns false, which lets the speed dial close after an
        // action.
        fabLayout.setOnActionSelectedListener(item -> handleActionSelected(item));

        fabLayout.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                // Returning false leaves the main button's default open and close toggling in
                // place.
                return false;
            }
            @Override
            public void onToggleChanged(boolean isOpen) {
                // Progress stays paused while the menu is open, so the viewer does not close while
                // the user picks an action.
                if (isOpen) {
                    pbPhoto.pause();
                } else {
                    pbPhoto.resume();
                }
            }
        });

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the timer does not run while the fragment is not in the
        // foreground.
        pbPhoto.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        pbPhoto.resume();
    }

    private boolean handleActionSelected(SpeedDialActionItem item) {
        if (item.getId() == R.id.action_download) {
            // onDownloadClick is passed to DialogHelper.show as its action, so the copy happens
            // through that helper rather than immediately.
            DialogHelper.show(mActivity, () -> onDownloadClick());
        } else if (item.getId() == R.id.action_share) {
            Common.shareFile(context, photo);
        } else if (item.getId() == R.id.action_delete) {
            Common.deleteFile(context, photo);
            // The result must be set before finish so the opener receives MEDIA_DELETED in
            // onActivityResult.
            requireActivity().setResult(PhotoViewerActivity.MEDIA_DELETED);
            finishActivity();
        }
        return false;
    }
    /**
     * Shared by the progress-complete listener and the delete action.
     */
    private void finishActivity() {
        requireActivity().finish();
    }
    private void onDownloadClick() {
        // Copies the file, then shows the confirmation toast.
        Common.copyStatus(photo);
        Toast.makeText(context, "Saved to gallery", Toast.LENGTH_SHORT).show();
    }
}
