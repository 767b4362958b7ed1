/*
 * Reads and writes the app's saved settings as key-value pairs, mostly strings whose format the
 * callers choose, through the global default SharedPreferences obtained from AppContext. Each
 * save/get pair shares one key constant. Getters return null when nothing is stored, except the
 * splash flag, which defaults to true, and the update-show date, which defaults to 0. Writes use
 * apply(), so the in-memory value changes at once and the disk write happens in the background.
 * Only the use-duration methods do their own Gson conversion, and addUseDuration combines their
 * read and write into a running total for each day.
 */
package com.seltara.superwifi.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.seltara.apptemplate.AppContext;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.model.UseDurationInfo;

public class SharedPreferencesUtils {

    /**
     * All keys live in one preferences file, so each string must stay distinct, and unchanged if
     * values already saved are to stay readable.
     */
    public static final String KEY_SPLASH_ENABLE = "key_splash_enable";
    private static final String KEY_ACTIVE_APP_LIST = "key_active_app_list";

    public static final String KEY_VIDEO_PRICE_SET = "key_video_price_set";

    private static final String KEY_ACCOUNT_TYPE = "key_account_type";

    public static final String KEY_ACCOUNT_INFO = "key_account_info";

    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_LOGIN_INFO = "key_login_info";
    public static final String KEY_TRIP_INFO = "key_trip_info";
    public static final String KEY_DOWNLOAD_INFO = "key_download_info";

    public static final String KEY_APP_DOWNLOAD_RECORD = "key_app_download_record";

    private static final String KEY_ACTIVE_VIDEO_LIST = "key_active_video_list";

    public static final String KEY_USE_DURATION_INFO = "key_use_duration_info";

    public static final String KEY_SIGN_INFO = "key_station_info";

    public static final String KEY_UPDATE_SHOW_DATE = "key_update_show_date";

    private static SharedPreferencesUtils mInstance;
    private Context mAppContext;

    /**
     * Created lazily from the instance returned by SuperWifiApplication.get().
     */
    public static SharedPreferencesUtils get() {
        if (mInstance == null) {
            mInstance = new SharedPreferencesUtils(SuperWifiApplication.get());
        }
        return mInstance;
    }

    public SharedPreferencesUtils(Context context) {
        // Keeps the application context rather than the one passed in, so passing an Activity does
        // not hold on to it.
        mAppContext = context.getApplicationContext();
    }

    /**
     * Stores the string as given, with no encoding, so readers must parse it with the same format
     * the writer used.
     */
    public void saveDownloadInfoSet(String downloadInfoSet) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                .edit()
                .putString(KEY_DOWNLOAD_INFO, downloadInfoSet)
                .apply();
    }

    public String getDownloadInfoSet() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                .getString(KEY_DOWNLOAD_INFO, null);
    }

    /**
     * Returns null until saveTokenInfo has stored a value under the login key.
     */
    public String getTokenInfo() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                .getString(KEY_LOGIN_INFO, null);
    }
    /**
     * Overwrites any earlier token; clearTokenInfo removes it.
     */
    public void saveTokenInfo(String tokenInfo) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .edit()
                        .putString(KEY_LOGIN_INFO, tokenInfo)
                            .apply();
    }

    /**
     * After removal, getTokenInfo returns null again, the same as if nothing had been saved.
     */
    public void clearTokenInfo() {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .edit()
                        .remove(KEY_LOGIN_INFO).apply();
    }

    public void saveUserInfo(String userInfo) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .edit()
                        .putString(KEY_USER_INFO, userInfo)
                            .apply();
    }
    public String getUserInfo() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .getString(KEY_USER_INFO, null);
    }

    /**
     * Replaces any earlier account info; clearAccountInfo removes it.
     */
    public void saveAccountInfo(String accountInfo) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .edit()
                        .putString(KEY_ACCOUNT_INFO, accountInfo)
                            .apply();

    }


    public String getAccountInfo() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .getString(KEY_ACCOUNT_INFO, null);
    }

    public void saveTripInfo(String tripInfo) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                .edit()
                .putString(KEY_TRIP_INFO, tripInfo)
                .apply();
    }

    public String getTripInfo() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                .getString(KEY_TRIP_INFO, null);
    }

    /**
     * After removal, getAccountInfo returns null.
     */
    public void clearAccountInfo() {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference()
                    .edit()
                        .remove(KEY_ACCOUNT_INFO)
                            .apply();
    }


    public void saveAccountType(String accountLoginType) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                    .putString(KEY_ACCOUNT_TYPE, accountLoginType)
                        .apply();

    }

    /**
     * After removal, getAccountType returns null.
     */
    public void clearAccountType() {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                    .remove(KEY_ACCOUNT_TYPE)
                        .apply();
    }


    public String getAccountType() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_ACCOUNT_TYPE, null);
    }

    /**
     * KEY_ACTIVE_APP_LIST is private, so this method and getActiveAppList are the only way to
     * reach that value through this class.
     */
    public void saveActiveAppList(String appActiveList) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putString(KEY_ACTIVE_APP_LIST, appActiveList)
                .apply();
    }

    public String getActiveAppList() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_ACTIVE_APP_LIST, null);
    }


    /**
     * KEY_ACTIVE_VIDEO_LIST is private as well, so only this pair of methods reads and writes it
     * here.
     */
    public void saveActiveVideoList(String videoActiveList) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putString(KEY_ACTIVE_VIDEO_LIST, videoActiveList)
                .apply();
    }

    public String getActiveVideoList() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_ACTIVE_VIDEO_LIST, null);
    }

    /**
     * Returns true until false has been stored by setSplashEnable.
     */
    public boolean getSplashEnable() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getBoolean(KEY_SPLASH_ENABLE, true);
    }

    public void setSplashEnable(boolean enable) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putBoolean(KEY_SPLASH_ENABLE, enable)
                .apply();
    }

    /**
     * 保存更新弹窗显示日期
     * @param date
     */
    public void saveUpdateShowDate(long date) {
        // Stored as a long and read back by getUpdateShowDate.
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putLong(KEY_UPDATE_SHOW_DATE, date)
                .apply();
    }
    /**
     * 0 means no date has been saved yet.
     */
    public long getUpdateShowDate() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getLong(KEY_UPDATE_SHOW_DATE, 0);
    }

    public void saveVideoPriceSet(String strVideoPriceSet) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putString(KEY_VIDEO_PRICE_SET, strVideoPriceSet)
                .apply();
    }

    public String getVideoPriceSet() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_VIDEO_PRICE_SET, null);
    }

    public void saveDownloadRecord(String strDownloadRecord) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putString(KEY_APP_DOWNLOAD_RECORD, strDownloadRecord)
                .apply();
    }

    public String getDownloadRecord() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_APP_DOWNLOAD_RECORD, null);
    }

    // 存储app使用时长
    public void saveUseDurationInfo(UseDurationInfo duration) {
        // A null argument is ignored, leaving the previous record in place.
        if (duration != null) {
            Gson gson = new Gson();
            String json = gson.toJson(duration);
            AppContext.get().getPreferenceManager()
                    .getGlobalDefaultSharedPreference().edit()
                    .putString(KEY_USE_DURATION_INFO, json).apply();
        }
    }

    public UseDurationInfo getUseDurationInfo() {
        // With nothing stored, the empty default makes Gson return null, which addUseDuration
        // treats as no record.
        String json = AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_USE_DURATION_INFO, "");
        Gson gson = new Gson();
        return gson.fromJson(json, UseDurationInfo.class);
    }

    /**
     * Keeps a running total for the current day only. Example: a record for today holding 300,
     * plus 60, saves 360. A record from another day is dropped, and a new one holding 60 is saved.
     */
    public void addUseDuration(long duration) {
        UseDurationInfo info = getUseDurationInfo();
        if (info == null) {
            info = new UseDurationInfo(TimeUtils.getToday());
        } else {
            if (info.getDay() != TimeUtils.getToday()) {
                info = new UseDurationInfo(TimeUtils.getToday());
            }
        }
        // Adds to whichever record remains and writes it back through saveUseDurationInfo,
        // replacing the stored JSON.
        info.setDuration(duration + info.getDuration());
        saveUseDurationInfo(info);
    }

    public void saveSignInfo(String signInfo) {
        AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().edit()
                .putString(KEY_SIGN_INFO, signInfo)
                .apply();
    }

    public String getSignInfo() {
        return AppContext.get().getPreferenceManager()
                .getGlobalDefaultSharedPreference().getString(KEY_SIGN_INFO, null);
    }

}
