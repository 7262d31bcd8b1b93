/*
 * Integer SharedPreferenceLiveData whose only addition is reading the value as an int.
 */
package com.elriren.hidelastseen.unseenblueticks.prefs;

import android.content.SharedPreferences;

public class PrefsIntLiveData extends SharedPreferenceLiveData<Integer> {

    public PrefsIntLiveData(SharedPreferences sharedPrefs, String childKey, Integer defaultValue) {
        super(sharedPrefs, childKey, defaultValue);
    }

    /**
     * getInt unboxes defaultValue, so a null default throws NullPointerException.
     */
    @Override
    public Integer getValueFromPreferences(String key, Integer defaultValue) {
        return sharedPrefs.getInt(key, defaultValue);
    }
}
