/*
 * Plays one live channel full screen through a ThinkoPlayerView, with playback gated on a Wi-Fi
 * check. onStart registers a connectivity receiver and calls start, which plays at once on Wi-Fi
 * or after the user accepts the mobile-data dialog; onStop unregisters the receiver and stops the
 * player. The receiver shares mForcePlay and mStopByNetwork with start: a switch to mobile data
 * stops playback and sets mStopByNetwork, and a later acceptable connection restarts it. Touches
 * show the VideoCtrlView toolbar and a main-thread Handler hides it after a delay, while player
 * events and the viewing time are sent as report events tagged with the channel.
 */
package com.seltara.superwifi.stream;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltara.apptemplate.component.app.BaseActivity;
import com.seltara.apptemplate.component.utils.NetworkUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.report.ReportEvent;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.starschina.abs.media.ThinkoPlayerListener;
import com.starschina.media.ThinkoPlayerView;
import com.starschina.types.DChannel;

import java.util.ArrayList;

public class StreamActivity extends BaseActivity {

    private static final String TAG = "StreamActivity";

    private ThinkoPlayerView mPlayerView;

    /**
     * The mobile-data warning dialog, kept so that a new warning replaces the old one and a Wi-Fi
     * connection can dismiss it.
     */
    private AlertDialog mDialog;

    private DChannel mChannel;

    private LoadingView mLoadingView;

    private VideoCtrlView mCtrlView;

    /**
     * Set when a switch to mobile data stopped playback; networkConnected restarts only while it
     * is true, and start clears it once playback begins.
     */
    private boolean mStopByNetwork;

    /**
     * Set once the user accepts mobile-data playback; after that, start and the receiver no longer
     * require Wi-Fi for the rest of this activity's life.
     */
    private boolean mForcePlay;

    /**
     * Taken at the end of onCreate; onDestroy subtracts it to report the viewing duration.
     */
    private long mStartTime;

    /**
     * 隐藏控制栏消息
     */
    private static final int MESSAGE_HIDE_TOOL_BAR = 0x1;

    private MyListAdapter mAdapter;

    /**
     * Only onPrepared and onError send report events, and the other callbacks just log; onInfo and
     * onError both return false.
     */
    private ThinkoPlayerListener mListener = new ThinkoPlayerListener() {

        @Override
        public void onPrepared() {
            Log.i("demo", "onPrepared");
            report(ReportUtils.getReportEvent("PLAYER_STREAM_ONPREPARED"));
        }

        @Override
        public void onNetworkSpeedUpdate(int speed) {
            Log.i("demo", "onNetworkSpeedUpdate");
        }

        @Override
        public boolean onInfo(int arg0, int arg1) {
            Log.i("demo", "onInfo");
            return false;
        }

        @Override
        public boolean onError(int arg0, int arg1) {
            Log.e("demo", "onError[arg0:" + arg0 + ",arg1:" + arg1 + "]");
            report(ReportUtils.getReportEvent("PLAYER_STREAM_ONERROR"));
            return false;
        }

        @Override
        public void onCompletion() {
            Log.i("demo", "onCompletion");
        }

        @Override
        public void onBuffer(float percent) {
            Log.i("demo", "onBuffer:" + percent);
        }
    };

    /**
     * Switches playback to the tapped channel: the current stream is stopped before the new
     * videoId is prepared, and the toolbar title follows. This relies on the adapter holding data
     * for the position.
     */
    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            mPlayerView.stop();
            Channel ch = mAdapter.getItem(position);
            mPlayerView.prepareToPlay(ch.videoId, ch.videoName);
            mCtrlView.setTitle(ch.videoName);
        }
    };



    /**
     * Bound to the main looper so hideToolBar touches views on the UI thread;
     * MESSAGE_HIDE_TOOL_BAR is the only message it acts on, and any other is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_HIDE_TOOL_BAR:
                    hideToolBar();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs on each connectivity change. When connected with Wi-Fi, or with any network after
     * mobile data was accepted, it resumes playback if the network had stopped it. When connected
     * without Wi-Fi and without consent, it stops playback, marks it as stopped by the network and
     * asks again. A disconnect goes to networkDisconnected.
     */
    private BroadcastReceiver mNetWorkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isNetworkConnected(context)) {
                boolean isWifi = NetworkUtils.isWifiConnected(context);
                Log.i(TAG, "network connected " + (isWifi ? "wifi" : "not wifi"));
                if (mForcePlay || isWifi) {
                    // Only Wi-Fi dismisses a showing warning, because on mobile data the dialog
                    // still needs an answer.
                    if (isWifi && mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    networkConnected();
                } else {
                    // Setting the flag before stopping lets networkConnected restart playback once
                    // an acceptable network returns.
                    mStopByNetwork = true;
                    stop();
                    showPlayNotWifiDialog();
                }
            } else {
                Log.i(TAG, "network disconnected");
                networkDisconnected();
            }
        }
    };



    /**
     * Reads the DChannel passed as the serializable "channel" extra, which is used at once, so the
     * extra must be present. Builds the player with loading and control views filling the player
     * RelativeLayout and starts the timer for the duration report. Playback itself begins in
     * onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_player);
        mChannel = (DChannel) getIntent().getSerializableExtra("channel");
        Log.d("demo", "ch:" + mChannel.toString());

        mPlayerView = new ThinkoPlayerView(this);
        mLoadingView = new LoadingView(this);
        mCtrlView = new VideoCtrlView(this);
        mPlayerView.setMediaCtrlView(mCtrlView);
        mCtrlView.setTitle(mChannel.name);
        mCtrlView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams lpPlay = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mPlayerView.setLoadingView(mLoadingView, lpPlay);
        mPlayerView.setLayoutParams(lpPlay);
        mPlayerView.setPlayerSize(0, 0);
        mPlayerView.setPlayerListener(mListener);

        RelativeLayout rl_player = (RelativeLayout) findViewById(R.id.player);
        rl_player.addView(mPlayerView);

        mLoadingView = new LoadingView(this);
        RelativeLayout.LayoutParams lpLoading = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mPlayerView.setLoadingView(mLoadingView, lpLoading);

        mCtrlView = new VideoCtrlView(this);
        mPlayerView.setMediaCtrlView(mCtrlView);
        mCtrlView.setTitle(mChannel.name);
        mCtrlView.setVisibility(View.INVISIBLE);
        mPlayerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the first touch of a gesture shows the toolbar. Returning true consumes
                // every touch on the player view.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showToolBar();
                }
                return true;
            }
        });
        mStartTime = System.currentTimeMillis();
    }

    /**
     * Restarts the current channel: the player is stopped before prepareToPlay so a new session
     * begins. The control view's reload button calls this.
     */
    public void reload() {
        mPlayerView.stop();
        mPlayerView.prepareToPlay(mChannel.id, mChannel.name);
    }

    /**
     * Forces landscape, hides the status bar and stretches the player to fill its parent, using
     * the same 0,0 player size as onCreate.
     */
    public void landscape(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mPlayerView.setLayoutParams(lp);
        mPlayerView.setPlayerSize(0, 0);
    }

    /**
     * Forces portrait, shows the status bar again and fixes the player at 480 by 300 dp;
     * setLayoutParams gets pixels through dip2px, while setPlayerSize gets the raw values 480 and
     * 300.
     */
    public void portrait(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                dip2px(this, 480),
                dip2px(this, 300));
        mPlayerView.setLayoutParams(lp);
        mPlayerView.setPlayerSize(480, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Plays only on Wi-Fi unless mobile play was accepted; otherwise it shows the warning without
     * playing. mStopByNetwork is cleared only on the playing path.
     */
    private void start() {
        if (mForcePlay || NetworkUtils.isWifiConnected(this)) {
            mPlayerView.prepareToPlay(mChannel.id, mChannel.name);
            mStopByNetwork = false;
        } else {
            showPlayNotWifiDialog();
        }
    }

    /**
     * Replaces any earlier dialog with one that cannot be cancelled, so the user must answer. Yes
     * sets mForcePlay and calls start again, which now plays on any network. No closes the
     * activity.
     */
    private void showPlayNotWifiDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(com.seltara.superwifi.R.string.network_mobile_warning);
        builder.setPositiveButton(com.seltara.superwifi.R.string.yes, (dialog, which) -> {
            mForcePlay = true;
            start();
            dialog.dismiss();
        });
        builder.setNegativeButton(com.seltara.superwifi.R.string.no, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Registers the receiver before start so network changes during playback are seen. onStop
     * undoes both steps, and since unregisterReceiver throws for a receiver that is not
     * registered, the two calls must stay paired.
     */
    @Override
    protected void onStart() {
        super.onStart();
        register();
        mCtrlView.onStart();
        start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregister();
        mCtrlView.onStop();
        stop();
    }

    /**
     * Reports viewing time in whole minutes, rounded down to a multiple of five and counted from
     * onCreate. Example: 17 min 40 s is 1,060,000 ms, which gives 1060 s, then 17 min, then 17 / 5
     * = 3, times 5 = 15. The player is released after the report.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        long endTime = System.currentTimeMillis();
        int duration = (int) (((endTime - mStartTime) / 1000) / 60 / 5) * 5;

        ReportEvent reportEvent = ReportUtils.getReportEvent("PLAYER_STREAM_PLAYING_DURATION");
        reportEvent.addParam("DURATION", String.valueOf(duration));
        report(reportEvent);

        mPlayerView.release();
    }

    /**
     * The player gets each key first; the activity's default handling runs only if the player does
     * not consume it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mPlayerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Every report from this screen goes through here so that it carries the channel parameters.
     */
    private void report(@NonNull ReportEvent reportEvent) {
        ReportManager.get().report(setPlayParams(reportEvent));
    }

    /**
     * Adds the channel name and id, and adds the current programme name only when currentEpg is
     * set; with no channel, the event is returned unchanged.
     */
    private ReportEvent setPlayParams(@NonNull ReportEvent reportEvent) {
        if (mChannel != null) {
            reportEvent.addParam("VIDEO_CHANNEL", mChannel.name);
            reportEvent.addParam("VIDEO_ID", String.valueOf(mChannel.id));
            if (mChannel.currentEpg != null) {
                reportEvent.addParam("VIDEO_NAME", mChannel.currentEpg.name);
            }
        }
        return reportEvent;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating: at
     * density 1.5, 300 dp gives 450 + 0.5 = 450.5, which becomes 450.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void requestedOrientation (int orientation){
        setRequestedOrientation(orientation);
    }

    OrientationEventListener mOrientationListener = null;
    /**
     * Records the layout last applied, so each orientation switch happens once per crossing and
     * not on every sensor reading.
     */
    boolean isPortrait =  true;
    /**
     * Readings above 225 and below 315 degrees mean landscape, and readings above 315 or between 0
     * and 45 (exclusive) mean portrait. Any other value, including exactly 0, 45, 225, 315 and the
     * -1 reported for an unknown angle, changes nothing. Example: a reading of 270 while in
     * portrait switches to landscape once, and a later reading of 10 switches back.
     */
    private void initOrientationListener() {
        mOrientationListener = new OrientationEventListener(this,
                SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation > 225 && orientation < 315) {
                    if (isPortrait) {
                        Log.d("demo", "切换成横屏");
                        requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        landscape();
                        isPortrait = false;
                    }
                }else if (((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45))) {
                    if (!isPortrait) {
                        Log.d("demo", "切换成竖屏");
                        requestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        portrait();
                        isPortrait = true;

                    }
                }
            }
        };
    }

    /**
     * Clearing all pending messages before posting a new one makes the toolbar hide 3000 ms after
     * the latest touch: touches at 0 and 2000 ms hide it at 5000 ms, not at 3000 ms.
     */
    private void showToolBar() {
        mCtrlView.showToolBar();

        // 移除之前的隐藏控制栏消息
        mHandler.removeCallbacksAndMessages(null);
        // 发送新的隐藏控制栏消息
        mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_TOOL_BAR, 3000);
    }

    /**
     * 隐藏控制栏
     */
    private void hideToolBar() {
        mCtrlView.hideToolBar();
    }

    /**
     * Toggles FLAG_FULLSCREEN on the window attributes and the navigation-hiding system UI flags
     * on the decor view; sticky immersive mode is added only from KitKat, the API level that
     * defines it.
     */
    public void setFullScreen(boolean enable) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (enable) {
            // 设置全屏标志
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
        } else {
            // 设置非全屏标志
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
        }

        View decorView = getWindow().getDecorView();
        int uiVisibility = decorView.getSystemUiVisibility();
        if (enable) {
            //全屏
            uiVisibility = uiVisibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiVisibility = uiVisibility | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            decorView.setSystemUiVisibility(uiVisibility);
        } else {
            //非全屏
            uiVisibility = uiVisibility & ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            decorView.setSystemUiVisibility(uiVisibility);

        }
    }

    /**
     * 注册网络变化广播
     */
    public void register() {
        registerReceiver(mNetWorkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 注销网络变化广播
     */
    public void unregister() {
        unregisterReceiver(mNetWorkReceiver);
    }

    private void stop() {
        mPlayerView.stop();
    }

    /**
     * Resumes only playback that a network switch stopped; in any other case a reconnect leaves
     * the player alone.
     */
    private void networkConnected() {
        if (mStopByNetwork) {
            start();
        }
    }

    private void networkDisconnected() {

    }



    /**
     * Channel adapter backed by whatever list setData passes in. With no list, it reports zero
     * rows and getItem returns null, and item ids are the positions.
     */
    private class MyListAdapter extends BaseAdapter {
        private ArrayList<Channel> mDatas;
        public void setData(ArrayList<Channel> chs) {
            mDatas = chs;
        }
        @Override
        public int getCount() {
            return mDatas != null ? mDatas.size() : 0;
        }

        @Override
        public Channel getItem(int position) {
            return mDatas != null ? mDatas.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given and inflates item_list only for new rows; a
            // null entry leaves a reused row with its previous text.
            if (convertView == null) {
                convertView = View.inflate(StreamActivity.this, R.layout.item_list, null);
            }
            Channel channel = mDatas.get(position);
            if (channel != null) {
                TextView cnlName = (TextView) convertView.findViewById(R.id.tv_cnlname);
                cnlName.setText(channel.videoName);
            }
            return convertView;
        }
    }

}
