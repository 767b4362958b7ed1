/*
 * Drives the video playback screen by building a VideoPlayer and attaching a toolbar, an
 * orientation-lock panel, a command panel and an episode menu around it. The host relays lifecycle
 * calls (onStart, onStop, onDestroy, back presses and orientation changes), and the panel forwards
 * them to the player and toolbar. The panel registers on the default EventBus when constructed and
 * unregisters in onDestroy, so those two calls bracket its event handling. Episode changes come
 * from the toolbar's episode button, which opens the episode menu, or from auto-advance when
 * playback completes. Both routes end in onEpisodeSelectEvent, which updates the shared VideoInfo
 * and the player's record and then calls play().
 */
package com.seltara.superwifi.video.panel;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ToastUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.video.VideoPlayer;
import com.seltara.superwifi.video.event.EpisodeSelectEvent;
import com.seltara.superwifi.video.event.StopByTimeEvent;
import com.seltara.superwifi.video.model.VideoInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放标题 链接工具引擎
 */
public class VideoPlayerPanel {

    private static final String TAG = "VideoPlayerPanel";
    private final Activity mActivity;
    private View mRootView;
    private VideoInfo mVideoInfo;
    private VideoPlayer mVideoPlayer;
    private CommandPanel mCommandPanel;
    private VideoPlayerToolBarPanel mToolBarPanel;
    private EpisodeSelectMenu mEpisodeSelectMenu;
    private MenuPanel mMenuPanel;
    private OrientationLockPanel mOrientationLockPanel;
    /**
     * The last preview time given to play(). It is reused by renderView when auto-play is on, and
     * by every episode switch.
     */
    private int mPreviewTime;
    /**
     * Set only when onStop interrupted active playback, so onStart resumes what the stop paused
     * and nothing else.
     */
    private boolean mPassiveStop;
    private boolean mAutoPlay;

    public VideoPlayerPanel(Activity activity, View parent, @NonNull VideoInfo videoInfo) {
        EventBus.getDefault().register(this);
        mActivity = activity;
        mVideoInfo = videoInfo;
        initView(parent.findViewById(R.id.video_player_panel));
    }

    public void placeCenter(boolean center) {
    }

    public void setForcePlay(boolean play){
        mVideoPlayer.setForcePlay(play);
    }

    private void initView(View view) {
        mRootView = view.findViewById(R.id.video_player_panel);

        // The player must exist before the orientation-lock and command panels, because their
        // constructors receive mVideoPlayer.
        initPlayer();
        initToolBarPanel();
        initOrientationLock();
        initCommandPanel();
        initMenuPanel();
    }

    private void initPlayer() {
        mVideoPlayer = new VideoPlayer(mActivity, mVideoInfo);
        // Showing the player's controls also shows the toolbar and closes the menu, and hiding
        // them hides the toolbar. mToolBarPanel and mMenuPanel are assigned later in initView and
        // are read only when this callback fires.
        mVideoPlayer.setOnControlPanelVisibilityChangeListener(isShowing -> {
            if (isShowing) {
                mToolBarPanel.show();
                mMenuPanel.hide();
                if (!mVideoPlayer.isPortrait()) {
                }
            } else {
                mToolBarPanel.hide();
            }
        });
    }


    private void initToolBarPanel() {
        mToolBarPanel = new VideoPlayerToolBarPanel(mActivity, mVideoInfo);
        mToolBarPanel.initView(mRootView.findViewById(R.id.player_tool_bar_layout));

        /*进入视频连播源*/
        mToolBarPanel.setEpisodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the player's own controls before the episode menu opens over the video.
                mVideoPlayer.hide(true);

                mMenuPanel.addMenu(mEpisodeSelectMenu.getRoot());
                mMenuPanel.show();
            }
        });
        // The clock and battery area starts visible even though the toolbar's initView hid it.
        mToolBarPanel.showTime();
    }

    private void initOrientationLock() {
        mOrientationLockPanel = new OrientationLockPanel(mActivity, mVideoPlayer);
    }

    private void initCommandPanel() {
        mCommandPanel = new CommandPanel(mActivity, mVideoPlayer);
    }

    private void initMenuPanel() {
        mEpisodeSelectMenu = new EpisodeSelectMenu(mActivity, mVideoInfo);
        mMenuPanel = new MenuPanel(mActivity);
    }

    public void renderView(@NonNull VideoInfo videoInfo) {
        mVideoInfo = videoInfo;

        // Without auto-play, renderView only updates the title, using the video's title rather
        // than an episode title.
        if (mAutoPlay) {
            mVideoPlayer.playVideo(videoInfo, mPreviewTime);
        }

        mToolBarPanel.renderView(videoInfo.getTitle());
    }

    public void onStart() {
        mVideoPlayer.register();
        if (mPassiveStop) {
            mVideoPlayer.start();
            mPassiveStop = false;
        }
        mToolBarPanel.register();
    }

    public void onStop() {
        mVideoPlayer.unregister();
        // isPlaying must be read before pause(), which would make it report false.
        if (mVideoPlayer.isPlaying()) mPassiveStop = true;
        mVideoPlayer.pause();
        mToolBarPanel.unregister();
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mVideoPlayer.onDestroy();
    }

    public boolean onBackPressed() {
        return mVideoPlayer.onBackPressed();
    }

    public void hide() {
        mRootView.setVisibility(View.GONE);
    }

    public void setToolBarEnable(boolean enabled) {
        mToolBarPanel.setEnable(enabled, false);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void onOrientationChange(Configuration newConfig) {
        mVideoPlayer.onConfigurationChanged(newConfig);

        // Landscape shows the clock and battery readout. Any other orientation hides it and slides
        // the lock panel away.
        if (isLandscape(newConfig)) {
            mToolBarPanel.showTime();
        } else {
            mToolBarPanel.hideTime();
            mOrientationLockPanel.hide();
        }
    }

    public boolean isLandscape(Configuration newConfig) {
        // Returns false for a null configuration, so null is handled like portrait here.
        return newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void play(@NonNull VideoInfo videoInfo, int previewTime) {
        // Without episode info nothing changes: the previous video and preview time stay in place.
        if (videoInfo.getEpisodeInfo() == null) {
            LogUtils.i(TAG, "play error");
            return;
        }
        mPreviewTime = previewTime;
        mVideoInfo = videoInfo;
        mVideoPlayer.playVideo(videoInfo, mPreviewTime);
        // The toolbar title comes from the episode, and the episode menu is refreshed with both
        // the list and the current episode.
        mToolBarPanel.renderView(videoInfo.getEpisodeInfo().getTitle());
        mEpisodeSelectMenu.setData(videoInfo);
        mEpisodeSelectMenu.setEpisode(videoInfo.getEpisodeInfo());
    }

    public void play(@NonNull VideoInfo videoInfo) {
        play(videoInfo, 0);
    }

    public VideoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopByTimeEvent(StopByTimeEvent event) {
        // Type 1 fills and shows the command panel with the current video info. Type 2 hides the
        // panel and restarts playback. Other types are ignored.
        switch (event.getType()) {
            case 1:
                mCommandPanel.changeData(mVideoInfo);
                mCommandPanel.show();
                break;
            case 2:
                mCommandPanel.hide();
                mVideoPlayer.start();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEpisodeSelectEvent(EpisodeSelectEvent event) {
        mMenuPanel.hide();

        /*连播select 选择 event.getEpisode视频播放名称*/
        ToastUtils.show(mActivity, event.getEpisode().getTitle());

        // The record is pointed at the new episode with position 0, so the episode starts from its
        // beginning. Its purchased flag is then set from whether ScoreManager reports the episode
        // as activated.
        mVideoInfo.setEpisodeInfo(event.getEpisode());
        mVideoPlayer.getRecord().setVideoInfo(mVideoInfo);
        mVideoPlayer.setRecordPosition(0);

        if (ScoreManager.getInstance().isActivatedEpisode(event.getEpisode())) {
            mVideoPlayer.getRecord().setPurchased(true);
        } else {
            mVideoPlayer.getRecord().setPurchased(false);
        }
        // Replays with the preview time from the last play(videoInfo, previewTime) call.
        play(mVideoInfo, mPreviewTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateEvent(VideoPlayer.PlayStateEvent event) {
        switch (event.state) {
            case VideoPlayer.PlayStateEvent.STATE_COMPLETED:
                // Move on to the next episode once the current one has finished
                for (int i = 0; i < mVideoInfo.getEpisodeList().size(); i++) {
                    if (TextUtils.equals(mVideoInfo.getEpisodeInfo().getId(), mVideoInfo.getEpisodeList().get(i).getId())) {
                        if (i < mVideoInfo.getEpisodeList().size() - 1) {
                            EventBus.getDefault().post(new EpisodeSelectEvent(mVideoInfo.getEpisodeList().get(i + 1)));
                            mActivity.findViewById(R.id.app_video_replay).setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                break;
        }
    }
}
