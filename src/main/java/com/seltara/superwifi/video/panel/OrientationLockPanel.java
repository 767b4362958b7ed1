/*
 * Shows a slide-in panel whose single label toggles screen-orientation locking for the video
 * player. The lock state is stored through Settings, and the label always offers the opposite
 * action. Locking also switches off the player's orientation event listener. Construction finds
 * and hides the panel and then forces the lock on; show() and hide() only slide it horizontally.
 */
package com.seltara.superwifi.video.panel;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.application.Settings;
import com.seltara.superwifi.video.VideoPlayer;

/**
 * 旋转锁
 */
public class OrientationLockPanel {

    private View mRoot;
    private Activity mActivity;
    private final VideoPlayer mVideoPlayer;
    private TextView mOrientation;
    /**
     * Tracks the panel's logical state. hide() leaves the view VISIBLE but slid out, so visibility
     * alone cannot tell whether it is showing.
     */
    private boolean mShowing;

    public OrientationLockPanel(Activity activity, VideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
        initView();
    }

    public void initView() {
        mRoot = mActivity.findViewById(R.id.video_player_orientation);
        mRoot.setVisibility(View.GONE);
        mOrientation = (TextView) mRoot.findViewById(R.id.orientation_lock_state);
        // A tap hides the panel and turns the lock the other way, as the label offers.
        mOrientation.setOnClickListener(v -> {
            hide();
            setOrientationLock(!Settings.getOrientationLock());
        });
        // Every new panel starts locked, overwriting whatever value Settings held before.
        setOrientationLock(true);
    }

    /**
     * When locked, the label reads unlock and the player stops listening for sensor orientation.
     * Unlocking reverses both.
     */
    private void setOrientationLock(boolean isLock) {
        Settings.setLockOrientation(isLock);
        mOrientation.setText(isLock ? R.string.orientation_unlock : R.string.orientation_lock);
        mVideoPlayer.setOrientationEventListenerEnable(!isLock);
    }

    public void hide() {
        if (mShowing) {
            mShowing = false;
            // Slides left by the panel's own width. Before layout, getWidth() is 0, so nothing
            // would move.
            mRoot.animate().translationX(-mRoot.getWidth()).setInterpolator(new AccelerateInterpolator(2));
        }
    }

    public void show() {
        if (!mShowing) {
            // Must become VISIBLE first, because initView left the panel GONE.
            mRoot.setVisibility(View.VISIBLE);
            mShowing = true;
            mRoot.animate().translationX(0).setInterpolator(new DecelerateInterpolator(2));
        }
    }
}
