// Stand-in for PhotoView (com.github.chrisbanes.photoview): a plain image view under the library's name, usable in XML layouts.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its drawable like any image view. The app only inflates it from layouts and loads a
 * picture into it, so no zoom handling is offered.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
