/*
 * Describes a video built from either of two server responses. The RspVideos constructor copies
 * flat fields, including the price. The RspVideosByStarsChina constructor also turns every row
 * into an EpisodeInfo, sorts them by position with EpisodeComparator, and makes the first one the
 * current episode. The static convert methods map whole response lists through these constructors,
 * and subclasses such as StreamInfo fill the protected fields directly.
 */
package com.seltara.superwifi.video.model;

import com.seltara.superwifi.protocol.RspVideos;
import com.seltara.superwifi.protocol.RspVideosByStarsChina;
import com.seltara.superwifi.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频信息
 */
public class VideoInfo implements Serializable {

    /** 视频的ID */
    protected String mId;
    /** 视频的名称 */
    protected String mTitle;
    /** 视频的描述 */
    protected String mSummary;
    /** 视频图片地址 */
    protected String mImage;
    /** 视频的全部购买金币 */
    private int mVideoPrice;
    /** 视频播放的地址 */
    protected String mUrl;
    /** 视频的集列表 */
    private List<EpisodeInfo> mEpisodeList = new ArrayList<>();
    /** 视频的剧集信息 */
    private EpisodeInfo mEpisodeInfo;
    /**
     * 视频简介
     */
    private String mIntro;

    public VideoInfo() {
    }

    /**
     * Leaves the episode list empty and the current episode null.
     */
    public VideoInfo(RspVideos.DataBean item) {
        mId = item.getId();
        mTitle = item.getName();
        mImage = item.getVideo_image();
        mSummary = item.getRecommend();
        mUrl = item.getPlay_url();
        mVideoPrice = item.getPrice();
    }

    /**
     * Does not set mVideoPrice, so the price stays 0 for videos built here.
     */
    public VideoInfo(RspVideosByStarsChina.DatasBean.DataBean item) {
        mId = String.valueOf(item.getVideoId());
        mTitle = item.getVideoName();
        mImage = item.getVideoImage();
        mSummary = item.getRecomm();
        mIntro = item.getIntro();

        // With no rows, the video gets no url, no episodes and a null current episode.
        if (AppUtils.isCollectionEmpty(item.getRows())) {
            return;
        }

        // The url comes from the first row in response order, before sorting. It can therefore
        // belong to a different episode than mEpisodeInfo when the rows arrive out of position
        // order.
        if (!AppUtils.isCollectionEmpty(item.getRows().get(0).getUrls())) {
            mUrl = item.getRows().get(0).getUrls().get(0).getLocation();
        }

        for (RspVideosByStarsChina.DatasBean.DataBean.RowsBean rowsBean : item.getRows()) {
            EpisodeInfo episodeInfo = new EpisodeInfo(rowsBean);
            mEpisodeList.add(episodeInfo);
        }

        // Collections.sort is stable, so rows that share a position keep their response order. For
        // example, rows with positions 2, 1, 3 become 1, 2, 3, and the position-1 episode becomes
        // current.
        Collections.sort(mEpisodeList, new EpisodeComparator());

        if (!mEpisodeList.isEmpty()) {
            mEpisodeInfo = mEpisodeList.get(0);
        }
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

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String mSummary) {
        this.mSummary = mSummary;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public int getVideoPrice() {
        return mVideoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.mVideoPrice = videoPrice;
    }

    /**
     * Returns the list held by this object, so changes made by callers alter this video's
     * episodes.
     */
    public List<EpisodeInfo> getEpisodeList() {
        return mEpisodeList;
    }

    public void setEpisodeList(List<EpisodeInfo> mEpisodeList) {
        this.mEpisodeList = mEpisodeList;
    }

    public EpisodeInfo getEpisodeInfo() {
        return mEpisodeInfo;
    }

    public void setEpisodeInfo(EpisodeInfo mEpisodeInfo) {
        this.mEpisodeInfo = mEpisodeInfo;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String mIntro) {
        this.mIntro = mIntro;
    }

    /**
     * 视频信息转换
     *
     * @param dataBean 视频结构体
     * @return VideoInfo列表
     */
    public static List<VideoInfo> convertListFromRsp(List<RspVideos.DataBean> dataBean) {
        List<VideoInfo> list = new ArrayList<>();

        // When AppUtils reports the input empty, a new empty list is returned.
        if (!AppUtils.isCollectionEmpty(dataBean)) {
            for (RspVideos.DataBean item : dataBean) {
                list.add(new VideoInfo(item));
            }
        }

        return list;
    }

    /**
     * Reads only the first entry of getDatas(), which must exist; if that entry's data list is
     * empty, the result is an empty list.
     */
    public static List<VideoInfo> convertListFromRsp2(RspVideosByStarsChina dataBean) {
        List<VideoInfo> list = new ArrayList<>();

        if (!AppUtils.isCollectionEmpty(dataBean.getDatas().get(0).getData())) {
            for (RspVideosByStarsChina.DatasBean.DataBean item : dataBean.getDatas().get(0).getData()) {
                list.add(new VideoInfo(item));
            }
        }

        return list;
    }
}
