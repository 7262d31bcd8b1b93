/*
 * Shows an anchored adaptive banner ad while the shared SplashTiming.enableAds flag is true.
 * Attaching to a window starts observing the flag; detaching stops it and releases the banner. On
 * true the view turns visible and, if no banner exists, creates an AdView sized for the screen
 * width, starts its load and adds a shimmer placeholder as tall as the ad; on false it is hidden
 * and the banner released. A non-null adView marks a built banner.
 */
package com.quanefen.ads.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import ads.SplashTiming;

import app.promo.binding.ShimmerBindingBase;

import callbacks.BannerListener;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elriren.hidelastseen.unseenblueticks.R;

import logging.AppLogger;

// Show adaptive banner
public class AdaptiveBannerView extends FrameLayout {

    public final Context context;
    /**
     * Kept in a final field so the same observer instance goes to observeForever and to
     * removeObserver; a new lambda at each call would never be removed.
     */
    public final Observer<Boolean> adsObserver = isEnable -> onAdsEnabledChanged(this, isEnable);
    public ShimmerBindingBase binding;
    public AdView adView;

    public AdaptiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    public static void onAdsEnabledChanged(AdaptiveBannerView view, Boolean isEnable) {

        AppLogger.d("Ads are enabled : %s", isEnable);

        if (isEnable) {

            view.setVisibility(View.VISIBLE);

            // The null check keeps repeated true values from building a second banner.
            if (view.adView == null) {

                // Inflate the ads view and add to container

                view.adView = new AdView(view.context);
                AdSize adSize = view.getAdSize();
                view.adView.setAdSize(adSize);
                view.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                FrameLayout.LayoutParams AdParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                );
                view.adView.setLayoutParams(AdParams);

                view.adView.setAdListener(new BannerListener(view));

                view.adView.loadAd(SplashTiming.getRequest());

                // The placeholder and the ads view should have the same height

                LayoutInflater inflater = LayoutInflater.from(view.context);

                int flags = ShimmerBindingBase.DEFAULT_VALUE;
                // Inflated with no parent, so its root is added by hand below; the cast that
                // follows assumes contentLayout's parent in that layout is a FrameLayout.
                view.binding = DataBindingUtil.inflate(inflater,
                        R.layout.shimmer_banner_placeholder, null, false);

                int AdHeight = adSize.getHeightInPixels(view.context);

                FrameLayout.LayoutParams ShimmerParams
                        = (FrameLayout.LayoutParams) view.binding.contentLayout.getLayoutParams();
                ShimmerParams.height = AdHeight;

                view.binding.contentLayout.setLayoutParams(ShimmerParams);

                // Only the placeholder is added here; the AdView is configured but not added to
                // this container in this method.
                view.addView(view.binding.getRoot());

            }

        } else {

            view.setVisibility(View.GONE);

            view.releaseBanner();

        }

    }

    /**
     * Anchored adaptive banner size for the screen width in dp, in the current orientation.
     */
    private AdSize getAdSize() {

        Resources r = Resources.getSystem();
        DisplayMetrics dm = r.getDisplayMetrics();
        // Screen width in dp from the system display metrics, truncated: 1080 px at density 2.75
        // gives 392.7, passed as 392.
        int width = (int) (dm.widthPixels / dm.density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, width);

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the removal in onDetachedFromWindow is
        // what stops updates.
        SplashTiming.enableAds.observeForever(adsObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SplashTiming.enableAds.removeObserver(adsObserver);
        // The observer builds a fresh banner when the view is attached again.
        releaseBanner();
    }

    /**
     * Removes the views added programmatically and destroys the banner, so the next enable builds
     * a fresh one.
     */
    private void releaseBanner() {
        if (adView != null) {
            // Clears every child of this FrameLayout, the placeholder included, and runs only when
            // a banner was built, so repeated calls do nothing.
            removeAllViews();
            adView.destroy();
            binding = null;
            adView = null;
        }
    }

}
