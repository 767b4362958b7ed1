/*
 * Backs a dialog saying the connected Wi-Fi belongs to a different plate number than the one the
 * user is registered with. renderView fills the message with that plate, and onClick opens the
 * system Wi-Fi settings.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.provider.Settings;

public class DiffentWifiDialogViewModel {
    private ObservableField<String> mContent = new ObservableField<>();
    private final Activity mActivity;

    public DiffentWifiDialogViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableField<String> getContent() {
        return mContent;
    }

    public void onClick(){
        // The standard settings action, started from the held activity, opens the system Wi-Fi
        // settings page.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        mActivity.startActivity(intent);
    }

    public void renderView(String plateNo){
        mContent.set("当前连接的是 " + plateNo + " 的wifi,与您认证的车牌号不符");
    }
}
