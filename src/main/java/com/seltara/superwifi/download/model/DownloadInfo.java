/*
 * Holds one downloadable app's descriptive fields together with its transfer progress. The AppInfo
 * constructor copies the descriptive fields, and both non-default constructors build the local
 * file path from DownloadManager's saved directory plus the last segment of the URL. The progress
 * fields (id, speed, bytes, state) start at defaults and are changed only through setters, and
 * getProgress derives a fraction from two of them.
 */
package com.seltara.superwifi.download.model;

import com.seltara.superwifi.download.DownloadManager;

import java.io.File;

public class DownloadInfo {
    private String mId;
    private String mPackageName;
    private String mName;
    private String mDownloadUrl;
    private int mDownloadTimes;
    private long mSize;
    private int mPoint;
    private int mDownloadPoint;
    private String mIconUrl;
    private String mSavedPath;
    private boolean mRecommend;

    /**
     * Transfer fields below are never copied from AppInfo; they start at zero and change only
     * through their setters.
     */
    private int mDownLoadId;
    private int mSpeed;
    private long mSoFarBytes;
    private long mTotalBytes;
    /**
     * Every new instance, from any constructor, starts in STATE_UNDO.
     */
    private int mDownLoadState = DownloadManager.STATE_UNDO;

    /**
     * Leaves all fields at defaults; mSavedPath stays null until setSavedPath is called.
     */
    public DownloadInfo() {

    }

    public DownloadInfo(AppInfo appInfo) {
        mId = appInfo.getId();
        mDownloadUrl = appInfo.getDownloadUrl();
        mPackageName = appInfo.getPackageName();
        mName = appInfo.getName();
        mDownloadTimes = appInfo.getDownloadTimes();
        mSize = appInfo.getSize();
        mPoint = appInfo.getPoint();
        mDownloadPoint = appInfo.getDownloadPoint();
        mIconUrl = appInfo.getIconUrl();
        mRecommend = appInfo.isRecommend();
        // Takes the text after the last '/': "a/b/c.apk" gives "c.apk". Without any '/',
        // lastIndexOf is -1, so the whole URL is used. A null URL throws NullPointerException.
        mSavedPath = DownloadManager.getInstance().getSavedDir() + File.separator + mDownloadUrl.substring(mDownloadUrl.lastIndexOf('/') + 1);
    }

    /**
     * Only the URL and derived path are set; the descriptive fields keep their defaults.
     */
    public DownloadInfo(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        mSavedPath = DownloadManager.getInstance().getSavedDir() + File.separator + mDownloadUrl.substring(mDownloadUrl.lastIndexOf("/") + 1);
    }

    public float getProgress() {
        // Returns 0 rather than dividing by zero before the total is known. With 512 of 2048
        // bytes, the float division gives 0.25.
        return (mTotalBytes == 0) ? 0 : (float) mSoFarBytes / mTotalBytes;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String url) {
        // mSavedPath is not recomputed here, so it keeps the name derived from the earlier URL.
        mDownloadUrl = url;
    }

    public String getSavedPath() {
        return mSavedPath;
    }

    public void setSavedPath(String path) {
        mSavedPath = path;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public long getSoFarBytes() {
        return mSoFarBytes;
    }

    public void setSoFarBytes(long soFarBytes) {
        this.mSoFarBytes = soFarBytes;
    }

    public long getTotalBytes() {
        return mTotalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.mTotalBytes = totalBytes;
    }

    public int getDownLoadState() {
        return mDownLoadState;
    }

    public void setDownLoadState(int downLoadState) {
        this.mDownLoadState = downLoadState;
    }

    public int getDownLoadId() {
        return mDownLoadId;
    }

    public void setDownLoadId(int downLoadId) {
        this.mDownLoadId = downLoadId;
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

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public boolean isRecommend() {
        return mRecommend;
    }

    public void setRecommend(boolean recommend) {
        mRecommend = recommend;
    }
}
