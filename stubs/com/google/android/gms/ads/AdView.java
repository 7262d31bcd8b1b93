// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a banner view that loads blank ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner slot. {@link #loadAd} fills it with a blank view of the ad size and then tells the
 * listener on the main thread that the ad loaded.
 */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        if (adSize == null || adUnitId == null || adUnitId.isEmpty()) {
            mainHandler.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(1,
                            "Set the ad size and ad unit ID before loading."));
                }
            });
            return;
        }
        removeAllViews();
        View ad = new View(getContext());
        addView(ad, new LayoutParams(adSize.getWidthInPixels(getContext()),
                adSize.getHeightInPixels(getContext()), Gravity.CENTER));
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** Drops the blank ad and any load callback still pending, so the listener hears nothing more. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        adListener = null;
        removeAllViews();
    }
}
