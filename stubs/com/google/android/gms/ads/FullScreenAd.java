// Stand-in for Google Mobile Ads (com.google.android.gms.ads): what the blank full-screen ads (app-open, interstitial, rewarded) share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

/**
 * A blank full-screen ad. {@link #load} hands a new ad to the callback on the main thread;
 * showing it opens AdActivity and reports it shown, seen and then dismissed. An ad can be shown
 * once.
 */
public abstract class FullScreenAd {

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <T> void load(Context context, String adUnitId, AdRequest adRequest,
                                   AdLoadCallback<T> loadCallback, Function<String, T> newAd) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID."));
            } else {
                loadCallback.onAdLoaded(newAd.apply(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Shows the ad; beforeDismissed runs on the main thread just before it is reported dismissed.
     */
    protected void show(Activity activity, Runnable beforeDismissed) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad " + adUnitId + " has already been shown."));
            }
            return;
        }
        shown = true;
        // The ad is shown full screen in the ads' own activity.
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            beforeDismissed.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
