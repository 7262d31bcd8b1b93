/*
 * Holds intent extra keys and a helper that opens the photo viewer screen for one file, passing
 * that file's path as a string extra.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.content.Context;
import android.content.Intent;

import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;

import java.io.File;

public class ActivityStackManager {

    private static final String EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH";

    public static final String EXTRA_PHOTO_PATH_LIST = "EXTRA_PHOTO_PATH_LIST";

    public static final int DEFAULT_POSITION = 0;

    @Deprecated
    public static void startPhotoViewerActivity(Context context, File photo) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        // Only the path string goes into the intent; a null photo throws here before any activity
        // starts.
        intent.putExtra(EXTRA_PHOTO_PATH, photo.getPath());
        context.startActivity(intent);
    }
}
