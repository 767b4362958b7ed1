/*
 * Builds the version label for the about screen from the configured version name and adds a debug
 * suffix in debug builds; renderView must run before the bound field shows any text.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.databinding.ObservableField;

import com.seltara.apptemplate.AppConfig;
import com.seltara.superwifi.utils.AppUtils;

/**
 * 描述:关于我们界面ViewModel
 **/
public class AboutUsViewModel {
    protected ObservableField<String> mVersionString = new ObservableField<>();

    public AboutUsViewModel() {
    }

    public ObservableField<String> getVersionString() {
        return mVersionString;
    }

    public void renderView() {
        String currentVersion = AppConfig.get().app().getVersionName();
        // For version name 3.2 in a debug build, the label is the fixed prefix followed by
        // "V3.2-debug".
        mVersionString.set("旅伴 V" + currentVersion + (AppUtils.isDebug() ? "-debug" : ""));
    }
}
