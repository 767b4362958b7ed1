/*
 * Static wrappers that pass a tag and a message straight to android.util.Log at five levels, with
 * no filtering or formatting of their own.
 */
package com.seltara.apptemplate.component.utils;

import android.util.Log;

/**
 * Logcat wrappers; usable before the application context exists.
 */
public class LogUtils {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
