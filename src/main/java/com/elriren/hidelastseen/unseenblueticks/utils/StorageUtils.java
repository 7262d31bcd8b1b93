package com.elriren.hidelastseen.unseenblueticks.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elriren.hidelastseen.unseenblueticks.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.AppLogger;

/**
 * Chat pictures taken from the messengers' notifications, stored by chat title in
 * Common.PROFILE_DIR.
 */
public class StorageUtils {

    public static void init(Context context) {
        FileUtils.mkdirs(Common.PROFILE_DIR);
    }

    /**
     * Stores the picture as PNG, in subFolder of the profile folder when one is given. A null
     * bitmap keeps the picture stored before.
     */
    public static void saveImage(Bitmap bitmap, String title, String subFolder) {
        if (bitmap == null || title == null) return;
        File dir = subFolder == null ? Common.PROFILE_DIR : new File(Common.PROFILE_DIR, subFolder);
        FileUtils.mkdirs(dir);
        try (FileOutputStream out = new FileOutputStream(profileFile(dir, title))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLogger.e(e, "Cannot save the picture of %s", title);
        }
    }

    /**
     * Shows the chat's stored picture, or the person or group placeholder when there is none.
     */
    public static void loadProfile(String title, String packageName, boolean isGroup, ImageView imageView) {
        int placeholder = isGroup ? R.drawable.ic_profile_group : R.drawable.ic_profile_person;
        File file = profileFile(Common.PROFILE_DIR, title);
        if (file.exists()) {
            Glide.with(imageView.getContext())
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(placeholder)
                    .into(imageView);
        } else {
            imageView.setImageResource(placeholder);
        }
    }

    private static File profileFile(File dir, String title) {
        return new File(dir, title.replaceAll("[\\\\/:*?\"<>|]", "_") + ".png");
    }
}
