/*
 * Turns the server config into what the update dialog shows. The constructor picks the title and
 * tips from one of three outcomes. No config or an error code gives an error message with no
 * upgrade. A server current version above the installed one gives the server's title, summary and
 * converted download URL; otherwise a no-update message is used. The static helpers separately
 * decide whether to prompt at all, from the minimum version, the current version and a stored show
 * time.
 */
package com.seltara.superwifi.mine.model;

import com.seltara.apptemplate.AppConfig;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.protocol.RspConfig;
import com.seltara.superwifi.service.ErrorCode;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;

public class UpdateCheckInfo {
    private String mTitle;
    private String mTips;
    private boolean mNeedUpgrade;
    private boolean mForceUpdate;
    private int mLaterShowDays = 1;
    private String mUpgradeUrl;
    private String mCurrentVersion;
    private String mMinVersion;

    public UpdateCheckInfo(ApiConfig apiConfig) {
        RspConfig config = apiConfig.getConfig();
        // Early returns leave the URL and versions null and mForceUpdate false.
        if (config == null) {
            mTitle = ResourceUtils.getString(R.string.upgrade_title_error);
            mTips = ResourceUtils.getString(R.string.upgrade_summary_no_net);
            mNeedUpgrade = false;
            return ;
        }

        int errCode = config.getErr_code();
        if (errCode != ErrorCode.OK) {
            mTitle = ResourceUtils.getString(R.string.upgrade_title_error);
            mTips = ResourceUtils.getString(R.string.upgrade_summary_no_net) + " \nError code: " + errCode;
            mNeedUpgrade = false;
            return ;
        }

        mCurrentVersion = AppConfig.get().app().getVersionName();
        String newVersion = config.getData().getGeneral().getCurrent_version();
        mMinVersion = config.getData().getGeneral().getMin_version();

        // Only a positive comparison result counts as an upgrade; an equal version takes the
        // no-update branch.
        if (AppUtils.compareVersion(newVersion, mCurrentVersion) > 0) {
            mTitle = config.getData().getGeneral().getUpgrade_title();
            mTips = config.getData().getGeneral().getUpgrade_summary();
            mNeedUpgrade = true;
            mUpgradeUrl = AppUtils.convertUrl(config.getData().getGeneral().getUpgrade_url());
        } else {
            mTitle = ResourceUtils.getString(R.string.upgrade_title_nothing);
            mTips = ResourceUtils.getString(R.string.upgrade_summary_nothing);
            mNeedUpgrade = false;
        }

        // Set independently of mNeedUpgrade: an installed version below min_version forces the
        // update even when no newer current_version is offered.
        mForceUpdate = AppUtils.compareVersion(mCurrentVersion, mMinVersion) >= 0 ? false : true;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTips() {
        return mTips;
    }

    public boolean getNeedUpgrade() {
        return mNeedUpgrade;
    }

    public boolean getForceShowUpdate() {
        return mForceUpdate;
    }

    public int getLaterShowDays() {
        return mLaterShowDays;
    }

    public String getUpgradeUrl() {
        return mUpgradeUrl;
    }

    public String getCurrVersion() {
        return mCurrentVersion;
    }

    /**
     * 是否显示升级提示
     */
    public static boolean isShowUpgrade(RspConfig rspConfig) {
        // A too-low version prompts at once; an older one prompts only once the stored show time
        // has passed.
        return isTooLowVersion(rspConfig) || (isOldVersion(rspConfig) && isUpdateShowTimeUp());
    }

    public static boolean isTooLowVersion(RspConfig rspConfig){
        String minVersion = rspConfig.getData().getGeneral().getMin_version();
        String curVersion = AppConfig.get().app().getVersionName();

        if(AppUtils.compareVersion(curVersion, minVersion) < 0){
            return true;
        }

        return false;
    }

    public static boolean isOldVersion(RspConfig rspConfig) {
        String newVersion = rspConfig.getData().getGeneral().getCurrent_version();
        String curVersion = AppConfig.get().app().getVersionName();

        if (AppUtils.compareVersion(newVersion, curVersion) > 0) {
            return true;
        }
        return false;
    }

    public static boolean isUpdateShowTimeUp(){
        // Compared against System.currentTimeMillis, so the stored value is a point in epoch
        // milliseconds after which the prompt may show again; at exactly that instant it still
        // returns false.
        long updateTime = SharedPreferencesUtils.get().getUpdateShowDate();
        long nowTime = System.currentTimeMillis();
        if(nowTime > updateTime){
            return true;
        }
        return false;
    }
}
