/*
 * Backs the Wi-Fi check dialog layout with observable title and button text that renderView sets.
 * A button click does not act on the dialog directly. Instead it posts PopupNoticeEvent(1) on
 * EventBus.
 */
package com.seltara.superwifi.wifi.viewmodel;

import android.databinding.ObservableField;

import com.seltara.superwifi.wifi.WifiCheckDialog;
import com.seltara.superwifi.wifi.event.PopupNoticeEvent;

import org.greenrobot.eventbus.EventBus;

public class WifiCheckViewModel {
    protected ObservableField<String> mTitleString = new ObservableField<>();
    protected ObservableField<String> mButtonText = new ObservableField<>();
    protected ObservableField<String> mUpdateTips = new ObservableField<>();
    private WifiCheckDialog mDialog;

    public WifiCheckViewModel(WifiCheckDialog wifiCheckDialog) {
        mDialog = wifiCheckDialog;
    }

    public ObservableField<String> getTitleString() {
        return mTitleString;
    }

    public ObservableField<String> getButtonText() {
        return mButtonText;
    }

    public ObservableField<String> getUpdateTips() {
        return mUpdateTips;
    }

    /**
     * Setting the ObservableFields pushes the values to the bound views; the dialog calls this
     * once, when it is created.
     */
    public void renderView(String title, String buttonText) {
        mTitleString.set(title);
        mButtonText.set(buttonText);
    }

    public void onClick(){
        EventBus.getDefault().post(new PopupNoticeEvent(1));
    }
}
