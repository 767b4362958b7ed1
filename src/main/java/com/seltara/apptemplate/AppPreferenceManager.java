package com.seltara.apptemplate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shared preferences of the app, reached through AppContext.get().getPreferenceManager().
 */
public class AppPreferenceManager {

    private final Context mContext;

    AppPreferenceManager(Context context) {
        mContext = context;
    }

    /**
     * The application's default shared preferences.
     */
    public SharedPreferences getGlobalDefaultSharedPreference() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }
}
