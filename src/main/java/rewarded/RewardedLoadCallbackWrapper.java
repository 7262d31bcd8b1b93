/*
 * Bridges the ads library's rewarded-ad load result to the app's RewardedAd.LoadCallback and keeps
 * the shared static RewardedAd.loadedAd in step: set on success, cleared on failure, each time
 * before the listener is told.
 */
package rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import logging.AppLogger;

/**
 * Keeps a loaded rewarded ad in RewardedAd.loadedAd and tells the screen whether it loaded.
 */
public class RewardedLoadCallbackWrapper extends RewardedAdLoadCallback {
    private final RewardedAd.LoadCallback callback;

    public RewardedLoadCallbackWrapper(RewardedAd.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
        // Stored before the callback runs, so the listener can already read the loaded ad.
        RewardedAd.loadedAd = ad;
        callback.onRewardedAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppLogger.d("Rewarded ad failed to load: %s", loadAdError);
        RewardedAd.loadedAd = null;
        callback.onRewardedAdFailedToLoad();
    }
}
