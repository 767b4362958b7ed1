/*
 * Hosts the app's fragment stack in main_layout and handles back presses, event-bus registration
 * and page tracking around the activity lifecycle. A fresh start loads the main tab fragment as
 * root. While resumed, it refreshes user and download data, listens for a sticky request to open
 * the category page and tells the top fragment to start tracking. Pausing reverses the listening
 * and the tracking, and destruction tears down the media environment and the Wi-Fi confirmation
 * state.
 */
package com.seltara.superwifi.mainpage;

import android.os.Bundle;

import com.seltara.apptemplate.component.utils.ToastUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.category.CategoryFragment;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.BaseSupportActivity;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.video.event.LookUpScoreEvent;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.starschina.media.ThinkoEnvironment;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseSupportActivity {


    /**
     * Time of the last back press that showed the exit toast; 0 means no such press yet.
     */
    long mLastTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies before any view is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // After a state restore, the fragment manager rebuilds the stack itself, so the root is
        // loaded only on a fresh start.
        if (savedInstanceState == null) {
            toMainUi();
        }
    }

    public void toSplash() {
        replaceLoadRootFragment(R.id.main_layout, SplashFragment.newInstance(), true);
    }

    public void toMainUi() {
        replaceLoadRootFragment(R.id.main_layout, MainTabFragment.newInstance(), true);
    }


    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // Double-press exit: a press at t=0 shows the toast, a press at 1500 ms finishes, and
            // a press at 2500 ms shows the toast again.
            if (System.currentTimeMillis() - mLastTime < 2000) {
                finish();
            } else {
                ToastUtils.show(this, R.string.exit_tip);
                mLastTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


    @Override
    protected void onResume() {
        super.onResume();
        ScoreManager.getInstance().getUserInfo();
        DownloadManager.getInstance().refreshDownloadRecord();
        // Registering in onResume also delivers any LookUpScoreEvent posted while the activity was
        // paused, because that subscriber is sticky.
        EventBus.getDefault().register(this);
        startTrack();

    }

    private void startTrack() {
        SupportFragment supportFragment = getTopFragment();
        if (supportFragment instanceof BaseFragment) {
            ((BaseFragment) supportFragment).startTrack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        endTrack();
    }

    private void endTrack() {
        SupportFragment supportFragment = getTopFragment();
        if (supportFragment instanceof BaseFragment) {
            ((BaseFragment) supportFragment).endTrack();
        }
    }


    @Subscribe(sticky = true)
    public void onLookUpScoreEvent(LookUpScoreEvent event) {
        FragmentUtils.start(CategoryFragment.newInstance(CategoryFragment.TAB_TYPE_NORMAL));
        // Removing the sticky event stops it from reopening the category page at the next resume.
        EventBus.getDefault().removeStickyEvent(LookUpScoreEvent.class);
    }

    @Override
    protected void onDestroy() {
        // Both teardowns run before super.onDestroy.
        ThinkoEnvironment.tearDown();
        ConfirmWifiCheck.get().releaseState();
        super.onDestroy();
    }
}
