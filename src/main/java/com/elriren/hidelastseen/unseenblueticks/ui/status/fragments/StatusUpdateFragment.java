/*
 * Shows status files in three lists: recent ones not yet viewed, viewed ones, and downloaded
 * copies, each with a count header that hides at zero. onReady binds the views and builds the
 * adapters, then loads the lists only if storage permission is granted. Without it the content
 * stays hidden, onResume requests the permission once, and onRequestPermissionsResult loads the
 * lists on grant. Tapping a status records it in statusOpened; the next onResume moves it from
 * recent to viewed and adds its downloaded copy if the viewer saved one. Downloaded items open for
 * a result, so onActivityResult can drop an entry whose file was deleted.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.BaseBindingFragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.adapters.DownloadedStatusAdapter;
import com.elriren.hidelastseen.unseenblueticks.adapters.StatusAdapter;
import com.elriren.hidelastseen.unseenblueticks.base.OnRecyclerObjectClickListener;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.RoutingClickListener;
import com.elriren.hidelastseen.unseenblueticks.chat.fragments.FragmentClickListener;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentStatusUpdateBinding;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;
import com.elriren.hidelastseen.unseenblueticks.utils.FirebaseAnalyticsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.WhatsAppUtils;

import java.io.File;

import logging.AppLogger;

public class StatusUpdateFragment extends BaseBindingFragment<FragmentStatusUpdateBinding> {
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 12;
    /**
     * Means that no downloaded item is waiting for a viewer result. Real adapter indexes are 0 or
     * more, which is why the check is downloadOpenedPosition > NONE.
     */
    private static final int NONE = -1;
    public RecyclerView rvDownloaded;
    public RecyclerView rvViewed;
    public RecyclerView rvRecent;
    public TextView tvDownloaded;
    public View viewContent;
    public View viewNoStatus;
    public TextView tvRecent;
    public ImageView vRecent;
    public TextView tvViewed;
    public ImageView vViewed;
    private StatusAdapter raViewed;
    private StatusAdapter raRecent;
    private DownloadedStatusAdapter raDownloaded;
    /**
     * Recent or viewed status opened last; the next onResume consumes it and clears it.
     */
    private File statusOpened;
    /**
     * Downloaded file from the last viewer launch; onActivityResult reads it together with its
     * adapter index.
     */
    private File downloadOpened;
    private int downloadOpenedPosition = NONE;
    /**
     * Set before requestPermissions, so later resumes do not prompt again, even after a denial.
     */
    private boolean permissionRequested = false;

    /**
     * A file goes to the viewed list if FileUtils.checkViewed reports it viewed, otherwise to
     * recent. Files found by getStatuses are sorted this way.
     */
    private void addStatus(File file) {
        if (FileUtils.checkViewed(file)) {
            raViewed.add(file);
        } else {
            raRecent.add(file);
        }
    }

    private void askForPermission() {
        if (!permissionRequested && !Common.isStoragePermissionGranted(requireContext())) {
            permissionRequested = true;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    /**
     * Shows the header only when at least one downloaded item exists, and fills its text from the
     * downloaded_updates resource with that count.
     */
    private void checkDownloadAdapterSize() {
        int downloadedListSize = raDownloaded.size();
        if (downloadedListSize > 0) {
            tvDownloaded.setVisibility(View.VISIBLE);
        } else {
            tvDownloaded.setVisibility(View.GONE);
        }

        tvDownloaded.setText(requireActivity()
                .getString(
                        R.string.downloaded_updates,
                        downloadedListSize
                )
        );
    }

    /**
     * a counts recent items and b counts viewed ones. Example: a = 0 and b = 3 hide the recent
     * header, show the viewed header with 3, and hide the empty-state view because a + b = 3.
     * viewNoStatus appears only when both are 0. Header text is not set while the fragment has no
     * context.
     */
    private void checkStatusAdapterSize() {
        int a = 0;
        int b = 0;
        a = raRecent.size();
        if (a > 0) {
            tvRecent.setVisibility(View.VISIBLE);
        } else {
            tvRecent.setVisibility(View.GONE);
        }
        Context act = getActivity();
        if (act != null) {
            tvRecent.setText(act.getString(R.string.recent_updates, a));
        }
        b = raViewed.size();
        if (b > 0) {
            tvViewed.setVisibility(View.VISIBLE);
        } else {
            tvViewed.setVisibility(View.GONE);
        }

        {
            Context act2 = getContext();

            if (act2 != null) {
                tvViewed.setText(act2.getString(R.string.viewed_updates, b));
            }
        }

        if ((a + b) > 0) {
            viewNoStatus.setVisibility(View.GONE);

        } else {
            viewNoStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing without storage permission. The headers are first refreshed from what the
     * adapters already hold. Each WhatsAppUtils scan then passes every found file to its adapter
     * through onFound and refreshes the matching header in onComplete.
     */
    private void getStatuses() {
        if (Common.isStoragePermissionGranted(requireContext())) {
            checkDownloadAdapterSize();
            checkStatusAdapterSize();

            WhatsAppUtils.getDownloadedStatuses(new WhatsAppUtils.StatusCallback() {
                @Override
                public void onComplete() {
                    updateDownloadedSize(StatusUpdateFragment.this);
                }

                @Override
                public void onFound(File file) {
                    getDownloadedAdapter(StatusUpdateFragment.this)
                            .add(file);
                }
            });


            WhatsAppUtils.getStatuses(new WhatsAppUtils.StatusCallback() {
                @Override
                public void onComplete() {
                    updateStatusSizes(StatusUpdateFragment.this);
                }

                @Override
                public void onFound(File file) {
                    addFoundStatus(StatusUpdateFragment.this, file);
                }
            });
        }
    }

    /**
     * The recent and viewed lists open images or videos by path and remember the file in
     * statusOpened for onResume; only taps on recent items log the analytics event. A file that is
     * neither image nor video opens nothing but is still remembered.
     */
    private void initAdapter() {
        rvRecent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecent.setNestedScrollingEnabled(true);
        raRecent = new StatusAdapter(getContext());
        raRecent.setEnableMultiSelection(false);
        raRecent.setClickListener((OnRecyclerObjectClickListener<File>) (index, item) -> {
            FirebaseAnalyticsHelper.logStatusViewEvent();
            if (FileUtils.isImageFile(item.getPath()))
                PhotoViewerActivity.start(getContext(), index, item);
            else if (FileUtils.isVideoFile(item.getPath()))
                VideoPlayerActivity.start(getContext(), item);

            statusOpened = item;
        });
        rvRecent.setAdapter(raRecent);

        rvViewed.setLayoutManager(new LinearLayoutManager(getContext()));
        rvViewed.setNestedScrollingEnabled(true);
        raViewed = new StatusAdapter(getContext());
        raViewed.setEnableMultiSelection(false);
        raViewed.setClickListener(new OnRecyclerObjectClickListener<File>() {
            @Override
            public void onItemClicked(int index, File item) {
                if (FileUtils.isImageFile(item.getPath()))
                    PhotoViewerActivity.start(getContext(), index, item);
                else if (FileUtils.isVideoFile(item.getPath()))
                    VideoPlayerActivity.start(getContext(), item);
                statusOpened = item;
            }
        });
        rvViewed.setAdapter(raViewed);


        rvDownloaded.setNestedScrollingEnabled(true);
        raDownloaded = new DownloadedStatusAdapter(getContext());
        raDownloaded.setEnableMultiSelection(false);
        raDownloaded.setClickListener(new OnRecyclerObjectClickListener<File>() {
            @Override
            public void onItemClicked(int index, File item) {
                // Downloaded items open through mFragment with request code 1001, so the result
                // comes back to onActivityResult; the file and its index are stored for that
                // check.
                if (FileUtils.isImageFile(item.getPath()))
                    PhotoViewerActivity.start(StatusUpdateFragment.this.mFragment, index, true, item, 1001);
                else if (FileUtils.isVideoFile(item.getPath()))
                    VideoPlayerActivity.start(StatusUpdateFragment.this.mFragment, true, item, 1001);
                setDownloadOpened(StatusUpdateFragment.this, item);
                setDownloadOpenedPosition(StatusUpdateFragment.this, index);
            }
        });
        rvDownloaded.setAdapter(raDownloaded);
    }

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

    /**
     * Switches the recent list between visible and gone, showing the ic_down arrow when the list
     * is shown and ic_more when it is hidden.
     */
    private void toggleRecentListView(View view) {
        if (rvRecent.getVisibility() == View.VISIBLE) {
            rvRecent.setVisibility(View.GONE);
            vRecent.setImageResource(R.drawable.ic_more);
        } else {
            rvRecent.setVisibility(View.VISIBLE);
            vRecent.setImageResource(R.drawable.ic_down);
        }
    }

    private void toggleViewedListView(View view) {
        if (rvViewed.getVisibility() == View.VISIBLE) {
            rvViewed.setVisibility(View.GONE);
            vViewed.setImageResource(R.drawable.ic_more);
        } else {
            rvViewed.setVisibility(View.VISIBLE);
            vViewed.setImageResource(R.drawable.ic_down);
        }
    }

    /**
     * Clears only the recent adapter's selection; the null check covers calls made before
     * initAdapter has run.
     */
    public void clearSelection() {
        if (raRecent != null)
            raRecent.clearSelections();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: downloaded status viewer request, 2001: viewer asks for a refresh
        if (requestCode == 1001 &&
                resultCode == 2001 &&
                downloadOpenedPosition > NONE) {
            // The entry is removed only when its file no longer exists, for example after the
            // viewer deleted it. Removal uses the saved index: for index 4 the fifth item goes and
            // the header count drops by one.
            if (downloadOpened != null && !downloadOpened.exists()) {
                raDownloaded.remove(downloadOpenedPosition);
                downloadOpened = null;
            }

            // Reset on every matching result, so a later result cannot reuse a stale index.
            downloadOpenedPosition = NONE;
            checkDownloadAdapterSize();
        }
    }

    @Override
    public void onReady() {
        initViews();
        initAdapter();


        // Without permission, only the content view is hidden here; the prompt itself comes from
        // onResume.
        if (Common.isStoragePermissionGranted(requireContext())) {
            permissionEnabled();
            getStatuses();
        } else {
            permissionNotEnabled();
        }
        tvRecent.setOnClickListener(new FragmentClickListener(this,3));
        tvViewed.setOnClickListener(new RoutingClickListener(this,2));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty grantResults array is treated like a denial, which only logs.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionEnabled();
                getStatuses();
            } else {
                AppLogger.d(
                        "Permission Denied, You cannot use local drive .", new Object[0]);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks once, on the first resume where the permission is missing.
        askForPermission();

        // Each opened status is handled once, because statusOpened is cleared at the end.
        if (statusOpened != null) {
            // Adds the downloaded copy only if FileUtils.isDownloaded reports one and the
            // downloaded list does not already contain it, so reopening a saved status adds no
            // duplicate.
            if (FileUtils.isDownloaded(statusOpened) &&
                    !FileUtils.containsDownloadedStatus(raDownloaded.getItems(),
                            FileUtils.getDownloadedStatus(statusOpened))) {
                raDownloaded.add(FileUtils.getDownloadedStatus(statusOpened));
                rvDownloaded.k0(raDownloaded.getLastIndex());
                checkDownloadAdapterSize();
            }

            // On the first view the file is marked viewed and moved from recent to viewed; a
            // status opened from the viewed list skips this step.
            if (!FileUtils.checkViewed(statusOpened)) {
                FileUtils.setViewed(statusOpened);
                raRecent.remove(statusOpened);
                raViewed.add(statusOpened);
            }
            statusOpened = null;
        }
        // Runs on every resume, so the headers and the empty-state view stay current even when
        // nothing was opened.
        checkStatusAdapterSize();


    }

    @Override
    public int getResId() {
        return R.layout.fragment_status_update;
    }


    private void permissionEnabled() {
        viewContent.setVisibility(View.VISIBLE);
    }

    private void permissionNotEnabled() {
        viewContent.setVisibility(View.GONE);
    }

    /**
     * These static accessors let code outside the instance, such as the anonymous scan callbacks
     * in getStatuses, reach private state and methods.
     */
    public static void toggleRecentList(StatusUpdateFragment frm, View v) {
        frm.toggleRecentListView(v);
    }

    public static void toggleViewedList(StatusUpdateFragment frm, View v) {
        frm.toggleViewedListView(v);
    }

    public static DownloadedStatusAdapter getDownloadedAdapter(StatusUpdateFragment frm) {
        return frm.raDownloaded;
    }

    public static void setDownloadOpened(StatusUpdateFragment frm, File file) {
        frm.downloadOpened = file;
    }

    public static void setDownloadOpenedPosition(StatusUpdateFragment frm, int pos) {
        frm.downloadOpenedPosition = pos;
    }

    public static void setStatusOpened(StatusUpdateFragment frm, File file) {
        frm.statusOpened = file;
    }

    public static void addFoundStatus(StatusUpdateFragment frm, File statusFile) {
        frm.addStatus(statusFile);
    }

    public static void updateDownloadedSize(StatusUpdateFragment frm) {
        frm.checkDownloadAdapterSize();
    }

    public static void updateStatusSizes(StatusUpdateFragment frm) {
        frm.checkStatusAdapterSize();
    }
}
