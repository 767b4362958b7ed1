/*
 * Holds one row of the download record list: either an app row carrying an AppInfo, or a section
 * divider carrying a title and a flag for whether the section has entries.
 */
package com.seltara.superwifi.manage.downloadrecord.model;

import com.seltara.superwifi.download.model.AppInfo;

public class RecordItem {

    public static final int TYPE_APP = 1;
    public static final int TYPE_DIVIDER = 2;
    private AppInfo mAppInfo;
    /**
     * Defaults to 0, which matches neither constant, so callers must set TYPE_APP or TYPE_DIVIDER.
     */
    private int mType;
    /**
     * Stays true unless setHasContent(false) clears it for an empty section's divider.
     */
    private boolean mHasContent = true;
    private String mTitle ;

    public RecordItem() {
    }

    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        mAppInfo = appInfo;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public boolean isHasContent() {
        return mHasContent;
    }

    public void setHasContent(boolean hasContent) {
        mHasContent = hasContent;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
