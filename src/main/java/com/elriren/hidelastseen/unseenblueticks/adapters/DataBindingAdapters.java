/*
 * Loads a drawable resource id into an image view through Glide, using the application-wide
 * context.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.elriren.hidelastseen.unseenblueticks.App;

public class DataBindingAdapters {

    public static void loadIcon(AppCompatImageView view, int iconRes) {
        Glide.with(App.context)
                .load(iconRes)
                .into(view);
    }

}
