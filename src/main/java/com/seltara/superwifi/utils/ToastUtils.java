/*
 * Shows toast messages, given as text or string resource ids, through the template library's toast
 * helper with the context from SuperWifiApplication.get(); the id overloads resolve the text
 * through ResourceUtils first.
 */
package com.seltara.superwifi.utils;

import android.support.annotation.StringRes;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.application.SuperWifiApplication;

public class ToastUtils {

    public static void show(@StringRes int resId) {
        show(ResourceUtils.getString(resId));
    }

    public static void show(String string) {
        com.seltara.apptemplate.component.utils.ToastUtils.show(SuperWifiApplication.get(), string);
    }

    public static void showDebug(@StringRes int resId) {
        showDebug(ResourceUtils.getString(resId));
    }

    public static void showDebug(String string) {
        // Debug toasts appear only when AppUtils.isDebug() is true, and carry a "debug: " prefix.
        if (AppUtils.isDebug()) {
            com.seltara.apptemplate.component.utils.ToastUtils.show(SuperWifiApplication.get(), ("debug: " + string));
        }
    }
}
