/*
 * Reads and writes this app's settings in one private SharedPreferences file that init opens and
 * assigns to the static PrefsManager.preferences field, and every other method goes through
 * PrefsManager. Each setting pairs a fixed key string, returned by a getKey method, with a setter
 * and a getter that supplies a default when nothing is stored. Three int settings are also offered
 * as PrefsIntLiveData, built anew on each call over the same preferences, key and default as the
 * plain reads.
 */
package com.elriren.hidelastseen.unseenblueticks.prefs;

import android.content.Context;
import android.text.TextUtils;

import prefs.PrefsManager;

public class PrefsHelper {

    /**
     * Android ARGB color ints: the curtain and slider defaults share the RGB bits F44336, but the
     * curtain default has alpha 0x88 (136 of 255, partly see-through) while the slider default has
     * alpha 0xFF, fully opaque.
     */
    public static final int DEF_CURTAIN_COLOR = 0x88F44336;
    public static final int DEF_SLIDER_COLOR = 0xFFF44336;
    public static final int DEF_SLIDER_COLOR_POSITION = 0;
    /**
     * Default transparency position, 0x7f = 127, used by both the live and the one-shot read of
     * the same key, so the two agree before anything is stored.
     */
    public static final int DEF_CURTAIN_COLOR_TRANSPARENCY = 0x7f;

    /**
     * Opens the file named after the package plus "_preferences" in MODE_PRIVATE, so package a.b
     * uses a.b_preferences, and assigns it to PrefsManager.preferences.
     */
    public static void init(Context context) {
        String packageName = context.getPackageName();
        if (context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        PrefsManager.preferences = context.getSharedPreferences(
                (TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName) + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Key strings are what is persisted; renaming one leaves values stored under the old name
     * unread, and the matching getter falls back to its default.
     */
    public static String getKeySwitch(){return "SWITCH_VALUE";}
    public static String getKeyBlankSwitch(){return "SWITCH_VALUE_b";}

    public static String getKeyFirstRun() {
        return "KEY_FIRST_RUN";
    }

    public static String getKeyNotification() {
        return "KEY_NOTIFICATION";
    }

    public static String getKeyCurtainFeatureDialog() {
        return "KEY_CURTAIN_FEATURE_DIALOG";
    }

    public static String getKeyLanguage() {
        return "KEY_LANGUAGE";
    }

    public static void setLanguage(String language) {
        String key = getKeyLanguage();
        PrefsManager.getPreferences()
                .edit()
                .putString(key, language)
                .apply();
    }

    /**
     * Returns "en" until setLanguage has stored a value.
     */
    public static String getLanguage() {
        String key = getKeyLanguage();
        return PrefsManager.getPreferences().getString(key, "en");
    }

    /**
     * Caller-supplied key, false until setViewed marks it; nothing here sets it back to false, so
     * a marked key stays viewed.
     */
    public static boolean isViewed(String key) {
        return PrefsManager.getBoolean(key, false);
    }

    public static void setSwitch(boolean value) {
        String key = getKeySwitch();
        PrefsManager.getEditor()
                .putBoolean(key, value)
                .apply();
    }

    public static void setBlankSwitch(boolean value)
    {
        String key = getKeyBlankSwitch();
        PrefsManager.getEditor()
                .putBoolean(key, value)
                .apply();
    }
    /**
     * Each switch reads its own key and is false until set.
     */
    public static boolean getBlankSwitch()
    {
        return PrefsManager.getBoolean(getKeyBlankSwitch(),false);
    }
    public static boolean getSwitch()
    {
        return PrefsManager.getBoolean(getKeySwitch(), false);
    }

    /**
     * True while the key is absent; disableFirstRun stores false and nothing here restores true.
     */
    public static boolean isFirstRun() {
        return PrefsManager.getBoolean(getKeyFirstRun(), true);
    }

    public static void setViewed(String key) {
        PrefsManager.getEditor()
                .putBoolean(key, true)
                .apply();
    }


    public static void disableFirstRun() {
        String key = getKeyFirstRun();
        PrefsManager.getPreferences()
                .edit()
                .putBoolean(key, false)
                .apply();
    }

    public static void setNotificationEnabled(boolean enable) {
        PrefsManager.getEditor()
                .putBoolean(getKeyNotification(), enable)
                .apply();
    }

    /**
     * Off until setNotificationEnabled(true) is stored.
     */
    public static boolean notificationEnabled() {
        return PrefsManager.getBoolean(getKeyNotification(), false);
    }

    /**
     * True until disableCurtainFeatureDialog stores false.
     */
    public static boolean shouldShowCurtainFeatureDialog() {
        return PrefsManager.getBoolean(getKeyCurtainFeatureDialog(), true);
    }

    public static void disableCurtainFeatureDialog() {
        PrefsManager.getEditor()
                .putBoolean(getKeyCurtainFeatureDialog(), false)
                .apply();
    }

    public static String getKeyChatCurtain() {
        return "KEY_CHAT_CURTAIN";
    }

    public static String getKeyCurtainHeight() {
        return "KEY_CURTAIN_HEIGHT";
    }

    public static String getKeyShowRemoveAdsDialog() {
        return "KEY_SHOW_REMOVE_ADS_DIALOG";
    }

    public static String getKeyAdsDisabledTimestamp() {
        return "KEY_ADS_DISABLED_TIMESTAMP";
    }

    public static String getKeyDarkMode() {
        return "KEY_DARK_MODE";
    }

    public static String getKeySelectedCurtainColor() {
        return "KEY_SELECTED_CURTAIN_COLOR";
    }

    /**
     * Observes KEY_SELECTED_CURTAIN_COLOR, the key setSelectedCurtainColor writes, defaulting to
     * DEF_CURTAIN_COLOR.
     */
    public static PrefsIntLiveData getCurtainSelectedColorLive() {
        return new PrefsIntLiveData(PrefsManager.getPreferences(), getKeySelectedCurtainColor(), DEF_CURTAIN_COLOR);
    }

    public static void setSelectedCurtainColor(int color) {
        PrefsManager.putInt(getKeySelectedCurtainColor(), color);
    }

    public static String getKeySliderColor() {
        return "KEY_SLIDER_COLOR";
    }

    public static void setSliderColor(int color) {
        PrefsManager.putInt(getKeySliderColor(), color);
    }

    /**
     * Observes KEY_SLIDER_COLOR, written by setSliderColor, not the selected curtain color key;
     * the default is DEF_SLIDER_COLOR.
     */
    public static PrefsIntLiveData getCurtainColorLive() {
        return new PrefsIntLiveData(PrefsManager.getPreferences(), getKeySliderColor(), DEF_SLIDER_COLOR);
    }

    public static String getKeySliderColorPosition() {
        return "KEY_SLIDER_COLOR_POSITION";
    }

    public static void setSliderColorPosition(int position) {
        PrefsManager.putInt(getKeySliderColorPosition(), position);
    }

    /**
     * 0 until setSliderColorPosition stores a position.
     */
    public static int getSliderColorPosition() {
        return PrefsManager.getInt(getKeySliderColorPosition(), DEF_SLIDER_COLOR_POSITION);
    }

    public static String getKeySliderColorTransparencyPosition() {
        return "KEY_SLIDER_COLOR_TRANSPARENCY_POSITION";
    }

    public static void setSliderColorTransparencyPosition(int position) {
        PrefsManager.putInt(getKeySliderColorTransparencyPosition(), position);
    }

    public static PrefsIntLiveData getCurtainColorTransparencyPositionLive() {
        return new PrefsIntLiveData(PrefsManager.getPreferences(), getKeySliderColorTransparencyPosition(), DEF_CURTAIN_COLOR_TRANSPARENCY);
    }

    public static int getCurtainColorTransparencyPosition() {
        return PrefsManager.getInt(getKeySliderColorTransparencyPosition(), DEF_CURTAIN_COLOR_TRANSPARENCY);
    }

    /**
     * Off unless setChatCurtainEnabled(true) was stored.
     */
    public static boolean chatCurtainEnabled() {
        return PrefsManager.getBoolean(getKeyChatCurtain(), false);
    }

    public static void setChatCurtainEnabled(boolean enable) {
        PrefsManager.getEditor()
                .putBoolean(getKeyChatCurtain(), enable)
                .apply();
    }

    public static void setCurtainHeight(int height) {
        PrefsManager.putInt(getKeyCurtainHeight(), height);
    }

    /**
     * -1 means no height has been stored yet.
     */
    public static int getCurtainHeight() {
        return PrefsManager.getInt(getKeyCurtainHeight(), -1);
    }

    public static boolean showRemoveAdsDialog() {
        return PrefsManager.getBoolean(getKeyShowRemoveAdsDialog(), true);
    }

    public static void disableRemoveAdsDialog() {
        String key = getKeyShowRemoveAdsDialog();
        PrefsManager.getPreferences()
                .edit()
                .putBoolean(key, false)
                .apply();
    }

    /**
     * -1L both when nothing was ever stored and after resetAdsDisabledTimeStamp, so callers cannot
     * tell those cases apart; setAdsDisabledTargetTimeStamp writes this same key.
     */
    public static long getAdsDisabledTimeStamp() {
        String key = getKeyAdsDisabledTimestamp();
        return PrefsManager.getPreferences().getLong(key, -1L);
    }

    public static void setAdsDisabledTargetTimeStamp(long timestamp) {
        String key = getKeyAdsDisabledTimestamp();
        PrefsManager.putLong(key, timestamp);
    }

    public static void resetAdsDisabledTimeStamp() {
        setAdsDisabledTargetTimeStamp(-1L);
    }

    /**
     * Dark mode counts as on until enableDarkMode(false) is stored.
     */
    public static boolean darkModeEnabled() {
        return PrefsManager.getBoolean(getKeyDarkMode(), true);
    }

    public static void enableDarkMode(boolean enable) {
        PrefsManager.getEditor()
                .putBoolean(getKeyDarkMode(), enable)
                .apply();
    }
}
