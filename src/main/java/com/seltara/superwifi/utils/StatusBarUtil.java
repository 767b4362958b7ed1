package com.seltara.superwifi.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏与虚拟按键栏相关方法
 */
public class StatusBarUtil {

    /**
     * For a layout drawn under a translucent status bar: adds the status bar height to the view's
     * top padding, and to its height when that is fixed, so the content stays below the bar.
     */
    public static void fixStatusPadding(View view) {
        int statusBarHeight = getDimensionPixelSize(view.getResources(), "status_bar_height");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * True when the display's full size is larger than the area left to apps, which is what an
     * on-screen navigation bar takes away.
     */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics shown = new DisplayMetrics();
        display.getMetrics(shown);
        return real.heightPixels > shown.heightPixels || real.widthPixels > shown.widthPixels;
    }

    /**
     * The system's navigation bar height in pixels, or 0 when the system does not define one.
     */
    public static int getNavigationBarHeight(Activity activity) {
        return getDimensionPixelSize(activity.getResources(), "navigation_bar_height");
    }

    private static int getDimensionPixelSize(Resources resources, String name) {
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
