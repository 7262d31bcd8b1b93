// Stand-in for Google Mobile Ads (com.google.android.gms.ads): events of a banner AdView.
package com.google.android.gms.ads;

/** Events of an {@link AdView}; each method does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
