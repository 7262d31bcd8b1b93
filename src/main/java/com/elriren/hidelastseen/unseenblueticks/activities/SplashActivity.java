/*
 * Shows the splash screen for a delay, then opens the language picker on first run or the main
 * screen otherwise, and finishes itself. onResume starts observing in-app product details, which
 * are only logged here, and posts the delayed navigation. onPause undoes both, so leaving early
 * cancels navigation and each return waits the full delay again.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetails;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.viewmodels.BillingViewModel;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;

import java.util.List;

import logging.AppLogger;
import ads.SplashTiming;

public class SplashActivity extends ThemedActivity {

    private final Runnable splashRunnable = () -> proceedToNext(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BillingViewModel billingViewModel;
    private final Observer<List<AugmentedSkuDetails>> listObserver = list -> {

        AppLogger.d("List : %s", list);
    };


    private void onNext() {
        // From here on, later splash resumes in this process wait 500 ms, whatever the delay was
        // before.
        SplashTiming.SPLASH_DELAY_MILLIS = 500;
        if (PrefsHelper.isFirstRun())
            LanguageActivity.start(context);
        else
            MainActivity.start(context);
        // Finishing keeps the splash out of the back stack.
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Created in onViewReady, which must run before onResume and onPause because both use this
        // field.
        billingViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(BillingViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        billingViewModel.getInAppSkuDetailsListLiveData().removeObserver(listObserver);
        handler.removeCallbacks(splashRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        billingViewModel.getInAppSkuDetailsListLiveData().observe(activity, listObserver);
        handler.postDelayed(splashRunnable, SplashTiming.SPLASH_DELAY_MILLIS);
    }

    public static void proceedToNext(SplashActivity activity) {
        activity.onNext();
    }
}
