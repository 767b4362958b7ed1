/*
 * Drives one row of the network list. renderView fills the name, signal icon and state from a
 * ScanResult and builds the row's click listener. WifiChangeEvent updates then move the row
 * between the unconnected, connecting, connected and reconnect states. A click on an unconnected
 * row posts a BssidEvent, turns Wi-Fi on and adds the network as a no-password type. A click in
 * the reconnect state opens the system Wi-Fi settings. Reaching connected with a matching SSID
 * posts PopupNoticeEvent(1).
 */
package com.seltara.superwifi.wifi.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.wifi.CustomWifiManager;
import com.seltara.superwifi.wifi.event.BssidEvent;
import com.seltara.superwifi.wifi.event.PopupNoticeEvent;
import com.seltara.superwifi.wifi.event.WifiChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Per-row state machine. It registers with EventBus on construction so every row hears each
 * WifiChangeEvent, until the row's view leaves its window.
 */
public class WifiInfoItemViewModel {
    /**
     * Only UNCONNECTED and RECONNECT respond to clicks; CONNECTING and CONNECTED ignore them.
     */
    private static final int WIFI_UNCONNECTED = 1;
    private static final int WIFI_RECONNECT = 2;
    private static final int WIFI_CONNECTING = 3;
    private static final int WIFI_CONNECTED = 4;
    private static final String TAG = "WifiInfoItemViewModel";
    protected ObservableField<String> mName = new ObservableField<>();
    protected ObservableField<Integer> mSignal = new ObservableField<>();
    protected ObservableField<String> mState = new ObservableField<>();
    private ScanResult mData;
    private Activity mActivity;
    private int mWifiState = WIFI_UNCONNECTED;
    /**
     * Null until the first renderView with non-null data.
     */
    private View.OnClickListener mOnClickListener;

    public WifiInfoItemViewModel(Activity activity) {
        this.mActivity = activity;
        EventBus.getDefault().register(this);
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableField<Integer> getSignal() {
        return mSignal;
    }

    public ObservableField<String> getState() {
        return mState;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void renderView(ScanResult data) {
        // A null ScanResult leaves the previous contents and listener in place.
        if (data != null) {
            mData = data;
            mName.set(mData.SSID);
            // With four levels the result is 0 to 3.
            setSignal(WifiManager.calculateSignalLevel(mData.level, 4));
            mState.set("");
            mWifiState = WIFI_UNCONNECTED;
            // Rebuilt on each render to capture the current mData. mState and mWifiState start
            // over for the new network.
            mOnClickListener = view -> {
                if (mWifiState == WIFI_UNCONNECTED) {
                    EventBus.getDefault().post(new BssidEvent(mData.BSSID));
                    CustomWifiManager.getInstance().openWifi();
                    CustomWifiManager.getInstance().addNetwork(mData.SSID, "WIFI_PASSWORD", CustomWifiManager.TYPE_NO_PASSWORD);
                    mState.set(ResourceUtils.getString(R.string.wifi_connecting));
                    // Moving to CONNECTING at once makes further clicks do nothing until a
                    // WifiChangeEvent sets another state.
                    mWifiState = WIFI_CONNECTING;
                } else if (mWifiState == WIFI_RECONNECT) {
                    // RECONNECT means the BSSID matched but the SSID did not, so the user picks
                    // the network in system settings.
                    mActivity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            };
        }
    }

    @Subscribe
    public void onWifiChangeEvent(WifiChangeEvent event) {
        // Rows match by BSSID. Every other row has its text blanked and counts as unconnected.
        if (TextUtils.equals(mData.BSSID, event.getBssid())) {
            if (event.getState() == NetworkInfo.State.CONNECTED) {
                // A matching BSSID is not enough: the current SSID must equal the row's, otherwise
                // the row goes to RECONNECT.
                if (TextUtils.equals(CustomWifiManager.getInstance().getSSID(), mData.SSID)) {
                    mState.set(ResourceUtils.getString(R.string.wifi_connected));
                    mWifiState = WIFI_CONNECTED;
                    EventBus.getDefault().post(new PopupNoticeEvent(1));
                } else {
                    mState.set(ResourceUtils.getString(R.string.wifi_connected_wrong));
                    mWifiState = WIFI_RECONNECT;
                }
            } else {
                // Every other NetworkInfo state for this BSSID, disconnected included, shows the
                // connecting text.
                mState.set(ResourceUtils.getString(R.string.wifi_connecting));
                mWifiState = WIFI_CONNECTING;
            }
        } else {
            mState.set("");
            mWifiState = WIFI_UNCONNECTED;
        }
    }

    /**
     * Levels 0, 1 and 2 get the first three icons; 3, or any other value, gets the fourth.
     */
    private void setSignal(int level) {
        switch (level) {
            case 0:
                mSignal.set(R.drawable.icn_wifi_01);
                break;
            case 1:
                mSignal.set(R.drawable.icn_wifi_02);
                break;
            case 2:
                mSignal.set(R.drawable.icn_wifi_03);
                break;
            default:
                mSignal.set(R.drawable.icn_wifi_04);
                break;
        }
    }

}
