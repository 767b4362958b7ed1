/*
 * Tracks whether the current Wi-Fi has been confirmed by a server request, and announces each
 * outcome over EventBus. stateChanged is the entry point: when Wi-Fi is connected it calls check,
 * which sends at most one requestConfirmWifi at a time. The answer returns through onBizResult (id
 * 601) to onGetConfirmWifi, which passes the response's isAp_connected to notifyResult. A
 * connected-to-disconnected change reports false without any request. The previously reported
 * value travels in each WifiConfirmEvent, and releaseState clears it.
 */
package com.seltara.superwifi.wifi;

import android.util.Log;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.NetworkUtils;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.download.event.UserInfoRefreshEvent;
import com.seltara.superwifi.protocol.RspConfirmWifi;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.wifi.event.WifiConfirmEvent;

import org.greenrobot.eventbus.EventBus;

public class ConfirmWifiCheck implements BizCallback {

    private static final String TAG = "ConfirmWifiCheck";
    /**
     * Wi-Fi state from the previous stateChanged call, so a disconnect is reported only on the
     * connected-to-disconnected edge.
     */
    private boolean mIsWifiConnected;
    private boolean mHasConfirmWifi = false;
    /**
     * True while a confirm request is outstanding; onBizResult clears it for any result id.
     */
    private boolean mWaiting = false;
    private static ConfirmWifiCheck mInstance = null;
    /**
     * Last value passed to notifyResult, sent as the old flag of the next event.
     */
    private boolean mOldConfirWifi = false;

    private ConfirmWifiCheck() {

    }

    public static ConfirmWifiCheck get() {
        if (null == mInstance) {
            mInstance = new ConfirmWifiCheck();
        }
        return mInstance;
    }

    public void check() {

        // Calls made while a request is in flight are dropped, so two quick connect broadcasts
        // trigger one request.
        if (!mWaiting) {
            mWaiting = true;
            SuperWifiService.get().requestConfirmWifi(this);
        }

    }

    public boolean hasConfirmWifi() {
        return mHasConfirmWifi;
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        // Cleared before the id switch, so even an unexpected id lets the next check send again.
        mWaiting = false;
        switch (bizResult.getId()) {
            case 601:
                onGetConfirmWifi(bizResult);
                break;
            default:
                break;
        }
    }

    private void onGetConfirmWifi(BizResult result) {
        // Failure paths reset the flag but post no event and leave mOldConfirWifi unchanged, so
        // subscribers keep the last reported value.
        if (!result.getSucceed()) {
            mHasConfirmWifi = false;
            LogUtils.e(TAG, "onGetConfirmWifi() failed");
            return;
        }
        RspConfirmWifi wifiData = (RspConfirmWifi) result.getData();
        if (wifiData == null || wifiData.getData() == null) {
            mHasConfirmWifi = false;
            LogUtils.e(TAG, "onGetConfirmWifi() wifiData is null");
            return;
        }
        notifyResult(wifiData.getData().isAp_connected());
    }

    public void stateChanged() {
        boolean wifiConnected = NetworkUtils.isWifiConnected(SuperWifiApplication.get());
        if (wifiConnected) {
            check();
        } else {//wifi未连接或断开
            // A disconnect seen while already disconnected posts nothing.
            if (mIsWifiConnected) {//wifi从连接到断开
                notifyResult(false);
            }
        }
        // Stored after the branch so the edge test above compares against the previous call's
        // value.
        mIsWifiConnected = wifiConnected;
    }

    private void notifyResult(boolean isConfirm) {
        mHasConfirmWifi = isConfirm;
        // mOldConfirWifi still holds the prior result here and is updated only after posting, so a
        // true result followed by a false one posts an event of (false, true).
        EventBus.getDefault().post(new WifiConfirmEvent(isConfirm, mOldConfirWifi));
        EventBus.getDefault().post(new UserInfoRefreshEvent());
        Log.i(TAG, "notifyResult isConfirmed " + isConfirm);
        ToastUtils.showDebug("wan connected : " + isConfirm);
        mOldConfirWifi = isConfirm;
    }

    /**
     * The next event will then carry false as its old value, whatever was last reported.
     */
    public void releaseState(){
        mOldConfirWifi = false;
    }

}
