/*
 * Binds one video list entry. renderView copies a VideoInfo's title, converted image URL, summary
 * and intro into observable fields, shows the intro only when it is non-empty, and builds the
 * click listener. On click, a StreamInfo item opens StreamActivity with its channel, and any other
 * item opens VideoPlayerActivity with the whole item as a Serializable extra. A null item returns
 * early and leaves every field and the previous listener untouched.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.stream.StreamActivity;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.video.VideoPlayerActivity;
import com.seltara.superwifi.video.model.StreamInfo;
import com.seltara.superwifi.video.model.VideoInfo;

public class VideoItemViewModel {

    private ObservableField<String> mTitle = new ObservableField<>();
    private ObservableField<String> mImageUrl = new ObservableField<>();
    private ObservableField<String> mSubTitle = new ObservableField<>();
    private ObservableField<String> mVideoIntro = new ObservableField<>();
    /**
     * Starts false, so the intro stays hidden before the first render.
     */
    private ObservableBoolean mIntroVisibility = new ObservableBoolean(false);

    private VideoInfo mData;
    private final Activity mActivity;
    private View.OnClickListener mOnClickListener;

    public VideoItemViewModel(Activity activity) {
        this.mActivity = activity;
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

    public ObservableField<String> getVideoIntro() {
        return mVideoIntro;
    }

    public ObservableBoolean getIntroVisibility() {
        return mIntroVisibility;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void renderView(final VideoInfo item) {
        if (item == null) {
            return;
        }
        mData = item;
        mTitle.set(mData.getTitle());
        // Only the image URL passes through AppUtils.convertUrl; the text fields are bound exactly
        // as stored.
        mImageUrl.set(AppUtils.convertUrl(mData.getImage()));
        mSubTitle.set(mData.getSummary());
        mVideoIntro.set(mData.getIntro());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the intro.
        if (!TextUtils.isEmpty(mData.getIntro())) {
            mIntroVisibility.set(true);
        } else {
            mIntroVisibility.set(false);
        }

        // The listener is rebuilt on every render, but a bound view may keep an earlier one, so it
        // reads the item of the latest render. getOnClickListener returns null until the first
        // non-null render.
        mOnClickListener = (view) -> {
            // Runs at the start of every click, before either activity is launched.
            ScoreManager.getInstance().getUserInfo();
            // live streams open the stream player, everything else the video player
            if (mData instanceof StreamInfo) {
                Intent i = new Intent(mActivity, StreamActivity.class);
                // The receiving activity must read the same "channel" key.
                i.putExtra("channel", ((StreamInfo) mData).getDChannel());
                mActivity.startActivity(i);
            } else {
                Intent intent = new Intent();
                intent.setClass(mActivity, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                // The player must read the item back under this same "key_video_info" key.
                bundle.putSerializable("key_video_info", mData);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        };

    }

}
