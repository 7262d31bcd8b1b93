package ads;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.google.android.gms.ads.AdRequest;
import com.kotlin.trivialdrive.billingrepo.localdb.LocalBillingDb;
import com.quanefen.ads.managers.AppOpenManager;

/**
 * Application base of the ads module: holds the app context, the ads switch and the splash delay.
 */
public abstract class SplashTiming extends Application {
    public static Context instance;
    public static final MutableLiveData<Boolean> enableAds = new MutableLiveData<>(false);
    public static long SPLASH_DELAY_MILLIS = 2000;
    /** True once the remove-ads product is owned: ads then stay off. */
    public static boolean adsRemoved = false;

    public static Context getContext() {
        return instance;
    }

    public static AdRequest getRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Ads run only when this returns true and no ads-off period (rewarded ads) is running.
     */
    public boolean shouldEnableAds() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The ads-off timestamp is kept in the app's preferences.
        PrefsHelper.init(this);
        long adsOffUntil = PrefsHelper.getAdsDisabledTimeStamp();
        enableAds.setValue(shouldEnableAds()
                && (adsOffUntil == -1L || adsOffUntil <= System.currentTimeMillis()));
        LocalBillingDb.Companion.getDatabase(this).getEntitlementsDao().getPremiumCar().observeForever(premiumCar -> {
            adsRemoved = premiumCar != null && premiumCar.getEntitled();
            if (adsRemoved) enableAds.setValue(false);
        });
        new AppOpenManager(this);
    }
}
