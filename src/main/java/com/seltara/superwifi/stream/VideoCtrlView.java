/*
 * Provides the control overlay for the stream player: the constructor inflates layout_videoctrl
 * into this view and wraps its tool bar area in a VideoPlayerToolBarPanel built around an empty
 * VideoInfo. StreamActivity drives it from outside. It sets the title, shows and hides the bar on
 * touch and timeout, and pairs onStart and onStop with the panel's register and unregister.
 */
package com.seltara.superwifi.stream;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.video.panel.VideoPlayerToolBarPanel;
import com.starschina.abs.media.ThinkoPlayerCtrlView;

public class VideoCtrlView extends ThinkoPlayerCtrlView {

    private static final String TAG = "VideoCtrlView";

    private Activity mActivity;

    private View mRootView;

    private VideoInfo mVideoInfo;

    VideoPlayerToolBarPanel mToolBarPanel;

    private boolean isFullScreen = false;
    private TextView mTitleView;

    /**
     * Inflation must come first, because initToolBarPanel looks up the tool bar layout in
     * mRootView.
     */
    public VideoCtrlView(Activity activity) {
        super(activity);
        mActivity = activity;
        mRootView = View.inflate(mActivity, R.layout.layout_videoctrl, this);
        initToolBarPanel();
    }

    /**
     * The panel is created with the fresh VideoInfo, enabled with setEnable(true, false), and its
     * time display is switched on.
     */
    private void initToolBarPanel() {
        mVideoInfo = new VideoInfo();
        mToolBarPanel = new VideoPlayerToolBarPanel(mActivity, mVideoInfo);
        mToolBarPanel.initView(mRootView.findViewById(R.id.player_tool_bar_layout));
        mToolBarPanel.setEnable(true, false);
        mToolBarPanel.showTime();
    }

    /**
     * Wires the exit, reload and zoom buttons; the casts require the host activity to be a
     * StreamActivity.
     */
    private void initVideoCtrlView() {
        mRootView = View.inflate(mActivity, com.seltara.superwifi.R.layout.layout_videoctrl, this);
        mTitleView = (TextView) mRootView.findViewById(com.seltara.superwifi.R.id.title);
        View back = mRootView.findViewById(com.seltara.superwifi.R.id.btn_exit);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        TextView reload = (TextView) findViewById(R.id.reload);
        reload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((StreamActivity) mActivity).reload();
            }
        });

        TextView zoom = (TextView) findViewById(com.seltara.superwifi.R.id.zoom);
        // Each tap flips isFullScreen, swaps the button label and calls landscape or portrait on
        // the activity, so the label always names the mode the next tap will switch to.
        zoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFullScreen){
                    isFullScreen = false;
                    zoom.setText("全屏");
                    ((StreamActivity) mActivity).portrait();
                }else{
                    isFullScreen = true;
                    zoom.setText("竖屏");
                    ((StreamActivity) mActivity).landscape();
                }

            }
        });

    }

    /**
     * Titles are drawn by the tool bar panel's renderView.
     */
    public void setTitle(String title) {
        mToolBarPanel.renderView(title);
    }



    public void showToolBar() {
        mToolBarPanel.show();
    }

    public void hideToolBar(){
        mToolBarPanel.hide();
    }

    /**
     * StreamActivity calls this from onStart and calls onStop from its own onStop, so the panel is
     * registered only while the activity is started.
     */
    public void onStart() {
        mToolBarPanel.register();
    }

    public void onStop() {
        mToolBarPanel.unregister();
    }


}
