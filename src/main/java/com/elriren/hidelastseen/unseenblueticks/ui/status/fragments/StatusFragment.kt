/*
 * Shows statuses of one type in a three-column grid, fed by a StatusViewModel built from that type
 * and the current storage permission state. Once permission is granted, the view model loads
 * statuses through the content resolver. Its list drives the adapter refresh and the empty-state
 * view. Tapping a saved status, or any status before Android R, opens a photo or video viewer and
 * records the item. A later delete result or save event then updates that row.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.fragments

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.fragments.BaseBindingFragment
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentStatusBinding
import com.elriren.hidelastseen.unseenblueticks.ui.status.activities.StatusViewerActivity
import com.elriren.hidelastseen.unseenblueticks.ui.status.adapters.StatusAdapter
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status
import com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels.StatusViewModel
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.utils.GridSpacingItemDecoration
import com.elriren.hidelastseen.unseenblueticks.utils.PermissionHelper
import com.elriren.hidelastseen.unseenblueticks.utils.ScopedStorageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatusFragment : BaseBindingFragment<FragmentStatusBinding>() {

    companion object {

        private const val ARGUMENT_TYPE = "ARGUMENT_TYPE"

        private const val ARGUMENT_ENABLED_DOWNLOAD = "ARGUMENT_ENABLED_DOWNLOAD"

        /**
         * Both values travel in the arguments bundle and the lazy fields read them back with
         * requireArguments, so an instance created without this method fails on first use.
         */
        fun getInstance(type: Int, enabledDownload: Boolean = false) = StatusFragment().apply {
            arguments = bundleOf(
                ARGUMENT_TYPE to type,
                ARGUMENT_ENABLED_DOWNLOAD to enabledDownload
            )
        }
    }

    private val statusType: Int by lazy {
        requireArguments().getInt(ARGUMENT_TYPE)
    }

    private val enabledDownload: Boolean by lazy {
        requireArguments().getBoolean(ARGUMENT_ENABLED_DOWNLOAD)
    }

    /**
     * The factory runs only when the view model is first created, so it takes the permission state
     * at that moment; later changes go through updatePermission.
     */
    private val viewModel by viewModels<StatusViewModel>(factoryProducer = {
        StatusViewModel.StatusViewModelFactory(statusType, hasPermissions())
    })

    private val adapter by lazy {
        // The adapter gets whatever the live data holds at first access, and the observer in
        // onReady refreshes it afterwards.
        StatusAdapter(viewModel.statusLiveData.value, enabledDownload)
    }

    /**
     * Registered at construction, as the result API requires. A returned folder URI gets a
     * persistable grant, and the permission state is then re-evaluated.
     */
    private val permissionResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data?.data
        if (data != null) {
            ScopedStorageUtils.takePersistableUriPermission(mContext, data)
            viewModel.updatePermission(hasPermissions())
        }
    }

    override val resId: Int
        get() = R.layout.fragment_status

    /**
     * The item, position and type last opened in a viewer, so that onActivityResult and
     * onStatusSaved can update that row; -1 means none.
     */
    private var downloadOpened: Status? = null
    private var openedFrom = -1
    private var downloadOpenedPosition: Int = -1

    private fun checkSize(size: Int) {
        if (size == 0) {
            binding.viewNoStatus.visibility = View.VISIBLE
        } else {
            binding.viewNoStatus.visibility = View.GONE
        }
    }

    private fun hasPermissions(): Boolean {
        // Saved statuses and devices below R use the storage permission; the other types on R and
        // above need a folder granted through scoped storage.
        return if (statusType == StatusViewModel.STATUS_TYPE_SAVED || Common.isBelowR())
            PermissionHelper.hasStoragePermission(mContext)
        else
            ScopedStorageUtils.hasPermissions(mContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Drop the opened status from the list when its file no longer exists
        if (requestCode == PhotoViewerActivity.REQUEST_VIEW_STATUS && resultCode == PhotoViewerActivity.MEDIA_DELETED) {
            // Removal also needs the file to be gone, so a deletion result for a file that still
            // exists leaves the list untouched.
            if (downloadOpenedPosition > -1 && downloadOpened != null && !downloadOpened!!.exists()) {
                viewModel.removeItem(downloadOpenedPosition)
            }
            downloadOpened = null
            downloadOpenedPosition = -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onReady() {
        // Paired with unregister in onDestroy, so onStatusSaved events arrive only between onReady
        // and onDestroy.
        EventBus.getDefault().register(this)
        binding.adapter = adapter
        binding.statusViewModel = viewModel

        binding.rvRecent.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.spacing), true
            )
        )

        viewModel.statusLiveData.observe(mFragment) {
            adapter.notifyDataSetChanged()
        }

        adapter.setOnClickListener { status, position ->
            if (statusType == StatusViewModel.STATUS_TYPE_SAVED || !Common.isRorAbove()) {
                if (status.isImage) {
                    PhotoViewerActivity.start(
                        mFragment,
                        position,
                        !enabledDownload,
                        status.filePath,
                        PhotoViewerActivity.REQUEST_VIEW_STATUS
                    )
                } else if (status.isVideo) {
                    VideoPlayerActivity.start(
                        mFragment,
                        !enabledDownload,
                        status.filePath,
                        PhotoViewerActivity.REQUEST_VIEW_STATUS
                    )
                }
                openedFrom = statusType
                downloadOpened = status
                downloadOpenedPosition = position
            } else {
                StatusViewerActivity.start(requireContext(), status)
            }
        }
        binding.icon = R.drawable.ic_storage
        binding.info = getString(R.string.info_storage_access)
        binding.handler = View.OnClickListener {
            // Below R the button does nothing, because those devices rely on the storage
            // permission instead.
            if (Common.isRorAbove()) {
                ScopedStorageUtils.requestFolderPermission(mContext, permissionResultLauncher)
            }
        }

        // Loading waits for permission and runs again each time the value is observed as true.
        viewModel.permissionGranted.observe(mFragment) { granted ->
            if (granted) viewModel.loadStatuses(mContext.contentResolver)
        }

        // A second observer on the same list, so both the adapter refresh and the empty-view
        // toggle run on every update.
        viewModel.statusLiveData.observe(mFragment) { statuses: List<Status> ->
            checkSize(statuses.size)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusSaved(status: Status) {
        if (statusType == StatusViewModel.STATUS_TYPE_SAVED) {
            viewModel.addItem(status)
        }

        // openedFrom stays -1 until a viewer is opened from this fragment, so a save event before
        // that marks no row.
        if (openedFrom == statusType) {
            adapter.setSaved(downloadOpenedPosition)
        }

    }
}
