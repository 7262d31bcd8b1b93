/*
 * Gives static access to one shared SharedPreferences. Every getter and putter goes through
 * getPreferences, which throws until the public field is assigned. Writes use apply, so they
 * return before the value reaches disk.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Holds the app's SharedPreferences, set once by PrefsHelper.init.
 */
public final class PrefsManager {
    public static SharedPreferences preferences;

    private PrefsManager() {
    }

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated, please call PrefsHelper.init() first.");
        }
        return preferences;
    }

    public static SharedPreferences.Editor getEditor() {
        // edit() returns a fresh editor on each call, so each put is applied on its own.
        return getPreferences().edit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getEditor().putLong(key, value).apply();
    }
}
