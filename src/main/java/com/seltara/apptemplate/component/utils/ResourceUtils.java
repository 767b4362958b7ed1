package com.seltara.apptemplate.component.utils;

import android.support.v4.content.ContextCompat;

import com.seltara.apptemplate.AppContext;

/**
 * Resources read through the application, for code that has no Context at hand.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppContext.get().getApplication().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppContext.get().getApplication(), resId);
    }
}
