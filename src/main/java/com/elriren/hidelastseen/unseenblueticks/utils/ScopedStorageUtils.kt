/*
 * Checks and requests access to the Android/media folder. On Android R and above, access counts
 * only when a persisted URI permission exists for the URI in R.string.media_folder_uri; below R it
 * falls back to PermissionHelper. requestFolderPermission opens the system folder picker at
 * Android/media on primary storage and hands the result to the caller's launcher.
 * takePersistableUriPermission keeps read and write access to a returned URI across restarts.
 */
package com.elriren.hidelastseen.unseenblueticks.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi

import com.elriren.hidelastseen.unseenblueticks.R

object ScopedStorageUtils {
  private val flags: Int
    get() {
      return (Intent.FLAG_GRANT_READ_URI_PERMISSION
          or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

  private fun getStatusUri(context: Context): Uri {
    return Uri.parse(context.getString(R.string.media_folder_uri))
  }

  @JvmStatic
  fun takePersistableUriPermission(context: Context, uri: Uri) {
    context.contentResolver.takePersistableUriPermission(uri, flags)
  }

  @JvmStatic
  fun hasPermissions(context: Context): Boolean {
    if (Common.isRorAbove()) {
      val uriList = context.contentResolver.persistedUriPermissions.map { it.uri }
      // Needs exact URI equality, so a grant for a parent folder or a differently encoded URI does
      // not count.
      return uriList.find { it == getStatusUri(context) } != null
    } else {
      return PermissionHelper.hasStoragePermission(context)
    }
  }

  @RequiresApi(Build.VERSION_CODES.R)
  @JvmStatic
  fun requestFolderPermission(context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
    val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
    val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
    // The picker's default initial URI names the volume root; turning "/root/" into "/document/"
    // and appending the encoded ":Android/media" opens the picker on that folder instead.
    val targetUri = Uri.parse(
      buildRootUri(
        intent.getParcelableExtra<Uri?>(DocumentsContract.EXTRA_INITIAL_URI)
          .toString().replace("/root/", "/document/")
      )
    )
    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, targetUri)
    resultLauncher.launch(intent)
  }

  private fun buildRootUri(path: String): String {
    return "$path%3AAndroid%2Fmedia"
  }
}
