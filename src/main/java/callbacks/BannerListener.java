package callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.quanefen.ads.views.AdaptiveBannerView;

/**
 * Puts a banner in its view once it has loaded: the shimmer placeholder goes, the ad comes in.
 */
public class BannerListener extends AdListener {
    private final AdaptiveBannerView view;

    public BannerListener(AdaptiveBannerView view) {
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        AdView adView = view.adView;
        // Ads were switched off (or the banner rebuilt) while this one was loading.
        if (adView == null || adView.getParent() != null) {
            return;
        }
        if (view.binding != null) {
            view.removeView(view.binding.getRoot());
        }
        view.addView(adView);
    }
}
