/*
 * Backs one episode row in a list. renderView fills the observable title, purchased and playing
 * flags for data binding, and builds a click listener that posts an EpisodeSelectEvent on the
 * default EventBus. Every live instance is subscribed to that bus, so a click on one row reaches
 * all rows. Each row then recomputes its playing flag by comparing its own episode id with the
 * selected one. renderView must run before any event arrives, because updatePlaying reads mData.
 */
package com.seltara.superwifi.video.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.video.event.EpisodeSelectEvent;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemEpisodeInfoViewModel {
    private final ObservableField<String> mTitle = new ObservableField<>();
    private final ObservableField<Boolean> mIsPlaying = new ObservableField<>();
    private final ObservableField<Boolean> mIsPurchased = new ObservableField<>();
    private EpisodeInfo mData;
    private VideoInfo mVideoInfo;
    private Activity mActivity;
    private View.OnClickListener mOnClickListener;

    public ItemEpisodeInfoViewModel(Activity activity) {
        mActivity = activity;
        // Registered until the row's view leaves its window, so every row receives selection
        // events, including those posted by other rows.
        EventBus.getDefault().register(this);
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableField<Boolean> getIsPlaying() {
        return mIsPlaying;
    }

    public ObservableField<Boolean> getIsPurchased() {
        return mIsPurchased;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void renderView(EpisodeInfo episodeInfo, VideoInfo videoInfo) {
        if (episodeInfo != null) {
            mData = episodeInfo;
            mVideoInfo = videoInfo;
            mTitle.set(mData.getTitle());
            // The row is purchased only when ScoreManager reports the episode activated and
            // ConfirmWifiCheck reports a confirmed wifi; if either is false, the row shows as
            // unpurchased.
            mIsPurchased.set(ScoreManager.getInstance().isActivatedEpisode(mData) && ConfirmWifiCheck.get().hasConfirmWifi());
            mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new EpisodeSelectEvent(mData));
                }
            };
            // The initial playing state comes from the episode the VideoInfo currently holds, so
            // the row that matches it starts out marked as playing.
            updatePlaying(mVideoInfo.getEpisodeInfo());
        }
    }

    private void updatePlaying(EpisodeInfo episodeInfo) {
        // TextUtils.equals treats two null ids as equal, so an episode without an id matches a
        // selected episode that also has no id.
        if (TextUtils.equals(mData.getId(), episodeInfo.getId())){
            mIsPlaying.set(true);
        } else {
            mIsPlaying.set(false);
        }
    }

    /**
     * Delivery on the main thread means the observable fields always change on the UI thread,
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEpisodeSelectEvent(EpisodeSelectEvent event) {
        updatePlaying(event.getEpisode());
    }
}
