package com.quanefen.ads.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import ads.SplashTiming;

import banner.BannerSize;

import app.promo.binding.ShimmerBindingBase;

import callbacks.AdsObserver;
import callbacks.BannerListener;

import com.google.android.gms.ads.AdView;
import com.elriren.hidelastseen.unseenblueticks.R;

import internal.ClientServices;
import internal.DisplayHelper;

import logging.AppLogger;

// Show adaptive banner
public class AdaptiveBannerView extends FrameLayout {

    public final Context context;
    public final AdsObserver adsObserver = new AdsObserver(this, 0);
    public ShimmerBindingBase binding;
    public AdView adView;

    public AdaptiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    /**
     * Enabling is idempotent: a banner is built only while adView is null, so repeated true values
     * add nothing. Disabling clears both fields so the next enable builds a fresh banner.
     */
    public static void onAdsEnabledChanged(AdaptiveBannerView view, Boolean isEnable) {

        Object[] args = {isEnable};
        AppLogger.d("Ads are enabled : %s", args);

        if (isEnable) {

            view.setVisibility(View.VISIBLE);

            if (view.adView == null) {

                // Inflate the ads view and add to container

                view.adView = new AdView(view.context);
                BannerSize adSize = view.getAdSize();
                view.adView.setAdSize(adSize);
                view.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                FrameLayout.LayoutParams AdParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                );
                view.adView.setLayoutParams(AdParams);

                view.adView.setAdListener(new BannerListener(view));

                view.adView.a(SplashTiming.getRequest());

                // The placeholder and the ads view should have the same height

                LayoutInflater inflater = LayoutInflater.from(view.context);

                int flags = ShimmerBindingBase.FLAGS;
                DataBinderMapperImpl mapper = f_2.a;
                view.binding = (ShimmerBindingBase) ViewDataBinding.inflateInternal(inflater,
                        R.layout.shimmer_banner_placeholder, null, false, null);

                // Converts the dp ad size to this device's pixels, since layout params take
                // pixels.
                int AdHeight = adSize.getHeightInPixels(view.context);

                FrameLayout.LayoutParams ShimmerParams
                        = (FrameLayout.LayoutParams) view.binding.contentLayout.getLayoutParams();
                ShimmerParams.height = AdHeight;

                view.binding.contentLayout.setLayoutParams(ShimmerParams);

                view.addView(view.binding.getRoot());

            }

        } else {

            view.setVisibility(View.GONE);

            if (view.adView != null) {

                // Remove all views which were added programmatically

                view.removeAllViews();

                view.binding = null;
                view.adView = null;

            }

        }

    }

    /**
     * Builds an adaptive banner size from screen width in dp. Height follows the ratio for the
     * width band, is capped at 15% of device height and at 90, and is floored at 50.
     */
    private BannerSize getAdSize() {

        Resources r = Resources.getSystem();
        DisplayMetrics dm = r.getDisplayMetrics();
        // Width in dp of the whole system display, not of this view.
        int width = (int) (dm.widthPixels / dm.density);

        Context context = this.context;
        BannerSize standard = BannerSize.STANDARD;
        DisplayHelper displayHelper = ClientServices.displayHelper;

        // Device height in dp, or -1 if it cannot be determined
        Resources resources;
        DisplayMetrics appMetrics;
        int deviceHeight;
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources()) != null
                && (appMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            deviceHeight = Math.round(appMetrics.heightPixels / appMetrics.density);
        } else {
            deviceHeight = -1;
        }

        BannerSize smartBanner;

        // Device height is unknown, so use the fallback size instead of computing a cap.
        if (deviceHeight == -1) {

            smartBanner = BannerSize.FALLBACK;

        } else {

            int maxHeight = Math.min(
                    90,
                    Math.round(deviceHeight * 0.15f)
            );

            int height;

            // Examples: 360 dp gives 360/320*50 = 56; 600 dp gives 600/468*60 = 77; 800 dp gives
            // 99 before the cap.
            if (width > 655) {
                height = Math.round(width / 728.0f * 90.0f);
            } else if (width > 632) {
                height = 81;
            } else if (width > 526) {
                height = Math.round(width / 468.0f * 60.0f);
            } else if (width > 432) {
                height = 68;
            } else {
                height = Math.round(width / 320.0f * 50.0f);
            }

            // Normalize height
            height = Math.max(
                    Math.min(
                            height,
                            maxHeight
                    ),
                    50
            );

            // The floor is applied last and wins over the cap: on a 300 dp tall device the cap is
            // 45, yet the height comes out 50.
            smartBanner = new BannerSize(width, height);

        }

        smartBanner.adaptive = true;

        return smartBanner;

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever has no lifecycle owner, so the removal on detach is what stops updates
        // and keeps the static source from holding this view.
        SplashTiming.enableAds.observeForever(adsObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SplashTiming.enableAds.removeObserver(adsObserver);
    }

}
