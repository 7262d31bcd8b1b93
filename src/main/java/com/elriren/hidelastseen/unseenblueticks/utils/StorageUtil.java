package com.elriren.hidelastseen.unseenblueticks.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage volumes of the device.
 */
public class StorageUtil {

    /**
     * Root paths of every mounted storage volume, primary first (e.g. /storage/emulated/0 and an
     * SD card), taken from the app's own files folder on each volume.
     */
    public static String[] getStorageDirectories(Context context) {
        List<String> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) continue;
            String path = dir.getAbsolutePath();
            int end = path.indexOf("/Android/data/");
            String root = end > 0 ? path.substring(0, end) : path;
            if (!roots.contains(root)) roots.add(root);
        }
        return roots.toArray(new String[0]);
    }
}
