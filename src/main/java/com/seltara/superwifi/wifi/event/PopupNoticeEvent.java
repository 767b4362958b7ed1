package com.seltara.superwifi.wifi.event;

/**
 * Type 1: Wi-Fi step done; 2: show the Wi-Fi dialog; 3: upgrade dialog closed.
 */
public class PopupNoticeEvent {
    private int mType;

    public PopupNoticeEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
