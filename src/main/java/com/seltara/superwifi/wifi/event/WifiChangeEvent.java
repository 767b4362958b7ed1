package com.seltara.superwifi.wifi.event;

import android.net.NetworkInfo;

/**
 * A Wi-Fi connection state change, with the BSSID last chosen by the user (may be null).
 */
public class WifiChangeEvent {
    private NetworkInfo.State mState;
    private String mBssid;

    public WifiChangeEvent(NetworkInfo.State state, String bssid) {
        mState = state;
        mBssid = bssid;
    }

    public NetworkInfo.State getState() {
        return mState;
    }

    public String getBssid() {
        return mBssid;
    }
}
