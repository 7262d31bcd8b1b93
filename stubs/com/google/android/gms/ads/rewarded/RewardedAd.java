// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded): a blank rewarded ad that grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad: loaded and shown as every blank full-screen ad of the stand-in; before it is
 * reported dismissed it grants its reward (1 "reward").
 */
public final class RewardedAd extends FullScreenAd {

    private final RewardItem rewardItem = new RewardItem(1, "reward");

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        load(context, adUnitId, adRequest, loadCallback, RewardedAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        show(activity, () -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(rewardItem);
            }
        });
    }
}
