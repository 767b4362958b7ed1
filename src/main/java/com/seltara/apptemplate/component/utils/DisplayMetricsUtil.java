package com.seltara.apptemplate.component.utils;

import android.util.DisplayMetrics;

import com.seltara.apptemplate.AppContext;

/**
 * Screen size in pixels and dp conversion, from the application's display metrics.
 */
public class DisplayMetricsUtil {

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * Rounded to the nearest pixel: 5dp at density 3 gives 15.
     */
    public static int dip2px(float dp) {
        return (int) (dp * getDisplayMetrics().density + 0.5f);
    }

    private static DisplayMetrics getDisplayMetrics() {
        return AppContext.get().getApplication().getResources().getDisplayMetrics();
    }
}
