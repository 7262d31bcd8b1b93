package com.quanefen.ads.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Corner slot for a promo, hidden while ads are off.
 */
public class CornerPromoView extends AdSwitchedFrameLayout {
    public CornerPromoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
