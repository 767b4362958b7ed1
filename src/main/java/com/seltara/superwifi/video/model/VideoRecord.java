/*
 * Holds one playback record: a content id, playback progress, update time, duration text, type,
 * purchased and car-record flags, and the VideoInfo it belongs to. The setters for the first five
 * fields return this so calls can chain, as in new VideoRecord().setContentID(id).setPosition(p).
 * The other setters return void and end a chain.
 */
package com.seltara.superwifi.video.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 播放记录
 */
public class VideoRecord implements Serializable {

    /** ID */
    private String mContentID;
    /** 播放进度 */
    private int mPosition;
    /** 更新时间 */
    private Date mDateUpdate;
    /** 播放时间 */
    private String mDuration;
    /** 类型 */
    private int mType;
    /** 是否购买 */
    private Boolean mPurchased = false;

    /**
     * Defaults to false like mPurchased; both are boxed Booleans, so their setters can also store
     * null.
     */
    private Boolean mIsCarRecord = false;

    /** 视频信息 */
    private VideoInfo mVideoInfo;

    public String getContentID() {
        return mContentID;
    }

    public VideoRecord setContentID(String contentID) {
        this.mContentID = contentID;
        return this;
    }

    public int getPosition() {
        return mPosition;
    }

    public VideoRecord setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    public Date getDateUpdate() {
        return mDateUpdate;
    }

    public VideoRecord setDateUpdate(Date date) {
        this.mDateUpdate = date;
        return this;
    }

    public String getDuration() {
        return mDuration;
    }

    public VideoRecord setDuration(String duration) {
        this.mDuration = duration;
        return this;
    }

    public int getType() {
        return mType;
    }

    public VideoRecord setType(int type) {
        this.mType = type;
        return this;
    }

    public Boolean getPurchased() {
        return mPurchased;
    }

    public void setPurchased(Boolean mPurchased) {
        this.mPurchased = mPurchased;
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public void setVideoInfo(VideoInfo mVideoInfo) {
        this.mVideoInfo = mVideoInfo;
    }

    public Boolean getIsCarRecord() {
        return mIsCarRecord;
    }

    public void setIsCarRecord(Boolean isCarRecord) {
        this.mIsCarRecord = isCarRecord;
    }
}
