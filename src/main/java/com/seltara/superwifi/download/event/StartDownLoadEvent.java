/*
 * Carries one AppInfo, reachable both through the public field and through the getter and setter.
 */
package com.seltara.superwifi.download.event;

import com.seltara.superwifi.download.model.AppInfo;

public class StartDownLoadEvent {
    public AppInfo mAppInfo;

    public StartDownLoadEvent(AppInfo appInfo) {
        mAppInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        mAppInfo = appInfo;
    }
}
