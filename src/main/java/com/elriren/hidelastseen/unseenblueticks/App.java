/*
 * Sets up the application process. It wraps contexts with a locale helper so resources follow the
 * saved language, and it applies the dark-mode preference to AppCompat's night mode. In onCreate
 * it starts the common, preference, storage and repository helpers. Static fields hold the
 * application context, a video-ad counter and a foreground flag that AbstractBaseActivity sets on
 * resume and clears on pause.
 */
package com.elriren.hidelastseen.unseenblueticks;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtils;

import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate;

import ads.SplashTiming;

public class App extends SplashTiming {
    private final LocaleHelperApplicationDelegate localeAppDelegate = new LocaleHelperApplicationDelegate();
    public static Context context;
    public static int watchedVideoAds = 0;
    static {
        // Until onCreate reads the saved preference, night mode follows the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
    /**
     * Replaces the system-following default with a fixed light or dark mode. It reads PrefsHelper,
     * so PrefsHelper.init must already have run, as it has in onCreate.
     */
    public static void updateTheme() {
        if (PrefsHelper.darkModeEnabled())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void enableAdsAgain() {
        PrefsHelper.resetAdsDisabledTimeStamp();
        // postValue can be called from any thread; ads stay off for an owner of the remove-ads product.
        enableAds.postValue(!adsRemoved);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.INSTANCE.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app locale after a configuration change, so resources keep the chosen
        // language instead of the system one.
        LocaleHelper.INSTANCE.onAttach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static context is set before any helper is initialised, so helpers that read
        // App.context see it.
        context = this;
        Common.init(this);
        // PrefsHelper.init has to come before updateTheme, because updateTheme reads the dark-mode
        // preference.
        PrefsHelper.init(this);
        updateTheme();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Repository.init must run before addAlwaysEnabledApps.
        Repository.INSTANCE.init();
        StorageUtils.init(this);
        Repository.INSTANCE.addAlwaysEnabledApps();
    }

    @Override
    public Context getApplicationContext() {
        // Each call wraps the context again, so callers get resources in the saved language.
        return LocaleHelper.INSTANCE.onAttach(super.getApplicationContext());
    }

    @Override
    public boolean shouldEnableAds() {
        // Always answers false when asked whether ads should be enabled.
        return false;
    }

    /**
     * Written from the main thread by activity resume and pause callbacks; true while one of the
     * app's screens is resumed.
     */
    private static boolean foreground = false;

    public static boolean isForeground() {
        return foreground;
    }

    public static void setForeground(boolean fg) {
        foreground = fg;
    }
}
