/*
 * Binds one row of the video watch-history list. renderView fills observable fields from a
 * VideoRecord: the episode title, the image, the duration and a watched-minutes subtitle. It also
 * toggles an extra subtitle drawable and installs a click listener that opens VideoPlayerActivity
 * for that record's video. renderView rebuilds the listener each time, so a listener passed to
 * setOnClickListener lasts only until the next render.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.video.VideoPlayerActivity;
import com.seltara.superwifi.video.model.VideoRecord;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

public class VideoHistoryItemViewModel {
    private final Activity mActivity;
    private ObservableField<String> mTitle = new ObservableField<>();
    private ObservableField<String> mImageUrl = new ObservableField<>();
    private ObservableField<String> mSubTitle = new ObservableField<>();
    private ObservableField<String> mVideoTime = new ObservableField<>();
    private ObservableField<Integer> mSubDrawableVisibility = new ObservableField<>(View.GONE);
    private VideoRecord mData;
    private View.OnClickListener mOnClickListener;

    public VideoHistoryItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableField<String> getImageUrl() {
        return mImageUrl;
    }

    public ObservableField<String> getSubTitle() {
        return mSubTitle;
    }

    public ObservableField<String> getVideoTime() {
        return mVideoTime;
    }

    /**
     * Replaces the field object itself, and later renderView calls write their duration into this
     * new instance.
     */
    public void setmVideoTime(ObservableField<String> mVideoTime) {
        this.mVideoTime = mVideoTime;
    }

    public ObservableField<Integer> getSubDrawableVisibility() {
        return mSubDrawableVisibility;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Null data returns early and keeps the previously rendered values and listener.
     */
    public void renderView(VideoRecord data) {
        if (data == null) {
            return;
        }
        mData = data;
        mTitle.set(mData.getVideoInfo().getEpisodeInfo().getTitle());
        mImageUrl.set(mData.getVideoInfo().getImage());
        mVideoTime.set(mData.getDuration());
        int time = mData.getPosition();
        // The position is divided by 1000 and then by 60, and integer division drops the
        // remainder. For example, 150000 becomes 2 minutes and 59999 becomes 0, which selects the
        // under-one-minute text.
        time = time / 1000 / 60;
        if (time <= 0) {
            mSubTitle.set("观看少于1分钟");
        } else {
            mSubTitle.set("已观看" + time + "分钟");
        }
        // The drawable shows only when a Wi-Fi confirmation exists and the ScoreManager reports
        // the record's episode as activated. Otherwise it is hidden.
        if (ConfirmWifiCheck.get().hasConfirmWifi() && ScoreManager.getInstance().isActivatedEpisode(mData.getVideoInfo().getEpisodeInfo())) {
            mSubDrawableVisibility.set(View.VISIBLE);
        } else {
            mSubDrawableVisibility.set(View.GONE);
        }
        // The click starts VideoPlayerActivity with the record's video info as a serializable
        // extra under "key_video_info". It reads mData at click time, so the listener follows the
        // latest rendered record.
        mOnClickListener = v -> {
            Intent intent = new Intent();
            intent.setClass(mActivity, VideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_video_info", mData.getVideoInfo());
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        };

    }

}
