/*
 * Finds, lists and classifies status media files on disk. The listing methods read a folder, or
 * one level of subfolders for voice notes, skip names containing ".nomedia" and wrap each
 * remaining File in a MediaFile through mapTo; loadDeletedFiles instead keeps files that have no
 * same-named file in another folder. getNewStatusFile and the name-based download check share
 * Common.STATUS_DOWNLOADS_DIR, which getNewStatusFile creates on demand. The remaining methods
 * guess MIME types from the path, format byte sizes and media durations, and pass through to File
 * extension functions.
 */
package com.elriren.hidelastseen.unseenblueticks.utils

import android.media.MediaMetadataRetriever
import android.net.Uri

import com.elriren.hidelastseen.unseenblueticks.App
import com.elriren.hidelastseen.unseenblueticks.extensions.downloadedStatus
import com.elriren.hidelastseen.unseenblueticks.extensions.isDownloaded
import com.elriren.hidelastseen.unseenblueticks.extensions.isViewed
import com.elriren.hidelastseen.unseenblueticks.extensions.setViewed
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile

import java.io.File
import java.net.URLConnection
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlin.math.log10
import kotlin.math.pow

object FileUtils {
  @JvmStatic
  fun getNewStatusFile(fileName: String): File {
    // The folder is created first so a caller can write to the returned File at once; the file
    // itself is not created here.
    mkdirs(Common.STATUS_DOWNLOADS_DIR)
    return File(Common.STATUS_DOWNLOADS_DIR, fileName)
  }

  @JvmStatic
  fun loadFiles(folder: File): MutableList<MediaFile> {
    val mediaFiles = mutableListOf<MediaFile>()
    // listFiles gives null for a missing folder or a non-directory, so the chain is skipped and an
    // empty list is returned.
    folder.listFiles()
      ?.filter { it.isFile } // Filter only files
      ?.filterNot {
        it.name.contains(".nomedia")
      } // Ignore .nomedia file
      ?.let { mediaFiles += mapTo(it) }

    return mediaFiles
  }

  @JvmStatic
  fun loadAllVoiceNotes(folder: File): MutableList<MediaFile> {
    val mediaFiles = mutableListOf<MediaFile>()
    // Goes exactly one level down: each entry is listed as a folder, so plain files here give null
    // and add nothing, and files lying directly in folder are never included.
    folder.listFiles()
      ?.filterNot { it.name.contains(".nomedia") }
      ?.forEach { dir ->
        dir.listFiles()
          ?.filterNot { it.name.contains(".nomedia") }
          ?.let { mediaFiles += mapTo(it) }
      }
    return mediaFiles
  }

  @JvmStatic
  fun loadDeletedFiles(folder: File, originalFolder: File): List<File>? {
    // Keeps files whose name has no match in originalFolder (sub-folders such as Private are
    // listed on their own). Returns null, not an empty list, when folder cannot be listed.
    return folder.listFiles()
      ?.filter { it.isFile }
      ?.filterNot { it.name.contains(".nomedia") }
      ?.filterNot { file ->
        File(originalFolder, file.name).exists()
      }
  }

  @JvmStatic
  fun mkdirs(dir: File): Boolean {
    // True only when the folder was missing and got created; an existing folder also gives false,
    // so false alone does not mean failure.
    return if (!dir.exists()) {
      dir.mkdirs()
    } else {
      false
    }
  }

  @JvmStatic
  fun isDownloaded(fileName: String): Boolean {
    // Matches by name only, so any same-named file in the downloads folder counts as downloaded.
    val downloadedFile = File(Common.STATUS_DOWNLOADS_DIR, fileName)
    return downloadedFile.exists()
  }

  @JvmStatic
  fun containsDownloadedStatus(statusList: List<File>, status: File): Boolean {
    // Compares full path strings, so the same file reached through a different path does not
    // match.
    return statusList.stream().anyMatch { downloadedFile -> downloadedFile.path == status.path }
  }

  @JvmStatic
  fun setViewed(status: File) {
    status.setViewed()
  }

  @JvmStatic
  fun checkViewed(status: File): Boolean {
    return status.isViewed()
  }

  @JvmStatic
  fun isImageFile(path: String): Boolean {
    // The guess uses only the extension in the path; an unknown extension gives null and counts as
    // not an image.
    val mimeType = URLConnection.guessContentTypeFromName(path)
    return mimeType != null && mimeType.contains("image")
  }

  @JvmStatic
  fun isVideoFile(path: String): Boolean {
    val mimeType = URLConnection.guessContentTypeFromName(path)
    return mimeType != null && mimeType.contains("video")
  }

  @JvmStatic
  fun getDownloadedStatus(status: File): File {
    return status.downloadedStatus
  }

  @JvmStatic
  fun isDownloaded(status: File): Boolean {
    return status.isDownloaded()
  }

  @JvmStatic
  fun readableFileSize(size: Long): String {
    // Zero and negative sizes return "0" with no unit.
    if (size <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // Truncated log base 1024 picks the unit: 1,500,000 bytes gives 6.18 / 3.01 = 2.05, so 2, then
    // 1,500,000 / 1,048,576 formats as "1.4 MB".
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
      size.toDouble() / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
  }

  @JvmStatic
  fun getMimeType(path: String): String {
    // An unknown extension has no guess and is typed as plain binary data.
    return URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream"
  }

  @JvmStatic
  fun getDuration(path: String): String {
    val file = File(path)
    // A missing file gives an empty string rather than "0:00".
    if (!file.exists()) return ""
    val retriever = MediaMetadataRetriever()
    val durationString = try {
      retriever.setDataSource(App.context, Uri.fromFile(file))
      retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
      // Released before parsing so the retriever is freed even when no duration is found or reading fails.
      retriever.release()
    }
    // No duration metadata counts as zero; 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds,
    // so "2:05".
    val durationMillis = (durationString ?: "0").toLong()
    return String.format(
      "%d:%02d",
      TimeUnit.MILLISECONDS.toMinutes(durationMillis),
      TimeUnit.MILLISECONDS.toSeconds(durationMillis) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(durationMillis)
      )
    )
  }

  @JvmStatic
  fun mapTo(mediaFiles: Array<File>): List<MediaFile> {
    val list = ArrayList<MediaFile>(mediaFiles.size)
    for (item in mediaFiles) {
      list.add(MediaFile(item))
    }
    return list
  }

  @JvmStatic
  fun mapTo(mediaFiles: List<File>): List<MediaFile> {
    return mediaFiles.map { MediaFile(it) }
  }
}
