// Stand-in for GiraffePlayer (tcking.github.com.giraffeplayer), a video player bound to the player
// views of its activity; written from the app's callers (VideoPlayer, video/panel/*).
// It decodes nothing. Every video is a stand-in media of DURATION (20 minutes) whose playing
// position advances with the main looper's clock (SystemClock.uptimeMillis, Handler.postDelayed)
// from play()/start() until pause() or the end; the play-state listener hears each change
// (onLoading, onPlay, onPause, onCompleted). The stand-in media never fails, so onError is not called.
// Views, found by id in the activity: app_video_box (a tap shows or hides the controls),
// app_video_replay (shown at the end, a tap plays again) and the control bar app_video_bottom_box
// with app_video_play, app_video_currentTime, app_video_seekBar, app_video_endTime and
// app_video_fullscreen.
package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seltara.superwifi.R;

import java.util.Locale;

public class GiraffePlayer {

    /**
     * Length of the stand-in media, in ms.
     */
    public static final int DURATION = 20 * 60 * 1000;
    private static final int CONTROL_SHOW_TIME = 3000;
    private static final int PROGRESS_INTERVAL = 1000;
    private static final int SEEK_BAR_MAX = 1000;

    public interface PlayStateChangeListener {
        void onPlay();

        void onPause();

        void onError();

        void onLoading();

        void onCompleted();
    }

    public interface OnPreviewFinishListener {
        void onPreviewFinish();
    }

    public interface OnControlPanelVisibilityChangeListener {
        void change(boolean isShowing);
    }

    /**
     * Preview limit in ms, 0 for none. Subclasses check it and call mOnPreviewFinishListener.
     */
    protected int mPreviewTime;
    protected OnPreviewFinishListener mOnPreviewFinishListener;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final View mBox;
    private final View mReplay;
    private final View mControlBar;
    private final ImageView mPlayButton;
    private final TextView mCurrentTime;
    private final SeekBar mSeekBar;
    private final TextView mEndTime;
    private final ImageView mFullScreenButton;
    private OrientationEventListener mOrientationListener;

    private PlayStateChangeListener mPlayStateChangeListener;
    private OnControlPanelVisibilityChangeListener mOnControlPanelVisibilityChangeListener;

    private String mPath;
    private boolean mIsLive;
    private boolean mFullScreenOnly;
    private int mPortraitHeight;
    private int mPlayIcon;
    private int mPauseIcon;
    private int mFullScreenIcon;
    private int mFullScreenExitIcon;

    private boolean mPlaying;
    /**
     * Position at the last start, seek or pause; while playing, mPositionTime is the clock time
     * that goes with it.
     */
    private int mPosition;
    private long mPositionTime;
    private boolean mShowing;
    private boolean mDragging;

    private final Runnable mCompletion = this::complete;
    private final Runnable mAutoHide = () -> hide(false);
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            updateControls();
            if (mPlaying && mShowing) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public GiraffePlayer(Activity activity) {
        mActivity = activity;
        mBox = activity.findViewById(R.id.app_video_box);
        mReplay = activity.findViewById(R.id.app_video_replay);
        mControlBar = activity.findViewById(R.id.app_video_bottom_box);
        mPlayButton = (ImageView) activity.findViewById(R.id.app_video_play);
        mCurrentTime = (TextView) activity.findViewById(R.id.app_video_currentTime);
        mSeekBar = (SeekBar) activity.findViewById(R.id.app_video_seekBar);
        mEndTime = (TextView) activity.findViewById(R.id.app_video_endTime);
        mFullScreenButton = (ImageView) activity.findViewById(R.id.app_video_fullscreen);
        mPortraitHeight = mBox.getLayoutParams().height;

        mBox.setOnClickListener(v -> {
            if (mShowing) {
                hide(true);
            } else {
                show();
            }
        });
        mReplay.setOnClickListener(v -> start());
        mPlayButton.setOnClickListener(v -> {
            if (mPlaying) {
                pause();
            } else {
                start();
            }
            show();
        });
        mFullScreenButton.setOnClickListener(v -> mActivity.setRequestedOrientation(isPortrait()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        mSeekBar.setMax(SEEK_BAR_MAX);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mCurrentTime.setText(formatTime(toPosition(progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                mHandler.removeCallbacks(mAutoHide);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                seekTo(toPosition(seekBar.getProgress()), true);
            }
        });

        mReplay.setVisibility(View.GONE);
        mControlBar.setVisibility(View.GONE);
        updateFullScreenButton();
        updateControls();
    }

    public void setPlayStateChangeListener(PlayStateChangeListener listener) {
        mPlayStateChangeListener = listener;
    }

    public void setOnPreviewFinishListener(OnPreviewFinishListener listener) {
        mOnPreviewFinishListener = listener;
    }

    public void setOnControlPanelVisibilityChangeListener(OnControlPanelVisibilityChangeListener listener) {
        mOnControlPanelVisibilityChangeListener = listener;
    }

    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }

    public boolean isLive() {
        return mIsLive;
    }

    /**
     * Full screen only keeps the activity in landscape and hides the full-screen button.
     */
    public void setFullScreenOnly(boolean fullScreenOnly) {
        mFullScreenOnly = fullScreenOnly;
        if (fullScreenOnly) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        updateFullScreenButton();
    }

    public void setScaleType(String scaleType) {
        // Nothing is decoded, so there is no picture to scale.
    }

    public void setScaleIcon(int resId) {
        // No scale button: there is no picture to scale.
    }

    /**
     * Height of app_video_box in portrait, a pixel size or a LayoutParams constant.
     */
    public void setPortraitHeight(int portraitHeight) {
        mPortraitHeight = portraitHeight;
    }

    public void setPlayIcon(int resId) {
        mPlayIcon = resId;
        updateControls();
    }

    public void setPauseIcon(int resId) {
        mPauseIcon = resId;
        updateControls();
    }

    public void setFullScreenIcon(int resId) {
        mFullScreenIcon = resId;
        updateFullScreenButton();
    }

    public void setFullScreenExitIcon(int resId) {
        mFullScreenExitIcon = resId;
        updateFullScreenButton();
    }

    public void setControllerBackground(int resId) {
        mControlBar.setBackgroundResource(resId);
    }

    /**
     * While enabled, turning the device turns the activity, if isOrientationChangeEnable() agrees.
     */
    public void setOrientationEventListenerEnable(boolean enable) {
        if (mOrientationListener == null) {
            mOrientationListener = new OrientationEventListener(mActivity) {
                @Override
                public void onOrientationChanged(int degrees) {
                    rotateTo(degrees);
                }
            };
        }
        if (enable) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    public boolean isOrientationChangeEnable() {
        return true;
    }

    /**
     * Opens the stand-in media at url from the start and plays it through start().
     */
    public void play(String url) {
        setVideoPath(url);
        if (mPlayStateChangeListener != null) {
            mPlayStateChangeListener.onLoading();
        }
        start();
        show();
    }

    /**
     * Loads url at position 0, stopped; start() plays it.
     */
    public void setVideoPath(String path) {
        mHandler.removeCallbacks(mCompletion);
        mPath = path;
        mPlaying = false;
        mPosition = 0;
        mReplay.setVisibility(View.GONE);
        updateControls();
    }

    /**
     * Plays from the current position, or from the beginning after the end.
     */
    public void start() {
        if (mPath == null || mPlaying) {
            return;
        }
        if (mPosition >= DURATION) {
            mPosition = 0;
        }
        mPlaying = true;
        mPositionTime = SystemClock.uptimeMillis();
        mHandler.postDelayed(mCompletion, DURATION - mPosition);
        mReplay.setVisibility(View.GONE);
        refreshProgress();
        if (mPlayStateChangeListener != null) {
            mPlayStateChangeListener.onPlay();
        }
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPosition = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mCompletion);
        refreshProgress();
        if (mPlayStateChangeListener != null) {
            mPlayStateChangeListener.onPause();
        }
    }

    public void seekTo(int msec, boolean showControlPanel) {
        mPosition = Math.max(0, Math.min(msec, getDuration()));
        mPositionTime = SystemClock.uptimeMillis();
        if (mPlaying) {
            mHandler.removeCallbacks(mCompletion);
            mHandler.postDelayed(mCompletion, DURATION - mPosition);
        }
        if (showControlPanel) {
            show();
        } else {
            updateControls();
        }
    }

    public int getCurrentPosition() {
        if (!mPlaying) {
            return mPosition;
        }
        return (int) Math.min(DURATION, mPosition + SystemClock.uptimeMillis() - mPositionTime);
    }

    /**
     * DURATION once a video is set, 0 before.
     */
    public int getDuration() {
        return mPath == null ? 0 : DURATION;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Hides the controls; without force, not while the seek bar is being dragged.
     */
    public void hide(boolean force) {
        if (mDragging && !force) {
            return;
        }
        mHandler.removeCallbacks(mAutoHide);
        if (mShowing) {
            mShowing = false;
            mControlBar.setVisibility(View.GONE);
            if (mOnControlPanelVisibilityChangeListener != null) {
                mOnControlPanelVisibilityChangeListener.change(false);
            }
        }
    }

    public boolean isPortrait() {
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Turns back to portrait from landscape, unless full screen only; true when it did.
     */
    public boolean onBackPressed() {
        if (!mFullScreenOnly && !isPortrait()) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams layoutParams = mBox.getLayoutParams();
        layoutParams.height = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                ? mPortraitHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        mBox.setLayoutParams(layoutParams);
        updateFullScreenButton();
    }

    public void onDestroy() {
        mPosition = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacksAndMessages(null);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    private void complete() {
        mPosition = DURATION;
        mPlaying = false;
        refreshProgress();
        // Shown before the listener hears it, so that a caller moving on can hide it again.
        mReplay.setVisibility(View.VISIBLE);
        if (mPlayStateChangeListener != null) {
            mPlayStateChangeListener.onCompleted();
        }
    }

    private void show() {
        if (!mShowing) {
            mShowing = true;
            mControlBar.setVisibility(View.VISIBLE);
            if (mOnControlPanelVisibilityChangeListener != null) {
                mOnControlPanelVisibilityChangeListener.change(true);
            }
        }
        refreshProgress();
        mHandler.removeCallbacks(mAutoHide);
        mHandler.postDelayed(mAutoHide, CONTROL_SHOW_TIME);
    }

    private void rotateTo(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN || !isOrientationChangeEnable()) {
            return;
        }
        int orientation;
        if (degrees > 225 && degrees < 315) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (degrees > 45 && degrees < 135) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if ((degrees < 45 || degrees > 315) && !mFullScreenOnly) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            return;
        }
        if (mActivity.getRequestedOrientation() != orientation) {
            mActivity.setRequestedOrientation(orientation);
        }
    }

    private void refreshProgress() {
        mHandler.removeCallbacks(mProgressTick);
        mProgressTick.run();
    }

    private void updateControls() {
        int position = getCurrentPosition();
        int duration = getDuration();
        mPlayButton.setImageResource(mPlaying ? mPauseIcon : mPlayIcon);
        mCurrentTime.setText(formatTime(position));
        mEndTime.setText(formatTime(duration));
        if (!mDragging) {
            mSeekBar.setProgress(duration > 0 ? (int) ((long) SEEK_BAR_MAX * position / duration) : 0);
        }
    }

    private void updateFullScreenButton() {
        mFullScreenButton.setVisibility(mFullScreenOnly ? View.GONE : View.VISIBLE);
        mFullScreenButton.setImageResource(isPortrait() ? mFullScreenIcon : mFullScreenExitIcon);
    }

    private int toPosition(int progress) {
        return (int) ((long) getDuration() * progress / SEEK_BAR_MAX);
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
