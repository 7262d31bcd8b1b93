/*
 * Ties visibility to the shared enableAds LiveData while the view is attached. The view starts
 * gone, observes on attach and stops on detach, and subclasses override onAdsEnabledChanged to add
 * their own behaviour.
 */
package com.quanefen.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import ads.SplashTiming;

/**
 * Base of the ad slots in layouts: shown while ads are on, gone while they are off.
 */
abstract class AdSwitchedFrameLayout extends FrameLayout {
    /**
     * Keeping a single observer instance lets removeObserver drop the same object that
     * observeForever added.
     */
    private final Observer<Boolean> adsObserver = this::onAdsEnabledChanged;

    AdSwitchedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    void onAdsEnabledChanged(Boolean enabled) {
        setVisibility(Boolean.TRUE.equals(enabled) ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever delivers any value already set right away, so the slot takes the right
        // visibility as soon as it is attached.
        SplashTiming.enableAds.observeForever(adsObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        SplashTiming.enableAds.removeObserver(adsObserver);
        super.onDetachedFromWindow();
    }
}
