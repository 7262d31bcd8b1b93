// Stand-in for Google Mobile Ads (com.google.android.gms.ads): base of the load callbacks of full-screen ads.
package com.google.android.gms.ads;

/** Told on the main thread whether an ad of type {@code T} loaded. */
public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
