/*
 * Shows app-open ads when the process comes to the foreground. It listens to both the process
 * lifecycle and each activity's lifecycle. The activity callbacks track the current activity and
 * whether the ad SDK's AdActivity is open. On process ON_START, if ads are enabled, it shows a
 * cached fresh ad over the current activity, or else loads one for a later start.
 */
package com.quanefen.ads.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import callback.FullScreenCallback;

import java.util.ArrayList;
import java.util.Date;

import logging.AppLogger;

import ads.SplashTiming;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Read in onStart to avoid showing while an ad is on screen; static, so it is shared by every
     * instance.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final SplashTiming application;
    // Static so the start promo can show over the same activity (one manager per process).
    public static Activity currentActivity;
    /**
     * Canonical class names of activities that never get an ad; it starts empty.
     */
    public final ArrayList<String> excludedActivityNames = new ArrayList<>();
    /**
     * True from AdActivity creation until its destruction, so no second ad is shown over one
     * already open.
     */
    public boolean isAdActivityOpen = false;
    /**
     * Epoch milliseconds of the last successful load; 0 until then.
     */
    public long loadTime = 0;

    public AppOpenManager(SplashTiming myApplication) {
        this.application = myApplication;

        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public void loadAd() {
        // A null value, meaning not yet set, counts as disabled.
        if (SplashTiming.enableAds.getValue() == null || !SplashTiming.enableAds.getValue())
            return;
        // A fresh cached ad is kept rather than reloaded.
        if (isAdAvailable())
            return;
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Stamps the load so isAdAvailable can age the ad.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = SplashTiming.getRequest();
        AppOpenAd.load(
                this.application, "ca-app-pub-0000000000000000/0000000000", request,
                loadCallback);
    }

    // A loaded ad is considered fresh for four hours.
    public boolean isAdAvailable() {
        // 4 × 3,600,000 = 14,400,000 ms. An ad loaded at time t stays available until t +
        // 14,399,999 ms.
        return appOpenAd != null && (new Date()).getTime() - loadTime < (4 * 3600000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (SplashTiming.enableAds.getValue() == null || !SplashTiming.enableAds.getValue())
            return;


        // If an ad is showing, missing or stale, this start only triggers a load; a later
        // foreground may show the result.
        if (isShowingAd || !isAdAvailable()) {
            AppLogger.d("Can not show ad.");
            loadAd();
        } else {
            if (!isAdActivityOpen && !excludedActivityNames.contains(currentActivity.getClass().getCanonicalName())) {
                AppLogger.d("Will show ad.");
                appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this));
                appOpenAd.show(currentActivity);
            }
        }

        AppLogger.d("onStart");
    }

    public void logActivityEvent(Activity activity, String message) {
        // The message has two %s slots, filled with the activity's simple class name and the
        // activity itself.
        AppLogger.d(message, activity.getClass().getSimpleName(), activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logActivityEvent(activity, "On activity created %s and id %s");

        // Compares canonical names rather than using instanceof, so subclasses of AdActivity do
        // not set the flag.
        if(AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())){
            isAdActivityOpen = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logActivityEvent(activity, "On activity started %s and id %s");
        // Both start and resume update it, so it follows whichever activity last came forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logActivityEvent(activity, "On activity resumed %s and id %s");
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {
        logActivityEvent(activity, "On activity stopped %s and id %s");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logActivityEvent(activity, "On activity paused %s and id %s");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        logActivityEvent(activity, "On activity save %s and id %s");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logActivityEvent(activity, "On activity destroyed %s and id %s");
        // Only the current one is forgotten: a splash destroyed after the next screen resumed
        // must not clear it.
        if (currentActivity == activity)
            currentActivity = null;

        // Clearing the flag lets onStart show ads again.
        if(AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())){
            isAdActivityOpen = false;
        }
    }
}
