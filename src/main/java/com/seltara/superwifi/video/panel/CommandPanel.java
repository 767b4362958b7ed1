/*
 * Drives the overlay that asks the user to spend score on a video. changeData picks one of two
 * button actions by comparing the total score with the video's price. The spending path calls
 * ScoreManager.exchangeMovie with this panel as the callback, and onPostBack completes the
 * exchange. The insufficient path posts a sticky LookUpScoreEvent and closes the activity.
 * initView runs from the constructor and must precede changeData, show and hide, since each of
 * them uses the views it finds.
 */
package com.seltara.superwifi.video.panel;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.video.VideoPlayer;
import com.seltara.superwifi.video.event.LookUpScoreEvent;
import com.seltara.superwifi.video.event.StopByTimeEvent;
import com.seltara.superwifi.video.model.VideoInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 消费积分界面
 */
public class CommandPanel implements ScoreManager.ScoreResult {

    /** 所在的Activity */
    private Activity mActivity;
    /** 根节点元素 */
    private View mRoot;
    /** 标题 */
    private TextView mTitle;
    /** 提示 */
    private TextView mTips;
    /** 消费积分按钮 */
    private Button mConfirm;
    /** 是否显示 */
    private boolean mShowing;

    /** 选择集的视频 */
    private VideoInfo mVideoInfo;

    public CommandPanel(Activity activity, VideoPlayer videoPlayer) {
        this.mActivity = activity;

        initView();
    }

    /**
     * 初始化View
     */
    public void initView() {
        mRoot = mActivity.findViewById(R.id.command);

        ImageView back = (ImageView) mRoot.findViewById(R.id.back);
        AppUtils.setExpandedHitArea(back);
        mTitle = (TextView) mRoot.findViewById(R.id.title);
        mTips = (TextView) mRoot.findViewById(R.id.tips);
        mConfirm = (Button) mRoot.findViewById(R.id.confirm);

        // The overlay starts hidden until show is called.
        mRoot.setVisibility(View.GONE);

        back.setOnClickListener(view -> mActivity.finish());

        mRoot.setOnTouchListener((v, motionEvent) -> {
            // 拦截所有触摸事件，不向下层传递
            return true;
        });
    }

    /**
     * 设置视频信息，根据积分是否足够显示消费或查看积分
     *
     * @param videoInfo 视频信息
     */
    public void changeData(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
        int total = ScoreManager.getInstance().getTotalScore();
        int needCost = ScoreManager.getInstance().getVideoPrice(videoInfo);
        mTitle.setText(videoInfo.getTitle());

        // For example, a total of 50 against a price of 30 takes this branch, while a total of 20
        // takes the other. Both format strings receive the price first and the total second.
        if (total >= needCost) {//足够积分
            mTips.setText(String.format(ResourceUtils.getString(R.string.sufficient_tips), needCost, total));

            mConfirm.setText(ResourceUtils.getString(R.string.keep_watching));
            // Each changeData call replaces the previous listener. The button stays disabled until
            // onPostBack, so repeated taps cannot start a second exchange. The video's current
            // episode must be non-null when the button is tapped.
            mConfirm.setOnClickListener(view -> {
                ReportManager.get().report(ReportUtils.getReportEvent("CINEMA_PAID_STATUS"));

                String programId = videoInfo.getEpisodeInfo().getId();
                ScoreManager.getInstance().exchangeMovie(programId, this);
                mConfirm.setEnabled(false);
                mConfirm.setText(ResourceUtils.getString(R.string.consume_waiting));
            });
        } else {//积分不够
            mTips.setText(String.format(ResourceUtils.getString(R.string.insufficient_tips), needCost, total));

            mConfirm.setText(ResourceUtils.getString(R.string.look_up_score));
            mConfirm.setOnClickListener(v -> {
                ReportManager.get().report(ReportUtils.getReportEvent("CINEMA_EARN_SCORE_CLICK"));
                // Posted as sticky so that a subscriber registering after this activity finishes
                // still receives it.
                EventBus.getDefault().postSticky(new LookUpScoreEvent());
                mActivity.finish();
            });
        }
    }

    /**
     * 显示消费积分界面
     */
    public void show() {
        mRoot.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏消费积分界面
     */
    public void hide() {
        mRoot.setVisibility(View.GONE);
    }

    @Override
    public boolean onPostBack(boolean isSuccess) {
        // The button is re-enabled on both outcomes. After a failure it keeps the same listener,
        // so a tap starts the exchange again.
        mConfirm.setEnabled(true);
        // On success, the episode of mVideoInfo (the video set by the latest changeData) is marked
        // purchased and a StopByTimeEvent with argument 2 is posted. The return value echoes
        // isSuccess.
        if (isSuccess) {
            mConfirm.setText(ResourceUtils.getString(R.string.consume_success));
            // 设置购买标记
            ScoreManager.getInstance().setPurchasedVideo(mVideoInfo.getEpisodeInfo().getId());

            EventBus.getDefault().post(new StopByTimeEvent(2));
        } else {
            mConfirm.setText(ResourceUtils.getString(R.string.consume_retry));
        }

        return isSuccess;
    }

}
