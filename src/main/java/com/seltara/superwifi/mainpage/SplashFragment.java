/*
 * Shows a centred logo and, after a fixed delay, asks the hosting MainActivity to switch to the
 * main tabs. The switch is posted on a Handler when the view is created and removed when the view
 * is destroyed. So it fires only while this view exists.
 */
package com.seltara.superwifi.mainpage;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;

/**
 * Start screen: the logo for a moment, then the main tabs take its place.
 */
public class SplashFragment extends BaseFragment {
    /**
     * Delay in milliseconds, so 2000 is two seconds.
     */
    private static final long SPLASH_TIME = 2000;

    /**
     * Made with the creating thread's looper, the main thread for a fragment, so the runnable runs
     * on the UI thread.
     */
    private final Handler mHandler = new Handler();

    private final Runnable mToMainUi = () -> {
        // Checked when the delay ends, not when posted, because the fragment or its host may have
        // changed in the meantime; any other host gets no switch.
        if (isAlive() && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).toMainUi();
        }
    };

    public static SplashFragment newInstance() {
        Bundle args = new Bundle();
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        ImageView logo = new ImageView(getActivity());
        logo.setImageResource(R.drawable.img_homelogo);
        root.addView(logo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Posted on each view creation, so a recreated view starts a fresh two-second wait.
        mHandler.postDelayed(mToMainUi, SPLASH_TIME);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Drops a pending switch, so leaving the splash early never triggers toMainUi later.
        mHandler.removeCallbacks(mToMainUi);
        super.onDestroyView();
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
