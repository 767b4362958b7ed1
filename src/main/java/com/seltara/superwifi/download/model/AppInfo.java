/*
 * Holds one app's id, package, name, download link, counts, size, points and icon link for the app
 * lists and the download code. An instance is filled either from a server RspApps.DataBean, with
 * convertList making one per bean, or starts empty through the no-argument constructor and is
 * filled through the setters.
 */
package com.seltara.superwifi.download.model;

import com.seltara.superwifi.protocol.RspApps;

import java.util.ArrayList;
import java.util.List;

/**
 * An app as the lists and the download code see it, built from the server's RspApps.DataBean or
 * field by field from a DownloadInfo.
 */
public class AppInfo {
    private String mId;
    private String mPackageName;
    private String mName;
    private String mDownloadUrl;
    private int mDownloadTimes;
    private long mSize;
    private int mPoint;
    private int mDownloadPoint;
    private String mIconUrl;
    /**
     * Not part of the bean, so it stays false until setRecommend is called.
     */
    private boolean mRecommend;

    /**
     * Leaves strings null and numbers zero for the caller to fill through the setters.
     */
    public AppInfo() {
    }

    public AppInfo(RspApps.DataBean data) {
        // Copies each bean value as it is, with no defaults; a null bean throws here.
        mId = data.getId();
        mPackageName = data.getPackage_name();
        mName = data.getName();
        mDownloadUrl = data.getDownload_url();
        mDownloadTimes = data.getDownload_times();
        mSize = data.getSize();
        mPoint = data.getPoint();
        mDownloadPoint = data.getDownload_point();
        mIconUrl = data.getIcon_url();
    }

    /**
     * One AppInfo per bean, in the same order; a null list gives an empty list.
     */
    public static List<AppInfo> convertList(List<RspApps.DataBean> dataList) {
        // A new list on each call, so callers may change it; a null element in the input would
        // throw in the constructor.
        List<AppInfo> appInfoList = new ArrayList<>();
        if (dataList != null) {
            for (RspApps.DataBean data : dataList) {
                appInfoList.add(new AppInfo(data));
            }
        }
        return appInfoList;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public int getDownloadTimes() {
        return mDownloadTimes;
    }

    public void setDownloadTimes(int downloadTimes) {
        mDownloadTimes = downloadTimes;
    }

    public long getSize() {
        return mSize;
    }

    public void setSize(long size) {
        mSize = size;
    }

    public int getPoint() {
        return mPoint;
    }

    public void setPoint(int point) {
        mPoint = point;
    }

    public int getDownloadPoint() {
        return mDownloadPoint;
    }

    public void setDownloadPoint(int downloadPoint) {
        mDownloadPoint = downloadPoint;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    /**
     * Set by a row of the recommend page, so that its download reports as the recommend page's.
     */
    public boolean isRecommend() {
        return mRecommend;
    }

    public void setRecommend(boolean recommend) {
        mRecommend = recommend;
    }
}
