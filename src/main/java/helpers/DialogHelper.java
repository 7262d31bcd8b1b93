/*
 * Puts an interstitial in front of an action. When the shared ads flag is not true, the action
 * runs at once on the caller's thread. Otherwise an ad is loaded, and the action is posted to the
 * main looper once the ad is dismissed, fails to show, or fails to load.
 */
package helpers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.SplashTiming;

/**
 * The ad gate: runs an action behind an interstitial ad while ads are on, at once while they are
 * off. The action always runs on the main thread.
 */
public final class DialogHelper {
    private static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    private DialogHelper() {
    }

    public static void show(Activity activity, Runnable action) {
        // Null, before the flag is first set, counts as off.
        if (!Boolean.TRUE.equals(SplashTiming.enableAds.getValue())) {
            action.run();
            return;
        }
        // Every callback posts through this main-looper handler, whatever thread the ads SDK calls
        // back on.
        Handler main = new Handler(Looper.getMainLooper());
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, SplashTiming.getRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // This callback is set before show so that dismissal and show failure both
                        // reach the action.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                main.post(action);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                main.post(action);
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        main.post(action);
                    }
                });
    }
}
