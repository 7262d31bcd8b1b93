// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial): a blank interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * An interstitial ad: loaded and shown as every blank full-screen ad of the stand-in.
 */
public final class InterstitialAd extends FullScreenAd {

    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        load(context, adUnitId, adRequest, loadCallback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        show(activity, () -> { });
    }
}
