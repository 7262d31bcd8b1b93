/*
 * Subclasses read the typed value in getValueFromPreferences. onActive loads the value and starts
 * listening, and onInactive stops, so an inactive instance holds no listener.
 */
package com.elriren.hidelastseen.unseenblueticks.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * LiveData of one preference key: it follows the stored value while it has active observers.
 */
public abstract class SharedPreferenceLiveData<T> extends LiveData<T> {
    protected final SharedPreferences sharedPrefs;
    private final String key;
    private final T defValue;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public SharedPreferenceLiveData(SharedPreferences sharedPrefs, String key, T defValue) {
        this.sharedPrefs = sharedPrefs;
        this.key = key;
        this.defValue = defValue;
        // Changes to other keys are ignored; a change to this key is read again and published.
        this.listener = (prefs, changedKey) -> {
            if (key.equals(changedKey)) {
                setValue(getValueFromPreferences(key, defValue));
            }
        };
    }

    public abstract T getValueFromPreferences(String key, T defValue);

    @Override
    protected void onActive() {
        super.onActive();
        // The value is read before the listener is registered, so a change made while nothing was
        // observing is picked up on activation.
        setValue(getValueFromPreferences(key, defValue));
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        super.onInactive();
    }
}
