package rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A rewarded ad is shown once: when it closes, or can't be shown, it is dropped so the next one
 * gets loaded.
 */
public class FullScreenCallbackWrapper extends FullScreenContentCallback {
    private final RewardedAd.RewardCallback callback;

    public FullScreenCallbackWrapper(RewardedAd.RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        RewardedAd.loadedAd = null;
        callback.onRewardedAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        RewardedAd.loadedAd = null;
    }
}
