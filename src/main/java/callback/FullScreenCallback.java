package callback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quanefen.ads.managers.AppOpenManager;

/**
 * Follows an app-open ad on screen: while it shows no other is shown, and once it is dismissed the
 * next one is loaded.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    private final AppOpenManager manager;

    public FullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
