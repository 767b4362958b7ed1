/*
 * Holds one episode of a video: its id, title, play url, coin price, purchased flag and sort
 * position, and is serializable so it can travel inside VideoInfo. The response constructor fills
 * only the id, title, url and position, leaving the price at 0 and purchased at false.
 */
package com.seltara.superwifi.video.model;

import com.seltara.superwifi.protocol.RspVideosByStarsChina;

import java.io.Serializable;

/**
 * 视频剧集信息
 */
public class EpisodeInfo implements Serializable {

    /** 集(p)的ID */
    private String mId;
    /** 集(p)的名称 */
    private String mTitle;
    /** 集(p)视频播放地址 */
    private String mUrl;
    /** 集的购买金币 */
    private int mEpisodePrice;
    /** 是否已经购买 */
    private Boolean mPurchased = false;
    /** 集(p)序号 */
    private int mPosition;

    public EpisodeInfo() {
    }

    public EpisodeInfo(RspVideosByStarsChina.DatasBean.DataBean.RowsBean rowsBean) {
        // The numeric url id is stored as a String; EpisodeSelectMenu matches episodes by
        // comparing these strings.
        mId = String.valueOf(rowsBean.getPUrlId());
        mTitle = rowsBean.getTitle();
        // Takes the location of the first url entry, so the row must carry at least one url.
        mUrl = rowsBean.getUrls().get(0).getLocation();
        mPosition = rowsBean.getSort();
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public int getEpisodePrice() {
        return mEpisodePrice;
    }

    public void setEpisodePrice(int mEpisodePrice) {
        this.mEpisodePrice = mEpisodePrice;
    }

    public Boolean getPurchased() {
        return mPurchased;
    }

    public void setPurchased(Boolean mPurchased) {
        this.mPurchased = mPurchased;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
