/*
 * Manages the bar above the player: title, back button, episode button, and a clock-and-battery
 * area. initView binds the views and must run before any other method. show() and hide() animate
 * only after setEnable(true), since mEnable starts false. The clock is refreshed by showTime() and
 * on each show() while the time area is visible. A battery receiver fills the battery readout
 * between register() and unregister(), which the host pairs with its start and stop.
 */
package com.seltara.superwifi.video.panel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.widget.BatteryView;
import com.nineoldandroids.animation.ObjectAnimator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoPlayerToolBarPanel {

    private BatteryView mBatteryView;
    private TextView mBatteryInfo;
    private TextView mTime;
    private TextView mTitle;
    private View mRoot;
    private final Activity mActivity;
    private View mTimeBatteryLayout;
    private VideoInfo mVideoInfo;
    private boolean mShowing;
    /**
     * While false, show() and hide() do nothing, leaving visibility to setEnable.
     */
    private boolean mEnable = false;
    private View mEpisode;

    public VideoPlayerToolBarPanel(Activity activity, VideoInfo videoInfo) {
        mActivity = activity;
        mVideoInfo = videoInfo;
    }

    public void initView(View v) {
        mRoot = v.findViewById(R.id.player_tool_bar_layout);
        mTitle = (TextView) v.findViewById(R.id.player_tool_bar_title);
        View back = v.findViewById(R.id.player_tool_back);
        mEpisode = v.findViewById(R.id.player_tool_bar_episode);
        // The episode button appears only when there is more than one episode. An empty or
        // single-entry list hides it.
        if (mVideoInfo.getEpisodeList().size() <= 1) {
            mEpisode.setVisibility(View.GONE);
        } else {
            mEpisode.setVisibility(View.VISIBLE);
        }
        AppUtils.setExpandedHitArea(back);
        back.setOnClickListener(view -> {
            mActivity.onBackPressed();
        });
        initTimeBattery();
    }

    public void setEpisodeClick(View.OnClickListener listener) {
        // A null listener leaves any earlier listener in place.
        if (listener != null) {
            mEpisode.setOnClickListener(listener);
        }
    }

    private void initTimeBattery() {
        mTimeBatteryLayout = mRoot.findViewById(R.id.player_toolbar_time_battery);
        mTimeBatteryLayout.setVisibility(View.GONE);
        mTime = (TextView) mRoot.findViewById(R.id.player_toolbar_time);
        mBatteryInfo = (TextView) mRoot.findViewById(R.id.player_toolbar_battery_info);
        mBatteryView = (BatteryView) mRoot.findViewById(R.id.player_toolbar_battery_view);
    }

    public void renderView(String title) {
        mTitle.setText(title);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void hide() {
        if (mEnable && mShowing) {
            mShowing = false;
            // Slides up by the bar's height over 300 ms with a property animation. The bar is
            // never set GONE here.
            ObjectAnimator.ofFloat(mRoot, "translationY", 0, -mRoot.getHeight()).setDuration(300).start();
        }
    }

    public void show() {
        if (mEnable && !mShowing) {
            mRoot.setVisibility(View.VISIBLE);
            mShowing = true;
            // setY(0) undoes hide()'s upward translation before the slide-in animation plays.
            mRoot.setY(0);

            Animation slideIn = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_top);
            mRoot.startAnimation(slideIn);
            // Refreshes the clock only if the time area is currently shown.
            if (mTimeBatteryLayout.getVisibility() == View.VISIBLE) {
                renderTime();
            }
        }
    }

    /**
     * 24-hour hours and minutes, such as 14:05. The formatter and Date are reused on every render
     * instead of being allocated each time.
     */
    SimpleDateFormat mFormatter = new SimpleDateFormat("HH:mm", Locale.CHINA);
    Date mCurDate = new Date();

    private void renderTime() {
        mCurDate.setTime(System.currentTimeMillis());
        String time = mFormatter.format(mCurDate);
        mTime.setText(time);
    }

    public void setEnable(boolean enable, boolean show) {
        mEnable = enable;
        if (!enable) {
            mRoot.setVisibility(View.GONE);
        }
        // The end visibility depends only on show: VISIBLE or INVISIBLE. enable only gates show()
        // and hide().
        mRoot.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void hideTime() {
        mTimeBatteryLayout.setVisibility(View.GONE);
    }

    public void showTime() {
        mTimeBatteryLayout.setVisibility(View.VISIBLE);
        renderTime();
    }

    public void register() {
        // The battery-changed broadcast is sticky, so the receiver gets the current state right
        // after registering, without waiting for a change.
        mActivity.registerReceiver(batteryChangedReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public void unregister() {
        // Context.unregisterReceiver throws for a receiver that is not registered, so this must
        // follow a matching register().
        mActivity.unregisterReceiver(batteryChangedReceiver);
    }

    /**
     * 电池广播接收
     */
    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra("level", 0);// 获得当前电量
                int scale = intent.getIntExtra("scale", 100);// 获得手机总电量
                // Integer percentage, truncated. A level of 3 on a scale of 4 gives 300 / 4 = 75.
                int power = level * 100 / scale;
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // A full battery counts as charging for the icon, just like active charging.
                boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

                mBatteryInfo.setText(power + "%");
                mBatteryView.setPower(power, isCharging);
            }
        }
    };
}
