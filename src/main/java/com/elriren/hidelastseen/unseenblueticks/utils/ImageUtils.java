/*
 * Static shortcuts that start a Glide request tied to the view's lifecycle and load a string, Uri,
 * resource id or File into it, with an optional placeholder, thumbnail or cache bypass.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageUtils {

    public static void load(String url, ImageView view) {

        // asBitmap decodes a single static bitmap, so an animated image shows as a still.
        Glide.with(view)
                .asBitmap()
                .load(url)
                .into(view);
    }

    public static void load(Uri uri, ImageView view) {

        Glide.with(view)
                .asBitmap()
                .load(uri)
                .into(view);
    }

    public static void load(int imgResId, ImageView view) {

        Glide.with(view)
                .load(imgResId)
                .into(view);
    }

    public static void load(File file, int loadingResId, ImageView view) {

        Glide.with(view)
                .load(file)
                .placeholder(loadingResId)
                .into(view);
    }

    public static void load(File file, ImageView view) {

        Glide.with(view)
                .load(file)
                .into(view);
    }

    /**
     * Builds the same request as the (File, int, ImageView) overload. The Integer is unboxed for
     * placeholder, so a null id throws NullPointerException.
     */
    public static void load(File file, ImageView view, Integer loadingResId) {

        Glide.with(view)
                .load(file)
                .placeholder(loadingResId)
                .into(view);
    }

    public static void loadThumb(File file, ImageView view) {

        // thumbnail(0.2F) first shows the same file loaded at 20% of the target size, then swaps
        // in the full image.
        Glide.with(view)
                .load(file)
                .thumbnail(0.2F)
                .into(view);
    }

    public static void loadWithoutCache(File file, ImageView view) {

        // Skipping both the disk and the memory cache makes each call decode the file again, so a
        // file rewritten at the same path is not shown from an older cached copy.
        Glide.with(view)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(view);
    }

    /**
     * Same as the two-argument version, plus the resource id passed to placeholder.
     */
    public static void loadWithoutCache(File file, ImageView view, Integer loadingId) {

        Glide.with(view)
                .load(file)
                .placeholder(loadingId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(view);
    }
}
