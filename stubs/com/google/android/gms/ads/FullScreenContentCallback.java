// Stand-in for Google Mobile Ads (com.google.android.gms.ads): events of a full-screen ad being shown.
package com.google.android.gms.ads;

/** Events of a full-screen ad; each method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }
}
