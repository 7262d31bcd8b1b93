package rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Passes an earned reward on to the screen's RewardCallback.
 */
public class OnUserEarnedRewardAdapter implements OnUserEarnedRewardListener {
    private final RewardedAd.RewardCallback callback;

    /**
     * kind: the screen passes 0; there is one kind of reward, so it selects nothing.
     */
    public OnUserEarnedRewardAdapter(RewardedAd.RewardCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        callback.onUserEarnedReward();
    }
}
