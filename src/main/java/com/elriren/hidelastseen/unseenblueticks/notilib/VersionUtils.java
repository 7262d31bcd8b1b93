/*
 * Gives one static test of whether the device runs Android 6.0, API level 23, or newer.
 */
package com.elriren.hidelastseen.unseenblueticks.notilib;

import android.os.Build;

/**
 * Android version checks.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isMorAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
