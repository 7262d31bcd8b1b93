// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen): a blank app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * An app-open ad: loaded and shown as every blank full-screen ad of the stand-in.
 */
public final class AppOpenAd extends FullScreenAd {

    /** Told whether an app-open ad loaded. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        load(context, adUnitId, adRequest, loadCallback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        show(activity, () -> { });
    }
}
