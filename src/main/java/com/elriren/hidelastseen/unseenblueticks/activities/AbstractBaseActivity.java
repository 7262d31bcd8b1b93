/*
 * Base for activities that show a data-binding layout. onCreate runs a pre-layout hook, applies
 * the saved locale through a locale delegate, and sets the content view from getContentView. It
 * then calls onViewReady with the launch intent. The application context, the AppCompat delegate
 * and configuration contexts all pass through the locale helper, so resources follow the chosen
 * language. Resume and pause mark the app as in front or not, and resume also cancels the app's
 * notification.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.base.ContextualActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.NotificationHelper;

import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate;
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl;

import java.util.Locale;

public abstract class AbstractBaseActivity<DataBinding extends ViewDataBinding>
        extends ContextualActivity {
    public static final String TAG = AbstractBaseActivity.class.getSimpleName();
    public DataBinding binding;
    public Handler handler;
    private final LocaleHelperActivityDelegate localeDelegate = new LocaleHelperActivityDelegateImpl();

    public AbstractBaseActivity() {
        // Bound to the main looper, so runnables posted from any thread run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Context createConfigurationContext(@Nullable Configuration overrideConfiguration) {
        return LocaleHelper.INSTANCE.onAttach(super.createConfigurationContext(overrideConfiguration));
    }

    public void enableBack() {
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    public void beforeSetContentView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated, so an override can change
        // things that must be set before the window exists.
        beforeSetContentView();
        super.onCreate(savedInstanceState);
        localeDelegate.onCreate(activity);
        binding = androidx.databinding.DataBindingUtil.setContentView(activity, getContentView());
        // The lifecycle owner is set only when a binding came back, so LiveData used in the layout
        // follows this activity's lifecycle.
        if (binding != null)
            binding.setLifecycleOwner(activity);
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null after destroy, so any delayed callback must check it before posting.
        this.handler = null;
    }

    @Override
    public Context getApplicationContext() {
        return localeDelegate.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        localeDelegate.onPaused();
        // Paired with onResume: the flag is false while no screen of the app is resumed.
        App.setForeground(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        localeDelegate.onResumed(activity);
        App.setForeground(true);
        // The notification is cleared as soon as the user is looking at the app.
        NotificationHelper.cancelNotification(context);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like a back press; returning true marks the event as
        // handled.
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        this.onBackPressed();
        return true;
    }

    public void showToast(String message) {
        Common.showToast(context, message);
    }

    /**
     * The code is saved first so it survives restarts, then the delegate switches this activity to
     * the new locale, e.g. "pt" for Portuguese.
     */
    public void updateLocale(String localeToSwitchTo) {
        PrefsHelper.setLanguage(localeToSwitchTo);
        localeDelegate.setLocale(activity, new Locale(localeToSwitchTo));
    }

    public abstract int getContentView();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(localeDelegate.attachBaseContext(base));
    }

    @Override
    public androidx.appcompat.app.AppCompatDelegate getDelegate() {
        // Wrapping the delegate lets the locale helper apply the chosen language to AppCompat
        // views.
        return localeDelegate.getAppCompatDelegate(super.getDelegate());
    }

    public abstract void onViewReady(Bundle savedInstance, Intent intent);
}
