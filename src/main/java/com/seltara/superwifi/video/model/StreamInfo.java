/*
 * Adapts a live channel into a VideoInfo: its id, title, capture image, and the current program's
 * name as the summary, and keeps the channel so getDChannel can return it.
 */
package com.seltara.superwifi.video.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.starschina.types.DChannel;

/**
 * 直播频道信息
 */
public class StreamInfo extends VideoInfo {

    private DChannel mDChannel;

    public StreamInfo(@NonNull DChannel item) {
        // 去掉频道名中的“（米）”
        item.name = filterMi(item.name);

        mId = String.valueOf(item.id);
        mTitle = item.name;
        mImage = item.captureImg;
        mSummary = item.currentEpg != null ? item.currentEpg.name : "";
        mDChannel = item;
    }

    public DChannel getDChannel() {
        return mDChannel;
    }

    /**
     * Null or empty names pass through unchanged.
     */
    private String filterMi(String dchannelName) {
        return !TextUtils.isEmpty(dchannelName) ? dchannelName.replace("（米）", "") : dchannelName;
    }
}
