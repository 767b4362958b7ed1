// Stand-in for the Thinko live-TV SDK's ThinkoPlayerView, written from the app's callers.
// It decodes nothing: prepareToPlay shows the loading view, then, on the main looper's next pass,
// the channel's name on a black screen and calls onPrepared. The control view lies on top.
package com.starschina.media;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.starschina.abs.media.ThinkoPlayerCtrlView;
import com.starschina.abs.media.ThinkoPlayerListener;

public class ThinkoPlayerView extends RelativeLayout {

    private static final String TAG = "ThinkoPlayerView";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextView mScreen;
    private View mLoadingView;
    private ThinkoPlayerCtrlView mCtrlView;
    private ThinkoPlayerListener mListener;
    private String mChannelName;

    private final Runnable mPrepared = this::onPrepared;

    public ThinkoPlayerView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
        mScreen = new TextView(activity);
        mScreen.setTextColor(Color.WHITE);
        mScreen.setGravity(Gravity.CENTER);
        addView(mScreen);
        setPlayerSize(0, 0);
    }

    /**
     * Replaces the control view, which lies over the picture and the loading view.
     */
    public void setMediaCtrlView(ThinkoPlayerCtrlView ctrlView) {
        if (mCtrlView != null) {
            removeView(mCtrlView);
        }
        mCtrlView = ctrlView;
        addView(ctrlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the view shown while a channel is being prepared.
     */
    public void setLoadingView(View loadingView, RelativeLayout.LayoutParams layoutParams) {
        if (mLoadingView != null) {
            removeView(mLoadingView);
        }
        mLoadingView = loadingView;
        loadingView.setVisibility(View.GONE);
        // Just above the picture, under the control view.
        addView(loadingView, 1, layoutParams);
    }

    /**
     * Size of the picture in pixels, centred; 0, 0 fills the view.
     */
    public void setPlayerSize(int width, int height) {
        LayoutParams layoutParams = width == 0 || height == 0
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(width, height);
        layoutParams.addRule(CENTER_IN_PARENT);
        mScreen.setLayoutParams(layoutParams);
    }

    public void setPlayerListener(ThinkoPlayerListener listener) {
        mListener = listener;
    }

    public void prepareToPlay(int channelId, String channelName) {
        Log.i(TAG, "prepareToPlay " + channelId + " " + channelName);
        stop();
        mChannelName = channelName;
        showLoading(true);
        mHandler.post(mPrepared);
    }

    public void stop() {
        mHandler.removeCallbacks(mPrepared);
        showLoading(false);
        mScreen.setText(null);
    }

    public void release() {
        stop();
        mListener = null;
    }

    private void onPrepared() {
        showLoading(false);
        mScreen.setText(mChannelName);
        if (mListener != null) {
            mListener.onPrepared();
        }
    }

    private void showLoading(boolean show) {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
