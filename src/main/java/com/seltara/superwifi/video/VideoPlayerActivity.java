/*
 * Full-screen screen that plays one video passed in the intent under KEY_VIDEO_INFO. It builds a
 * player panel and asks the database for a saved watch record. In this class playback starts only
 * when that lookup's result arrives. The record's position is applied first, and the video then
 * plays with the 6-minute preview limit. Lifecycle and back-press events are forwarded to the
 * panel.
 */
package com.seltara.superwifi.video;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.seltara.apptemplate.component.app.BaseActivity;
import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.VideoPlayerFragmentBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.video.model.VideoRecord;
import com.seltara.superwifi.video.panel.VideoPlayerPanel;

public class VideoPlayerActivity extends BaseActivity implements BizCallback{

    public static final String KEY_VIDEO_INFO = "key_video_info";
    // 观影试用6分钟
    public static final int PREVIEW_TIME = 6 * 60 * 1000;
    private VideoPlayerFragmentBinding mBinding;
    private VideoPlayerPanel mVideoPlayerPanel;
    private VideoInfo mVideoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.video_player_fragment, null, false);
        setContentView(mBinding.getRoot());

        initData();
        initView();
    }

    private void initData() {
        mVideoInfo = (VideoInfo) getIntent().getExtras().getSerializable(KEY_VIDEO_INFO);

        // A missing video toasts an error and closes the screen.
        if (mVideoInfo == null) {
            ToastUtils.show("参数错误");
            finish();
        }
    }

    private void initView() {
        initPlayerView();

        // The saved-record lookup answers asynchronously through onBizResult.
        if (mVideoInfo != null && !TextUtils.isEmpty(mVideoInfo.getId())) {
            DbBizService.get().getVideoRecordFromDb(mVideoInfo.getId(), this);
        }
    }

    private void initPlayerView() {
        mVideoPlayerPanel = new VideoPlayerPanel(this, mBinding.videoPlayerPanel, mVideoInfo);
        mVideoPlayerPanel.setToolBarEnable(true);
        mVideoPlayerPanel.setAutoPlay(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mVideoPlayerPanel != null) {
            mVideoPlayerPanel.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoPlayerPanel != null) {
            mVideoPlayerPanel.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoPlayerPanel != null) {
            mVideoPlayerPanel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The panel gets the first chance to consume back; the activity closes only if it does
        // not.
        if (mVideoPlayerPanel == null || !mVideoPlayerPanel.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        switch (bizResult.getId()) {
            // The record is applied before play so a saved position is already stored when the
            // player starts; other result ids are ignored.
            case 401:
                onGetRecord(bizResult);
                mVideoPlayerPanel.play(mVideoInfo, PREVIEW_TIME);
                break;
        }
    }

    private void onGetRecord(BizResult bizResult) {
        if (bizResult.getSucceed()) {
            VideoRecord mVideoRecord = (VideoRecord) bizResult.getData();
            if (mVideoRecord != null) {
                int position = mVideoRecord.getPosition();
                VideoPlayer videoPlayer = mVideoPlayerPanel.getVideoPlayer();

                // A saved position within 3 s of the preview limit on a non-activated episode
                // restarts from 0, e.g. 358000 + 3000 = 361000 > 360000.
                if (position + 3000 > VideoPlayerActivity.PREVIEW_TIME
                        && !ScoreManager.getInstance().isActivatedEpisode(mVideoRecord.getVideoInfo().getEpisodeInfo())) {
                    position = 0;
                    mVideoRecord.setPosition(position);
                }

                videoPlayer.setRecord(mVideoRecord);
                // Later playback uses the video info stored with the record, not the one from the
                // intent.
                mVideoInfo = mVideoRecord.getVideoInfo();

                if (position > 0) {
                    // A player already running seeks at once; otherwise the position is kept for
                    // the next start().
                    if (videoPlayer.isPlaying()) {
                        videoPlayer.seekTo(position, false);
                    } else {
                        videoPlayer.setRecordPosition(position);
                    }
                }
            }
        }
    }
}
