package rewarded;

/**
 * Holds the one rewarded ad loaded for the remove-ads screen until it is shown, and the callbacks
 * the screen gets about it.
 */
public final class RewardedAd {
    public static com.google.android.gms.ads.rewarded.RewardedAd loadedAd;

    private RewardedAd() {
    }

    public interface LoadCallback {
        void onRewardedAdLoaded();

        void onRewardedAdFailedToLoad();
    }

    public interface RewardCallback {
        void onUserEarnedReward();

        void onRewardedAdClosed();
    }
}
