package com.seltara.superwifi.wifi.event;

/**
 * The BSSID of the Wi-Fi row the user chose to connect to.
 */
public class BssidEvent {
    private String mBssid;

    public BssidEvent(String bssid) {
        mBssid = bssid;
    }

    public String getBssid() {
        return mBssid;
    }
}
