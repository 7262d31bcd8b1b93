/*
 * Checks and requests the permissions the app relies on: drawing over other apps and external
 * storage. cannotDrawOverlay is simply the negation of canDrawOverlay.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.elriren.hidelastseen.unseenblueticks.notilib.VersionUtils;

import androidx.core.content.ContextCompat;

public class PermissionHelper {

    private static final String ACTION_MANAGE_OVERLAY_PERMISSION = "android.settings.action.MANAGE_OVERLAY_PERMISSION";

    public static boolean canDrawOverlay(Context context) {
        if (VersionUtils.isMorAbove()) {
            return Settings.canDrawOverlays(context);
        }
        // Below Android M this returns false without any check, so cannotDrawOverlay is true
        // there.
        return false;
    }

    public static boolean hasStoragePermission(Context context) {

        int res;

        // From Android R on, the check is for read access; earlier versions check write access
        // instead.
        if (Common.isRorAbove()) {
            res = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            res = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public static void requestOverlayPermission(Context context) {

        // Opens the system overlay settings page for this package. FLAG_ACTIVITY_NEW_TASK lets it
        // start from a Context that is not an Activity.
        context.startActivity(new Intent(ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean cannotDrawOverlay(Context context) {
        return !canDrawOverlay(context);
    }
}
