/*
 * Handles fragment navigation for the Fragmentation library. The pop methods go back from a
 * SupportFragment or a SupportActivity and only log an error for any other type. start posts a
 * StartFragmentEvent on the default EventBus instead of starting the fragment itself, leaving the
 * launch to whatever subscribes to that event.
 */
package com.seltara.superwifi.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.mainpage.StartFragmentEvent;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment related utils
 */

public class FragmentUtils {
    private static final String TAG = "FragmentUtils";

    public static void pop(Fragment fragment) {
        if (fragment instanceof SupportFragment) {
            ((SupportFragment)fragment).pop();
        } else {
            LogUtils.e(TAG, "pop(), unsupported fragment");
        }
    }

    public static void pop(Activity activity) {
        if (activity instanceof SupportActivity) {
            ((SupportActivity) activity).onBackPressedSupport();
        } else {
            LogUtils.e(TAG, "pop(), unsupported activity");
        }
    }

    public static void start(SupportFragment fragment) {
        EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }
}
