/*
 * Shows status files in three lists: recent (not yet viewed), viewed and downloaded, each in a
 * RecyclerView under a header that shows its count. onReady binds the views, builds the adapters
 * and, only when storage permission is granted, fills them through the WhatsAppUtils callbacks;
 * otherwise the content stays hidden until onRequestPermissionsResult reports a grant. Clicking a
 * recent or viewed item opens a photo or video viewer and remembers the file, and the next
 * onResume moves it to the viewed list and adds its downloaded copy if one now exists. Downloaded
 * items are opened for a result, and onActivityResult removes the row when its file is gone.
 * initViews must run before initAdapter, and both before getStatuses, which uses the adapters and
 * labels.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.adapters.DownloadedStatusAdapter;
import com.elriren.hidelastseen.unseenblueticks.adapters.StatusAdapter;
import com.elriren.hidelastseen.unseenblueticks.base.OnRecyclerObjectClickListener;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentStatusUpdateBinding;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.FirebaseAnalyticsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.WhatsAppUtils;

import f.c.c.a;

import java.io.File;

public class StatusUpdateFragment extends a<FragmentStatusUpdateBinding> {

    /**
     * Code for the storage permission request; onRequestPermissionsResult acts only on this value.
     */
    public static final int REQUEST_CODE = 12;
    public StatusAdapter raRecent;
    public StatusAdapter raViewed;
    public RecyclerView rvRecent;
    public RecyclerView rvViewed;
    public DownloadedStatusAdapter raDownloaded;
    public RecyclerView rvDownloaded;
    public TextView tvDownloaded;
    /**
     * File last opened from the recent or viewed list; onResume processes it once and sets it back
     * to null.
     */
    public File statusOpened;
    public static final int NONE = -1;
    public TextView tvViewed;
    /**
     * Downloaded file opened for a result; it is paired with downloadOpenedPosition, where NONE
     * (-1) means no result is pending.
     */
    public File downloadOpened;
    public int downloadOpenedPosition = NONE;
    public TextView tvRecent;
    public View vRecent;
    public View viewContent;
    public View viewNoStatus;
    public View vViewed;
    /**
     * Keeps the permission dialog to at most one request per fragment instance, even after a
     * denial.
     */
    private boolean permissionRequested = false;

    /**
     * Each file goes into exactly one of the two lists, decided by FileUtils.checkViewed.
     */
    private void addStatus(File item) {
        if (FileUtils.checkViewed(item)) {
            raViewed.add(item);
        } else {
            raRecent.add(item);
        }
    }

    /**
     * Asks once, while the permission is missing. The answer arrives in onRequestPermissionsResult
     * under REQUEST_CODE.
     */
    private void askForPermission() {
        if (!permissionRequested && !Common.isStoragePermissionGranted(requireContext())) {
            permissionRequested = true;
            this.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE);
        }
    }


    /**
     * The header is hidden when the list is empty, but its text is still formatted with the count,
     * e.g. 0.
     */
    private void checkDownloadAdapterSize() {

        int size = raDownloaded.size();
        if (size > 0) {
            tvDownloaded.setVisibility(View.VISIBLE);
        } else {
            tvDownloaded.setVisibility(View.GONE);
        }
        tvDownloaded.setText(requireContext().getString(R.string.downloaded_updates, size));

    }

    /**
     * The empty placeholder shows only when both lists are empty; for example, 0 recent and 3
     * viewed hides it while the recent header is GONE.
     */
    private void checkStatusAdapterSize() {
        //RecentStatusUpdate List
        int recentSize = raRecent.size();
        if (recentSize > 0) {
            tvRecent.setVisibility(View.VISIBLE);
        } else {
            tvRecent.setVisibility(View.GONE);
        }
        tvRecent.setText(requireContext().getString(R.string.recent_updates,recentSize));


        //ViewedStatusUpdate List
        int viewedSize = raViewed.size();
        if (viewedSize > 0) {
            tvViewed.setVisibility(View.VISIBLE);
        } else {
            tvViewed.setVisibility(View.GONE);
        }
        tvViewed.setText(requireContext().getString(R.string.viewed_updates,viewedSize));

        //No Status Views
        if (recentSize + viewedSize > 0) {
            viewNoStatus.setVisibility(View.GONE);
        } else {
            viewNoStatus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing without permission. The labels are refreshed first so they match the adapters'
     * current contents before the scans. Found files are appended to the existing adapter
     * contents, and each onComplete recounts only its own lists.
     */
    private void getStatuses() {
        if (Common.isStoragePermissionGranted(requireContext())) {

            checkDownloadAdapterSize();
            checkStatusAdapterSize();

            WhatsAppUtils.getDownloadedStatuses(new WhatsAppUtils.StatusCallback() {
                @Override
                public void onFound(File file) {
                    raDownloaded.add(file);
                }

                @Override
                public void onComplete() {
                    checkDownloadAdapterSize();
                }
            });
            WhatsAppUtils.getStatuses(new WhatsAppUtils.StatusCallback() {
                @Override
                public void onFound(File file) {
                    addStatus(file);
                }

                @Override
                public void onComplete() {
                    checkStatusAdapterSize();
                }
            });
        }
    }

    /**
     * The recent and viewed lists start viewers from the context. Downloaded items are started
     * through mFragment with request code 1001 so that onActivityResult can see the viewer's
     * result.
     */
    private void initAdapter() {
        rvRecent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecent.setNestedScrollingEnabled(true);
        raRecent = new StatusAdapter(getContext());
        raRecent.setEnableMultiSelection(false);
        raRecent.setClickListener((pos, object) -> {
            // Analytics are logged only for clicks in the recent list.
            FirebaseAnalyticsHelper.logStatusViewEvent();
            if (FileUtils.INSTANCE.isImageFile(object.getPath())) {
                PhotoViewerActivity.start(getContext(), pos, object);
            } else if (FileUtils.INSTANCE.isVideoFile(object.getPath())) {
                VideoPlayerActivity.start(getContext(), object);
            }
            // Set even when the file is neither an image nor a video and nothing was opened, so
            // onResume will still mark it viewed.
            statusOpened = object;
        });
        rvRecent.setAdapter(raRecent);


        rvViewed.setLayoutManager(new LinearLayoutManager(getContext()));
        rvViewed.setNestedScrollingEnabled(true);
        raViewed = new StatusAdapter(getContext());
        raViewed.setEnableMultiSelection(false);
        raViewed.setClickListener(new OnRecyclerObjectClickListener<File>() {
            @Override
            public void onItemClicked(int pos, File object) {
                if (FileUtils.INSTANCE.isImageFile(object.getPath())) {
                    PhotoViewerActivity.start(getContext(), pos, object);
                } else if (FileUtils.INSTANCE.isVideoFile(object.getPath())) {
                    VideoPlayerActivity.start(getContext(), object);
                }
                statusOpened = object;
            }
        });
        rvViewed.setAdapter(raViewed);


        rvDownloaded.setNestedScrollingEnabled(true);
        raDownloaded = new DownloadedStatusAdapter(getContext());
        raDownloaded.setEnableMultiSelection(false);
        raDownloaded.setClickListener(new OnRecyclerObjectClickListener<File>() {
            @Override
            public void onItemClicked(int pos, File object) {
                if (FileUtils.INSTANCE.isImageFile(object.getPath())) {
                    // 1001 must match the request code checked in onActivityResult.
                    PhotoViewerActivity.start(mFragment, pos, true, object, 1001);
                } else if (FileUtils.INSTANCE.isVideoFile(object.getPath())) {
                    VideoPlayerActivity.start(mFragment, true, object, 1001);
                }
                downloadOpened = object;
                // The position is kept so the row can be removed by index once the viewer returns.
                downloadOpenedPosition = pos;
            }
        });
        rvDownloaded.setAdapter(raDownloaded);

    }

    /**
     * Copies the binding views into fields; initAdapter and the size checks dereference these
     * fields, so this runs first.
     */
    private void initViews() {
        rvRecent = binding.rvRecent;
        rvDownloaded = binding.rvDownloaded;
        rvViewed = binding.rvViewed;
        tvDownloaded = binding.tvDownloaded;
        tvRecent = binding.tvRecent;
        vRecent = binding.vRecent;
        tvViewed = binding.tvViewed;
        vViewed = binding.vViewed;
        viewContent = binding.viewContent;
        viewNoStatus = binding.viewNoStatus;
    }

    private void permissionEnabled() {
        viewContent.setVisibility(View.VISIBLE);
    }

    private void permissionNotEnabled() {
        viewContent.setVisibility(View.GONE);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_status_update;
    }

    /**
     * Affects only the recent list; the null check allows a call before onReady has built the
     * adapters.
     */
    public void clearSelection() {
        if (raRecent != null) {
            raRecent.clearSelections();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1001 with result 2001 and a recorded position. Example: the viewer
        // returns 2001 after the file at position 2 was deleted, so row 2 is removed and the
        // header count drops by one. If the file still exists, only the position is reset.
        if (requestCode == 1001 && resultCode == 2001 && downloadOpenedPosition > NONE) {
            if (downloadOpened != null && !downloadOpened.exists()) {
                raDownloaded.remove(downloadOpenedPosition);
                downloadOpened = null;
            }
            downloadOpenedPosition = NONE;
            checkDownloadAdapterSize();
        }
    }

    /**
     * Views and adapters are set up before the permission check because getStatuses and later
     * callbacks use them.
     */
    @Override
    public void onReady() {
        initViews();
        initAdapter();
        if (Common.isStoragePermissionGranted(requireContext())) {
            permissionEnabled();
            getStatuses();
        } else {
            permissionNotEnabled();
        }
        // Tapping a header toggles its list; the arrow view turns to -90 when the list is
        // collapsed and back to 0 when it is expanded.
        tvRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvRecent.getVisibility() == View.VISIBLE) {
                    rvRecent.setVisibility(View.GONE);
                    vRecent.setRotation(-90);
                } else {
                    rvRecent.setVisibility(View.VISIBLE);
                    vRecent.setRotation(0);
                }
            }
        });

        tvViewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rvViewed.getVisibility() == View.VISIBLE) {
                    rvViewed.setVisibility(View.GONE);
                    vViewed.setRotation(-90);
                } else {
                    rvViewed.setVisibility(View.VISIBLE);
                    vViewed.setRotation(0);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code falls through the switch with no action.
        switch (requestCode) {
            case REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionEnabled();
                    getStatuses();
                } else {
                    // On denial the content stays hidden, and no new request follows because
                    // permissionRequested stays true.
                    n.a.a.c("Permission Denied, You cannot use local drive .");
                }
                return;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Asks once, on the first resume where the permission is missing.
        askForPermission();
        // When a status was opened, its downloaded copy is appended only if it exists and is not
        // already listed, which avoids duplicate rows. An unviewed file is then marked viewed and
        // moved from recent to viewed.
        if (statusOpened != null) {
            if (FileUtils.isDownloaded(statusOpened)) {
                if (!FileUtils.containsDownloadedStatus(raDownloaded.getItems(), FileUtils.getDownloadedStatus(statusOpened))) {
                    raDownloaded.add(FileUtils.getDownloadedStatus(statusOpened));
                    rvDownloaded.n0(raDownloaded.getLastIndex());
                    checkDownloadAdapterSize();
                }
            }
            if (!FileUtils.checkViewed(statusOpened)) {
                FileUtils.setViewed(statusOpened);
                raRecent.remove(statusOpened);
                raViewed.add(statusOpened);
            }
            statusOpened = null;
        }
        // Runs on every resume so the headers reflect any move between the lists above.
        checkStatusAdapterSize();
    }
}
