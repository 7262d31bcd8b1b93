/*
 * Holds one status media item by its content Uri, file path, MIME type, modification time and
 * downloaded flag, and passes it between Android components as a Parcelable. The media kind comes
 * from the file path when one is set, and from the MIME type otherwise. Ordering uses
 * lastModified, with the newest first. writeToParcel and createFromParcel must read and write the
 * fields in the same order.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils

import java.io.File


data class Status @JvmOverloads constructor(
    var uri: Uri,
    var id: Long = 0,
    var name: String = "",
    var filePath: String = "",
    var mimeType: String = "",
    var lastModified: Long = 0,
    var isDownloaded: Boolean = false
) : Parcelable, Comparable<Status> {

    /**
     * With a blank path, as for document-tree entries, the MIME type decides: "image/jpeg" counts
     * as an image because it contains "image".
     */
    val isImage: Boolean
        get() = if (filePath.isBlank())
            mimeType.contains("image") else
            FileUtils.isImageFile(filePath)


    val isVideo: Boolean
        get() = if (filePath.isBlank())
            mimeType.contains("video") else
            FileUtils.isVideoFile(filePath)

    // Newer statuses sort first
    override fun compareTo(other: Status): Int {
        return when {
            // Example: this at 200 and other at 100 gives -1, so this item sorts ahead of the
            // older one.
            other.lastModified < this.lastModified -> -1
            other.lastModified == this.lastModified -> 0
            else -> 1
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun exists(): Boolean {
        return File(filePath).exists()
    }

    fun isDownloadable(): Boolean {
        return !isDownloaded
    }

    fun toFile(): File {
        return File(filePath)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(filePath)
        dest.writeString(mimeType)
        dest.writeLong(lastModified)
        dest.writeInt(if (isDownloaded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // The non-null assertions make a parcel with a missing Uri or string throw instead of
            // building a Status; empty strings written by writeToParcel read back as empty, not
            // null.
            val uri = parcel.readParcelable<Uri>(Status::class.java.classLoader)!!
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val filePath = parcel.readString()!!
            val mimeType = parcel.readString()!!
            val lastModified = parcel.readLong()
            // The boolean travels as an int, and any non-zero value reads back as true.
            val isDownloaded = parcel.readInt() != 0
            return Status(
                uri,
                id,
                name,
                filePath,
                mimeType,
                lastModified,
                isDownloaded
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
