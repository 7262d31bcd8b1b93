/*
 * Gives access to a storage folder through the Storage Access Framework. requestFolderPermission
 * opens a folder picker that starts at Android/media on the primary volume.
 * takePersistableUriPermission keeps the read/write grant the user returns. hasPermissions later
 * checks whether that grant is still held, or defers to PermissionHelper when Common.isRorAbove()
 * is false.
 */
package com.elriren.hidelastseen.unseenblueticks.utils.permission

import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.net.Uri
import android.os.storage.StorageManager

import androidx.activity.result.ActivityResultLauncher

import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.utils.Common

object ScopedStorageUtils {

    @JvmStatic
    private fun getFlags(): Int {
        return (Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    @JvmStatic
    private fun buildRootUri(treeUri: String): String {
        // %3A and %2F are the encoded ':' and '/', so a URI T becomes T%3AAndroid%2Fmedia, which
        // reads T:Android/media once decoded.
        return "$treeUri%3AAndroid%2Fmedia"
    }

    @JvmStatic
    private fun getStatusUri(context: Context): Uri {
        return Uri.parse(context.getString(R.string.initial_storage_status_uri))
    }

    // Opens the folder picker starting at Android/media on the primary storage volume.
    @JvmStatic
    fun requestFolderPermission(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
        val storageVolume =
            (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).primaryStorageVolume
        val intent = storageVolume.createOpenDocumentTreeIntent()

        intent.run {
            var uri = getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI").toString()
            // Swapping the path segment from /root/ to /document/ makes the picker's initial URI a
            // document URI before the encoded folder suffix is added.
            uri = uri.replace("/root/", "/document/")
            uri = buildRootUri(uri)
            putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri))
        }

        resultLauncher.launch(intent)
    }

    @JvmStatic
    fun takePersistableUriPermission(context: Context, uri: Uri) {
        // Persisting keeps the grant across restarts; the flags must be among those granted in the
        // picker's result.
        context.contentResolver.takePersistableUriPermission(
            uri,
            getFlags()
        )
    }

    @JvmStatic
    fun hasPermissions(context: Context): Boolean {
        return if (Common.isRorAbove()) {
            // Only an exact match with the resource URI counts, so a grant for any other folder
            // returns false.
            context.contentResolver.persistedUriPermissions.map { uriPermission: UriPermission -> uriPermission.uri }
                .firstOrNull { uri: Uri -> uri == getStatusUri(context) } != null
        } else {
            PermissionHelper.hasStoragePermission(context)
        }
    }
}
