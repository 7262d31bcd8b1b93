/*
 * Passes the base context, application context, configuration contexts and the AppCompat delegate
 * through a locale delegate, so screens use the chosen language. Lifecycle callbacks reach the
 * delegate after the superclass has run. updateLocale saves the choice in prefs and then applies
 * it to this activity.
 */
package com.elriren.hidelastseen.unseenblueticks.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import locale.DefaultLocaleDelegate
import locale.LocaleDelegate
import locale.LocaleHelper
import app.ui.base.BaseBindingActivity
import java.util.Locale

abstract class LanguageBindingActivity<T : ViewDataBinding?> : BaseBindingActivity<T>() {
    /**
     * Created during construction, so it exists before attachBaseContext, which runs ahead of
     * onCreate.
     */
    private val localeDelegate: LocaleDelegate = DefaultLocaleDelegate()

    /**
     * Contexts made for other configurations are also wrapped by LocaleHelper, so they keep the
     * locale.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return LocaleHelper.wrap(super.createConfigurationContext(overrideConfiguration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResume(this)
    }

    open fun updateLocale(language: String) {
        // The code string is stored first and then passed unchanged to Locale for this activity.
        PrefsHelper.setLanguage(language)
        localeDelegate.setLocale(this, Locale(language))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeDelegate.wrapContext(newBase))
    }

    override fun getApplicationContext(): Context {
        return localeDelegate.applyLocale(super.getApplicationContext())
    }

    /**
     * Runs on every getDelegate call, so applyToDelegate is applied each time rather than once.
     */
    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.applyToDelegate(super.getDelegate())
    }
}
