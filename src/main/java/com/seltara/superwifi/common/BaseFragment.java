/*
 * Reports page views to StatService for each fragment: a page begins when the fragment attaches
 * and ends when it detaches. Tracking passes between this fragment and the one before it in the
 * stack, from getPreFragment, so that only the top page counts. The mTracking flag pairs each
 * trackBeginPage with one trackEndPage. Subclasses supply the page name, and an empty name turns
 * tracking off.
 */
package com.seltara.superwifi.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.tencent.stat.StatService;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * 所有Fragment的基类
 *
 */
public abstract class BaseFragment extends SwipeBackFragment {

    private static final String TAG = "BaseFragment";

    /**
     * True only between a trackBeginPage and its matching trackEndPage. It stops a second begin or
     * end when both the passive and the active paths reach the same fragment.
     */
    private boolean mTracking;

    /**
     * True only while the host activity exists and is not finishing, and the fragment is added and
     * is neither being removed nor detached.
     */
    public final boolean isAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing()
            && !isRemoving() && !isDetached() && isAdded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        startTrack();
    }

    @Override
    public void onDetach() {
        endTrack();
        super.onDetach();
    }

    public void startTrack() {
        // When this fragment goes on top of another BaseFragment, that fragment's page ends before
        // this one begins.
        SupportFragment preFragment = getPreFragment();
        if (preFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) preFragment;
            baseFragment.endTrackPassive();
        }
        startTrackPassive();
    }

    public void startTrackPassive() {
        if (!mTracking) {

            String pageName = getPageName();
            // With an empty page name, mTracking stays false, so the later endTrackPassive does
            // nothing either.
            if (TextUtils.isEmpty(pageName)) {
                LogUtils.w(TAG, "startTrack(), pageName is empty, not track.");
            } else {
                LogUtils.i(TAG, "startTrack() " + getPageName());
                StatService.trackBeginPage(SuperWifiApplication.get(), getPageName());
                mTracking = true;
            }
        }
    }

    public void endTrack() {
        // This is the reverse of startTrack: end this page first, then resume the previous
        // fragment's page.
        endTrackPassive();
        SupportFragment preFragment = getPreFragment();
        if (preFragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) preFragment;
            baseFragment.startTrackPassive();
        }
    }

    public void endTrackPassive() {
        if (mTracking) {

            String pageName = getPageName();
            if (TextUtils.isEmpty(pageName)) {
                LogUtils.w(TAG, "endTrack(), pageName is empty, not track.");
            } else {
                LogUtils.i(TAG, "endTrack() " + getPageName());
                StatService.trackEndPage(SuperWifiApplication.get(), getPageName());
                mTracking = false;
            }
        }
    }

    @Override
    public void hideSoftInput() {
        super.hideSoftInput();
    }

    protected abstract String getPageName();
}
