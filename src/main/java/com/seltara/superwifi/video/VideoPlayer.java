/*
 * Wraps the base player with network-aware start rules, periodic saving of watch history and a
 * timed preview limit for episodes that are not activated. Playback state callbacks drive a
 * main-thread handler with two self-rescheduling loops: one saves the watch position every 3 s,
 * the other checks the preview limit every 1 s. A connectivity receiver and a mobile-data
 * confirmation dialog decide whether start() may resume playback. They share the flags mForcePlay,
 * mStopByNetwork and mStopByPreviewTime. Callers must pair register() with unregister() and call
 * setRecord/setRecordPosition before start() for the saved position to be restored.
 */
package com.seltara.superwifi.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.NetworkUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.Settings;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.report.ReportEvent;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.TimeUtils;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.video.event.StopByTimeEvent;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.video.model.VideoRecord;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class VideoPlayer extends GiraffePlayer {
    private static final String TAG = "VideoPlayer";
    private static final int INTERVAL_UPDATE_RECORD = 3 * 1000;   // 更新播放历史时间
    private static final int INTERVAL_UPDATE_PLAYING = 1 * 1000;   // 更新播放时间
    private static final int MSG_UPDATE_RECORD = 1;
    private static final int MSG_UPDATE_PLAYING_TIME = 2;

    /**
     * The mobile-data warning dialog currently shown, if any; it is kept so a new warning can
     * dismiss the old one first.
     */
    private AlertDialog mDialog;
    /**
     * Creation time in ms, used both for the first-play delay report and for the session duration
     * reported in onDestroy.
     */
    private final long mInitTime;

    /**
     * Set when playback stalled because the network dropped or switched to disallowed mobile data;
     * start() then reloads before resuming.
     */
    private boolean mStopByNetwork;
    /**
     * Set once the user accepts mobile data (or by the caller), bypassing every network check in
     * start(), playVideo() and the receiver.
     */
    private boolean mForcePlay;

    private final Activity mActivity;
    private View mVideoLayout;
    private VideoInfo mVideoInfo;
    private VideoRecord mVideoRecord;
    /**
     * Saved position in ms to seek to on the next start(); 0 means no pending seek and is reset
     * after the first history save.
     */
    private int mRecordPosition;
    private boolean mIsReportPlayEvent = false;
    private boolean mStopByPreviewTime = false;

    public VideoPlayer(Activity activity, @NonNull VideoInfo videoInfo) {
        super(activity);
        mActivity = activity;
        mVideoInfo = videoInfo;
        setIsLive(false);

        // mVideoLayout must be looked up before initVideoLayoutSize(), which dereferences it.
        initView();
        mVideoLayout = activity.findViewById(R.id.app_video_box);
        initVideoLayoutSize();
        initStateChangeListener();
        initPreviewFinishListener();
        setFullScreenOnly(true);
        setOrientationEventListenerEnable(false);
        setScaleType("16:9");

        mInitTime = System.currentTimeMillis();
    }

    /**
     * Every player event goes through here so it carries the current video's name and id.
     */
    private void report(@NonNull ReportEvent event) {
        ReportManager.get().report(setPlayParams(event));
    }

    private ReportEvent setPlayParams(@NonNull ReportEvent reportEvent) {
        reportEvent.addParam("VIDEO_NAME", getVideoInfo().getTitle());
        reportEvent.addParam("VIDEO_ID", getVideoInfo().getId());
        return reportEvent;
    }

    private void initView() {
        setPlayIcon(R.drawable.mediacontroller_play_button);
        setPauseIcon(R.drawable.mediacontroller_pause_button);
        setFullScreenIcon(R.drawable.icn_zoomin);
        setFullScreenExitIcon(R.drawable.icn_zoomout);
        setControllerBackground(R.drawable.fullscreen_bg_gradient);
        setScaleIcon(R.drawable.icn_scale);
    }

    private void initStateChangeListener() {
        setPlayStateChangeListener(new PlayStateChangeListener() {
            @Override
            public void onPlay() {
                LogUtils.i(TAG, "onPlay()");
                // Clearing first keeps repeated onPlay calls from stacking a second copy of each
                // update loop.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(MSG_UPDATE_RECORD, 0);
                mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PLAYING_TIME, 0);

                // The start-play event is sent once per player instance. VIDEO_DELAY is whole
                // seconds since construction, e.g. 2500 ms gives "2"; NETWORK separates confirmed
                // Wi-Fi, other Wi-Fi and non-Wi-Fi.
                if (!mIsReportPlayEvent) {
                    long now = System.currentTimeMillis();
                    ReportEvent event = ReportUtils.getReportEvent("CINEMA_START_PLAY_STATUS");
                    event.addParam("VIDEO_ID", getVideoInfo().getId());
                    event.addParam("VIDEO_NAME", getVideoInfo().getTitle());
                    String interval = String.valueOf((now - mInitTime) / 1000);
                    event.addParam("VIDEO_DELAY", interval);
                    if (NetworkUtils.isWifiConnected(mActivity)) {
                        if (ConfirmWifiCheck.get().hasConfirmWifi()) {
                            event.addParam("NETWORK", "net_confirm_wifi");
                        } else {
                            event.addParam("NETWORK", "net_unknown_wifi");
                        }
                    } else {
                        event.addParam("NETWORK", "net_mobile");
                    }
                    ReportManager.get().report(event);

                    mIsReportPlayEvent = true;
                    LogUtils.i(TAG, "onPlay() delay " + interval);
                }
                report(ReportUtils.getReportEvent("PLAYER_ONPLAY"));
            }

            @Override
            public void onPause() {
                LogUtils.i(TAG, "onPause()");
                // Stopping the loops on pause means one explicit history save is needed here to
                // capture the paused position.
                mHandler.removeCallbacksAndMessages(null);
                updateHistory();
                report(ReportUtils.getReportEvent("PLAYER_ONPAUSE"));
            }

            @Override
            public void onError() {
                LogUtils.i(TAG, "onError()");
                report(ReportUtils.getReportEvent("PLAYER_ONERROR"));
            }

            @Override
            public void onLoading() {
                LogUtils.i(TAG, "onLoading()");
                report(ReportUtils.getReportEvent("PLAYER_ONLOADING"));
            }

            @Override
            public void onCompleted() {
                LogUtils.i(TAG, "onCompleted()");
                report(ReportUtils.getReportEvent("PLAYER_ONCOMPLETED"));
                // Lets other components react to the end of the video through the event bus.
                EventBus.getDefault().post(new PlayStateEvent(PlayStateEvent.STATE_COMPLETED));
            }
        });
    }

    public void setForcePlay(boolean forcePlay) {
        mForcePlay = forcePlay;
    }

    private void initVideoLayoutSize() {
        // 全屏后视频显示高度
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mVideoLayout.setLayoutParams(layoutParams);
        // Portrait height is given the MATCH_PARENT constant, so the video fills its box in either
        // mode.
        setPortraitHeight(layoutParams.height);
    }

    @Override
    public void start() {
        // Nothing happens when the episode has no URL.
        if (!TextUtils.isEmpty(mVideoInfo.getEpisodeInfo().getUrl())) {
            // Check order: no network at all only shows a toast; mobile data with the Wi-Fi-only
            // setting on asks via the dialog; mForcePlay skips both.
            if (!NetworkUtils.isNetworkConnected(mActivity) && !mForcePlay) {
                ToastUtils.show(ResourceUtils.getString(R.string.network_unavailable));
            } else if (!mForcePlay && !NetworkUtils.isWifiConnected(mActivity) && Settings.getEnablePlayOnlyWifi()) {
                showPlayNotWifiDialog(false);
            } else {
                // After a network stall a live stream is re-opened from its URL, while on-demand
                // video is re-sought to its current position to reload from there.
                if (mStopByNetwork) {
                    if (isLive()) {
                        setVideoPath(mVideoInfo.getUrl());
                    } else {
                        seekTo(getCurrentPosition(), true);
                    }
                    mStopByNetwork = false;
                }
                if (mStopByPreviewTime) {
                    mStopByPreviewTime = false;
                }
                // A pending saved position is applied before the base start so playback resumes
                // there rather than from 0.
                if (mRecordPosition > 0) {
                    seekTo(mRecordPosition, false);
                }
                super.start();
            }
        }
    }

    /**
     * Unlike start(), any non-Wi-Fi state shows the warning here regardless of the Wi-Fi-only
     * setting. previewTime is in ms; 0 disables the preview limit.
     */
    public void playVideo(@NonNull VideoInfo videoInfo, int previewTime) {
        mVideoInfo = videoInfo;
        mPreviewTime = previewTime;

        if (!NetworkUtils.isWifiConnected(mActivity) && !mForcePlay) {
            showPlayNotWifiDialog(true);
        } else if (mVideoInfo.getEpisodeInfo() != null && URLUtil.isValidUrl(AppUtils.convertUrl(mVideoInfo.getEpisodeInfo().getUrl()))) {
            play(AppUtils.convertUrl(mVideoInfo.getEpisodeInfo().getUrl()));
        } else {
            LogUtils.e(TAG, "playVideo() error branch");
        }
    }

    private void showPlayNotWifiDialog(boolean isFirstPlaying) {
        // Dismissing the previous dialog prevents two warnings being stacked.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setMessage(R.string.network_mobile_warning);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            // Setting mForcePlay before retrying lets the repeated call pass its network checks
            // instead of reopening this dialog.
            mForcePlay = true;
            if (isFirstPlaying) {
                playVideo(mVideoInfo, mPreviewTime);
            } else {
                start();
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
            // Declining mobile data closes the hosting activity.
            mActivity.finish();
        });
        mDialog = builder.create();
        mDialog.show();
    }

    private void networkDisconnected() {
        mStopByNetwork = true;
    }

    private void networkConnected() {
        if (mStopByNetwork) {
            start();
        }
    }

    /**
     * Listens for connectivity changes; must be balanced by unregister() on the same activity.
     */
    public void register() {
        mActivity.registerReceiver(mNetWorkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister() {
        mActivity.unregisterReceiver(mNetWorkReceiver);
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    @Override
    public boolean isOrientationChangeEnable() {
        return Settings.getOrientationLock();
    }

    private void updateHistory() {
        // The first call only builds the record from the current video and does not save it;
        // saving starts from the next call.
        if (mVideoRecord == null) {
            mVideoRecord = new VideoRecord();
            mVideoRecord.setContentID(mVideoInfo.getId());
            mVideoRecord.setDuration(TimeUtils.generateTime(getDuration()));
            mVideoRecord.setVideoInfo(mVideoInfo);
            if (ScoreManager.getInstance().isActivatedEpisode(mVideoInfo.getEpisodeInfo())) {
                mVideoRecord.setPurchased(true);
            }
        } else {
            int cur = getCurrentPosition();
            // The record is saved only when the position changed, so a paused player does not
            // rewrite the database every 3 s.
            if (cur != mVideoRecord.getPosition()) {
                mVideoRecord.setDateUpdate(new Date(System.currentTimeMillis()));
                mVideoRecord.setPosition(cur);
                if (ConfirmWifiCheck.get().hasConfirmWifi()) {
                    mVideoRecord.setIsCarRecord(true);
                } else {
                    mVideoRecord.setIsCarRecord(false);
                }
                DbBizService.get().saveVideoRecord(mVideoRecord);
                // Clearing the pending seek here stops a later start() from jumping back to the
                // old saved position.
                mRecordPosition = 0;
            }
        }
    }

    public void setRecord(VideoRecord record) {
        mVideoRecord = record;
    }

    /**
     * Lazily builds the same unsaved record as the first updateHistory() call, so callers always
     * get a non-null record.
     */
    public VideoRecord getRecord() {
        if (mVideoRecord == null) {
            mVideoRecord = new VideoRecord();
            mVideoRecord.setContentID(mVideoInfo.getId());
            mVideoRecord.setDuration(TimeUtils.generateTime(getDuration()));
            mVideoRecord.setVideoInfo(mVideoInfo);
            if (ScoreManager.getInstance().isActivatedEpisode(mVideoInfo.getEpisodeInfo())) {
                mVideoRecord.setPurchased(true);
            }
        }
        return mVideoRecord;
    }

    public void setRecordPosition(int position) {
        mRecordPosition = position;
        // Stops both update loops so a queued save cannot overwrite the record before the new
        // position is applied by start().
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Requires a record to exist already (via setRecord or getRecord); the change is saved
     * immediately.
     */
    public void setRecordPurchased(Boolean isPurchased) {
        mVideoRecord.setPurchased(isPurchased);
        DbBizService.get().saveVideoRecord(mVideoRecord);
    }

    public void handleUpdatePlayingTime() {
        if (ConfirmWifiCheck.get().hasConfirmWifi()) {
            // On confirmed Wi-Fi the preview ends once a non-zero limit is reached and the episode
            // is not activated, e.g. limit 360000 ms and position 360500 ms. This fires every
            // second while true; the listener's own flag keeps it to one stop.
            if (mPreviewTime != 0
                    && mPreviewTime <= getCurrentPosition()
                    && !ScoreManager.getInstance().isActivatedEpisode(mVideoInfo.getEpisodeInfo())) {
                if (mOnPreviewFinishListener != null) {
                    mOnPreviewFinishListener.onPreviewFinish();
                }
            }
        } else {
            // Off confirmed Wi-Fi, a preview stop is reported once as StopByTimeEvent(2) and the
            // flag is cleared.
            if (mStopByPreviewTime) {
                EventBus.getDefault().post(new StopByTimeEvent(2));
                mStopByPreviewTime = false;
            }
        }
    }

    private BroadcastReceiver mNetWorkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isNetworkConnected = NetworkUtils.isNetworkConnected(context);
            if (isNetworkConnected) {
                boolean isWifiConnected = NetworkUtils.isWifiConnected(context);
                Log.i(TAG, "network connected " + (isWifiConnected ? "wifi" : "not wifi"));
                // A connected network resumes a stalled player when playing is forced, on Wi-Fi,
                // or when the Wi-Fi-only setting is off. Otherwise playback is paused, marked as
                // stalled and the user is asked.
                if (mForcePlay || isWifiConnected || !Settings.getEnablePlayOnlyWifi()) {
                    networkConnected();
                } else {
                    mStopByNetwork = true;
                    pause();
                    showPlayNotWifiDialog(false);
                }
            } else {
                Log.i(TAG, "network disconnected");
                // A disconnect only marks the stall; resuming waits for the next connected
                // broadcast.
                networkDisconnected();
            }
        }
    };

    private void initPreviewFinishListener() {
        setOnPreviewFinishListener(() -> {
            // Guarded so repeated calls from the 1 s check pause and post StopByTimeEvent(1) only
            // once per preview stop.
            if (!mStopByPreviewTime) {
                pause();
                mStopByPreviewTime = true;
                EventBus.getDefault().post(new StopByTimeEvent(1));
                hide(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both loops, which a pause would otherwise have stopped.
        mHandler.removeCallbacksAndMessages(null);

        long end = System.currentTimeMillis();
        // 播放时长上报，按5min为单位上报
        int duration = (int) ((end - mInitTime) / 1000 / 60 / 5) * 5;
        ReportEvent event = ReportUtils.getReportEvent("PLAYER_PLAYING_DURATION");
        event.addParam("DURATION", String.valueOf(duration));
        report(event);
    }

    /**
     * Runs on the main thread; each message re-posts itself, so both loops continue until
     * removeCallbacksAndMessages(null).
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_RECORD:
                    updateHistory();
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_RECORD, VideoPlayer.INTERVAL_UPDATE_RECORD);
                    break;
                case MSG_UPDATE_PLAYING_TIME:
                    handleUpdatePlayingTime();
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PLAYING_TIME, VideoPlayer.INTERVAL_UPDATE_PLAYING);
                    break;
            }
        }

    };

    /**
     * Event-bus payload for playback state; only STATE_COMPLETED is posted by the player.
     */
    public static class PlayStateEvent {
        public static final int STATE_PLAY = 1;
        public static final int STATE_COMPLETED = 2;

        public final int state;

        public PlayStateEvent(int state) {
            this.state = state;
        }
    }
}
