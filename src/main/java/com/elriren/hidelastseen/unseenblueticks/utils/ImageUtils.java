package com.elriren.hidelastseen.unseenblueticks.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.thread.l_2;

/**
 * Glide.with(view) ties each load to the view's lifecycle. into(view) replaces any earlier request
 * on that view, so recycled cells don't show stale images.
 */
public class ImageUtils {

    public static void load(String url, ImageView view) {

        Glide.with(view)
                .k()
                .load(url)
                .into(view);
    }

    public static void load(Uri uri, ImageView view) {

        Glide.with(view)
                .k()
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
                .h(loadingResId)
                .into(view);
    }

    public static void load(File file, ImageView view) {

        Glide.with(view)
                .load(file)
                .into(view);
    }

    /**
     * Same chain as the int overload, with the resource id last and boxed.
     */
    public static void load(File file, ImageView view, Integer loadingResId) {

        Glide.with(view)
                .load(file)
                .h(loadingResId)
                .into(view);
    }

    public static void loadThumb(File file, ImageView view) {

        Glide.with(view)
                .load(file)
                .A(0.2F)
                .into(view);
    }

    public static void loadWithoutCache(File file, ImageView view) {

        Glide.with(view)
                .load(file)
                .d(l_2.a)
                .n()
                .into(view);
    }

    /**
     * Same as the two-argument version, plus the resource id passed to h.
     */
    public static void loadWithoutCache(File file, ImageView view, Integer loadingId) {

        Glide.with(view)
                .load(file)
                .h(loadingId)
                .d(l_2.a)
                .n()
                .into(view);
    }
}
