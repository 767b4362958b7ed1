/*
 * Caches six boolean preferences in static fields, loading each from the global default
 * SharedPreferences on first read and writing both cache and storage on each set. Once loaded, a
 * getter returns the cached value, so a value changed outside these setters is not seen until the
 * process restarts. Defaults are false except play-only-Wi-Fi and popup notes, which default to
 * true.
 */
package com.seltara.superwifi.application;

import com.seltara.apptemplate.AppContext;

public class Settings {

    /**
     * These key strings name the stored entries, so renaming any of them makes previously saved
     * values unreachable and the default applies again.
     */
    public static final String KEY_ENABLE_IMAGE_ONLY_WIFI = "key_enable_image_only_wifi";
    public static final String KEY_SCREEN_LOCK = "key_screen_lock";
    public static final String KEY_DANMU_ENABLE = "key_danmu_enable";
    public static final String KEY_ENABLE_PLAY_ONLY_WIFI = "key_enable_play_only_wifi";
    public static final String KEY_ENABLE_ISNIGHT = "key_daynight_enable";
    public static final String KEY_POPUP_NOTES = "key_popup_notes";
    public static final String KEY_CUR_VERSION = "key_cur_version";

    /**
     * A null field means not yet read; each getter uses null as its trigger to load from storage,
     * which is why these are Boolean rather than boolean.
     */
    private static Boolean mEnableIsNight;
    private static Boolean mEnableImageOnlyWifi;
    private static Boolean mOrientationLock;
    private static Boolean mDanmuEnable;
    private static Boolean mEnablePlayOnlyWifi;
    private static Boolean mPopupNotes;

    public static Boolean getEnableImageOnlyWifi() {
        if (mEnableImageOnlyWifi == null) {
            // Defaults to false when the key is absent; CustomNetworkFetchProducer calls this on
            // every image fetch, so after the first read each call is a field lookup.
            mEnableImageOnlyWifi = AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().getBoolean(KEY_ENABLE_IMAGE_ONLY_WIFI, false);
        }
        return mEnableImageOnlyWifi;
    }

    public static void setEnableImageOnlyWifi(boolean mEnableImageOnlyWifi) {
        // The cache is set before the write so readers see the new value at once; apply() updates
        // memory at once and writes to disk in the background.
        Settings.mEnableImageOnlyWifi = mEnableImageOnlyWifi;
        AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().edit().putBoolean(KEY_ENABLE_IMAGE_ONLY_WIFI, mEnableImageOnlyWifi).apply();
    }

    public static Boolean getEnableIsNight() {
        if (mEnableIsNight == null) {
            mEnableIsNight = AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().getBoolean(KEY_ENABLE_ISNIGHT, false);
        }
        return mEnableIsNight;
    }

    public static void setEnableIsNight(boolean isNight) {
        Settings.mEnableIsNight = isNight;
        AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().edit().putBoolean(KEY_ENABLE_ISNIGHT, isNight).apply();
    }

    public static Boolean getOrientationLock() {
        if (mOrientationLock == null) {
            // Stored under KEY_SCREEN_LOCK even though the accessors say orientation, so the key
            // must stay as is to keep saved values.
            mOrientationLock = AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().getBoolean(KEY_SCREEN_LOCK, false);
        }
        return mOrientationLock;
    }

    public static void setLockOrientation(boolean lockOrientation) {
        Settings.mOrientationLock = lockOrientation;
        AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().edit().putBoolean(KEY_SCREEN_LOCK, lockOrientation).apply();
    }

    public static Boolean getDanmuEnable() {
        if (mDanmuEnable == null) {
            mDanmuEnable = AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().getBoolean(KEY_DANMU_ENABLE, false);
        }
        return mDanmuEnable;
    }

    public static void setDanmuEnable(boolean danmuEnable) {
        Settings.mDanmuEnable = danmuEnable;
        AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().edit().putBoolean(KEY_DANMU_ENABLE, danmuEnable).apply();
    }

    public static Boolean getEnablePlayOnlyWifi() {
        if (mEnablePlayOnlyWifi == null) {
            // Defaults to true, unlike the first four settings, so a fresh install reports this
            // setting as enabled.
            mEnablePlayOnlyWifi = AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().getBoolean(KEY_ENABLE_PLAY_ONLY_WIFI, true);
        }
        return mEnablePlayOnlyWifi;
    }

    /**
     * Declared without static, so it needs a Settings object, yet it updates the same static cache
     * and stored value as the others.
     */
    public void setEnablePlayOnlyWifi(boolean mEnablePlayOnlyWifi) {
        Settings.mEnablePlayOnlyWifi = mEnablePlayOnlyWifi;
        AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().edit().putBoolean(KEY_ENABLE_PLAY_ONLY_WIFI, mEnablePlayOnlyWifi).apply();
    }

    public static Boolean getPopupNotes() {
        if (mPopupNotes == null) {
            // Also defaults to true when nothing has been saved.
            mPopupNotes = AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().getBoolean(KEY_POPUP_NOTES, true);
        }
        return mPopupNotes;
    }

    public static void setPopupNotes(boolean mPopupNotes) {
        Settings.mPopupNotes = mPopupNotes;
        AppContext.get().getPreferenceManager().getGlobalDefaultSharedPreference().edit().putBoolean(KEY_POPUP_NOTES, mPopupNotes).apply();
    }
}
