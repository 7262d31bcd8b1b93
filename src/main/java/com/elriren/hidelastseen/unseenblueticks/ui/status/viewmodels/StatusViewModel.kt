/*
 * Gathers status media for one source (WhatsApp, WhatsApp Business or the saved-downloads folder)
 * into one shared list and publishes it through statusLiveData. Construction starts a load that
 * reads folders directly, and loadStatuses(ContentResolver) adds entries from a document-tree
 * query for the two WhatsApp sources. Loads end in sortAndPostStatuses. statusFiles is guarded by
 * its own lock because background tasks and UI-thread edits both change it. Every post hands out
 * the same list object, which later calls keep changing.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.viewmodels

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elriren.hidelastseen.unseenblueticks.App
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtil
import com.elriren.hidelastseen.unseenblueticks.utils.WhatsAppUtils

import java.io.File


class StatusViewModel(
    private val statusType: Int = STATUS_TYPE_WHATSAPP,
    private val permission: Boolean = false,
) : ViewModel() {

    /**
     * Set by loadStatues before a folder load and swapped into the path template by
     * loadStatuses(String); both stay empty for saved statuses.
     */
    private var packageName: String = ""
    private var folderName: String = ""

    private val statusFiles = ArrayList<Status>()

    /**
     * Starts out holding statusFiles itself, and every later post passes that same list rather
     * than a copy.
     */
    val statusLiveData = MutableLiveData<List<Status>>(statusFiles)

    /**
     * Starts from the constructor argument and changes only through updatePermission.
     */
    private val _permissionGranted: MutableLiveData<Boolean> = MutableLiveData(permission)
    val permissionGranted: LiveData<Boolean> = _permissionGranted

    companion object {
        const val STATUS_TYPE_WHATSAPP = 1
        const val STATUS_TYPE_WHATSAPP_BUSINESS = 2
        const val STATUS_TYPE_SAVED = 3

        private const val COLUMN_DOCUMENT_ID = "document_id"
        private const val COLUMN_DISPLAY_NAME = "_display_name"
        private const val COLUMN_MIME_TYPE = "mime_type"
        private const val COLUMN_LAST_MODIFIED = "last_modified"

        private const val NO_MEDIA = ".nomedia"
    }

    /**
     * Hands the first load to TaskRunner; results reach observers through postValue, which may be
     * called from any thread.
     */
    init {
        taskrunner.TaskRunner.execute {
            loadStatues()
        }
    }

    private fun loadStatues() {
        // Example: STATUS_TYPE_WHATSAPP_BUSINESS sets folderName "WhatsApp Business" and
        // packageName "com.whatsapp.w4b" before loading; any other unknown value loads and posts
        // nothing.
        when (statusType) {
            STATUS_TYPE_WHATSAPP -> {
                folderName = "WhatsApp"
                packageName = "com.whatsapp"
                loadWhatsAppStatuses()
            }
            STATUS_TYPE_WHATSAPP_BUSINESS -> {
                folderName = "WhatsApp Business"
                packageName = "com.whatsapp.w4b"
                loadWhatsAppStatuses()
            }
            STATUS_TYPE_SAVED -> loadSavedStatuses()
        }
    }

    private fun loadWhatsAppStatuses() {
        try {
            // When Common.isQorAbove() holds, only Common.STATUS_FOLDER is read; otherwise the
            // status path is built under every directory StorageUtil returns.
            if (Common.isQorAbove()) {
                loadStatuses(Common.STATUS_FOLDER)
            } else {
                val allPath = StorageUtil.getStorageDirectories(App.context)
                allPath.forEach { loadStatuses(File(Common.buildStatusesPath(it))) }
            }
        } catch (e: Exception) {
            logging.AppLogger.d("Job was cancelled")
        }

        sortAndPostStatuses()
    }

    /**
     * A null listing adds nothing; only regular files whose names do not contain ".nomedia" are
     * mapped, and the batch is added in one step under the list lock.
     */
    private fun addStatusToList(files: Array<File>?) {
        files
            ?.filter(File::isFile)
            ?.filter { !it.name.contains(NO_MEDIA) }
            ?.map(::mapToStatus)
            ?.let { synchronized(statusFiles) { statusFiles.addAll(it) } }
    }

    private fun loadStatuses(path: String) {
        // The replacements are case-sensitive, so they do not touch each other's text: a path such
        // as "media/com.whatsapp/WhatsApp/Media/.Statuses" becomes
        // "media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses", and stays unchanged for
        // plain WhatsApp.
        val statusPath = path.replace("WhatsApp", folderName).replace("com.whatsapp", packageName)
        addStatusToList(WhatsAppUtils.listFiles(statusPath))
    }

    private fun loadStatuses(file: File) {
        loadStatuses(file.path)
    }

    private fun loadSavedStatuses() {
        addStatusToList(WhatsAppUtils.listFiles(Common.STATUS_DOWNLOADS_DIR))
        sortAndPostStatuses()
    }

    /**
     * Sorting happens under the lock, but the post happens after the lock is released.
     */
    private fun sortAndPostStatuses() {
        synchronized(statusFiles) { statusFiles.sort() }
        statusLiveData.postValue(statusFiles)
    }

    private fun mapToStatus(file: File): Status {
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths; in loadWhatsAppStatuses that ends the scan through the
        // catch.
        val uri = FileProvider.getUriForFile(App.context, "com.elriren.hidelastseen.unseenblueticks.provider", file)
        val name = file.name
        val filePath = file.absolutePath
        val lastModified = file.lastModified()
        val downloaded = FileUtils.isDownloaded(file)
        val mimeType = FileUtils.getMimeType(file.absolutePath)
        return Status(uri, 0, name, filePath, mimeType, lastModified, downloaded)
    }

    private fun mapToStatus(
        name: String,
        uri: Uri,
        filePath: String,
        mimeType: String,
        lastModified: Long
    ): Status {
        // The downloaded check goes by display name, because the document row's path may be empty.
        val downloaded = FileUtils.isDownloaded(name)
        return Status(uri, 0, name, filePath, mimeType, lastModified, downloaded)
    }

    /**
     * Fixed tree Uris point at the primary volume's status folders. Any type other than WhatsApp
     * gets the Business Uri, but loadStatuses(ContentResolver) returns before reaching here for
     * saved statuses.
     */
    private fun getStatusDocumentUri(): Uri {
        return if (statusType == STATUS_TYPE_WHATSAPP) {
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
        } else {
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses")
        }
    }

    fun loadStatuses(contentResolver: ContentResolver) {
        // Saved statuses come only from the downloads folder, so no tree query is made for them.
        if (statusType == STATUS_TYPE_SAVED)
            return
        taskrunner.TaskRunner.execute {
            val statusDocumentUri = getStatusDocumentUri()
            val statusDocumentId = DocumentsContract.getDocumentId(statusDocumentUri)
            // Children are listed through the tree Uri. Any exception from the query is only
            // printed, and whatever rows were already added are still posted.
            val childrenUri =
                DocumentsContract.buildChildDocumentsUriUsingTree(statusDocumentUri, statusDocumentId)
            val docList = ArrayList<Uri>()

            try {
                contentResolver.query(
                    childrenUri,
                    arrayOf(
                        COLUMN_DOCUMENT_ID,
                        COLUMN_DISPLAY_NAME,
                        COLUMN_MIME_TYPE,
                        MediaStore.MediaColumns.DATA,
                        COLUMN_LAST_MODIFIED
                    ),
                    null,
                    null,
                    null
                )?.let {
                    val indexName = it.getColumnIndex(COLUMN_DISPLAY_NAME)
                    val indexType = it.getColumnIndex(COLUMN_MIME_TYPE)
                    val indexData = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val indexDocumentId = it.getColumnIndex(COLUMN_DOCUMENT_ID)
                    val indexLastModified = it.getColumnIndex(COLUMN_LAST_MODIFIED)

                    while (it.moveToNext()) {
                        val documentId = it.getString(indexDocumentId)
                        val documentUri =
                            DocumentsContract.buildDocumentUriUsingTree(statusDocumentUri, documentId)
                        // A null name, path or type becomes an empty string, and a blank path
                        // makes Status fall back to the MIME type for isImage and isVideo.
                        val name = it.getString(indexName) ?: ""
                        val data = it.getString(indexData) ?: ""
                        val mimeType = it.getString(indexType) ?: ""
                        val lastModified = it.getLong(indexLastModified)
                        // Rows whose document Uri ends in ".nomedia" are skipped, and so is a null
                        // Uri, because the chain then yields null, not true.
                        if (documentUri?.toString()?.endsWith(NO_MEDIA)?.not() == true) {
                            docList.add(documentUri)
                            synchronized(statusFiles) {
                                // Each row is added on its own under the lock, after anything the
                                // constructor's load already put in the list.
                                statusFiles.add(mapToStatus(name, documentUri, data, mimeType, lastModified))
                            }
                        }
                    }
                    it.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            sortAndPostStatuses()
        }
    }

    /**
     * Uses postValue, so it may be called off the main thread. A Status equal in every constructor
     * field is not added twice, and a new one goes to index 0, not to its sorted place.
     */
    fun onStatusSaved(status: Status) {
        synchronized(statusFiles) {
            if (statusFiles.contains(status).not()) {
                statusFiles.add(0, status)
                statusLiveData.postValue(statusFiles)
            }
        }
    }

    /**
     * Works like onStatusSaved, but sets value directly, which LiveData allows only on the main
     * thread.
     */
    fun addItem(item: Status) {
        synchronized(statusFiles) {
            if (statusFiles.contains(item).not()) {
                statusFiles.add(0, item)
                statusLiveData.value = statusFiles
            }
        }
    }

    /**
     * An out-of-range index is ignored; the value is set directly, so this also belongs on the
     * main thread.
     */
    fun removeItem(i: Int) {
        synchronized(statusFiles) {
            if (i < 0 || i >= statusFiles.size) return
            statusFiles.removeAt(i)
            statusLiveData.value = statusFiles
        }
    }

    fun updatePermission(value: Boolean) {
        _permissionGranted.value = value
    }

    /**
     * Passes statusType and permission to the constructor; a requested class that StatusViewModel
     * cannot be assigned to throws IllegalArgumentException.
     */
    class StatusViewModelFactory(private val statusType: Int, private val permission: Boolean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(StatusViewModel::class.java) ->
                    StatusViewModel(statusType, permission) as T
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
