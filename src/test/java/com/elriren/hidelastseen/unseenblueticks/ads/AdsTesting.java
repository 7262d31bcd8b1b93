package com.elriren.hidelastseen.unseenblueticks.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.quanefen.ads.managers.AppOpenManager;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.SplashTiming;

/** Shared steps of the ads tests, and the reset of the static ads state they touch. */
final class AdsTesting {
    private AdsTesting() {
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds; work on background threads gets real time. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.nanoTime() < end);
            idle(50);
            Thread.sleep(20);
        }
    }

    /** The main screen of a later run (the first-run help screen is not opened). */
    static MainActivity startMain() {
        PrefsHelper.disableFirstRun();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static boolean isAdActivity(Intent intent) {
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals("com.google.android.gms.ads.AdActivity");
    }

    static void reset() {
        SplashTiming.enableAds.setValue(false);
        App.watchedVideoAds = 0;
        rewarded.RewardedAd.loadedAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.currentActivity = null;
        PrefsHelper.resetAdsDisabledTimeStamp();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
