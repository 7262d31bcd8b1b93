package com.quanefen.ads.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.SplashTiming;

/**
 * Ad slot in screens: while ads are on it holds a loaded ad, while they are off it is gone and
 * empty.
 */
public class GenericNativeAdView extends AdSwitchedFrameLayout {
    private static final String AD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    public GenericNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void onAdsEnabledChanged(Boolean enabled) {
        super.onAdsEnabledChanged(enabled);
        if (Boolean.TRUE.equals(enabled)) {
            if (getChildCount() == 0) {
                AdView adView = new AdView(getContext());
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(AD_UNIT);
                addView(adView);
                adView.loadAd(SplashTiming.getRequest());
            }
        } else {
            removeAllViews();
        }
    }
}
