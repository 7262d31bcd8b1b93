/*
 * Small helpers for toasts, integer math, download and viewed checks on status files keyed by file
 * name, and the system status bar height.
 */
package com.elriren.hidelastseen.unseenblueticks.extensions

import android.content.Context
import android.widget.Toast

import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import com.elriren.hidelastseen.unseenblueticks.utils.Common

import java.io.File

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Integer division truncates, so 7.half() is 3.
 */
fun Int.half() = this / 2

/**
 * Multiplying by 100f makes the math floating point, so percentOf(1, 3) gives about 33.33 instead
 * of 0.
 */
fun percentOf(x: Int, y: Int) = x * 100f / y

/**
 * The same file name placed in the status downloads directory, so a file counts as downloaded when
 * that copy exists.
 */
val File.downloadedStatus: File
    get() = File(Common.STATUS_DOWNLOADS_DIR, name)

fun File.isDownloaded(): Boolean = downloadedStatus.exists()

fun File.isViewed(): Boolean = PrefsHelper.isViewed(name)

fun File.setViewed() = PrefsHelper.setViewed(name)

private fun Context.getStatusBarIdentifier(): Int =
    resources.getIdentifier("status_bar_height", "dimen", "android")

val Context.statusBarHeight: Int
    get() {
        val resourceId: Int = getStatusBarIdentifier()
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
