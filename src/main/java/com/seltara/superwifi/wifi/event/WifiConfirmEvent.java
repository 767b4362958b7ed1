/*
 * Carries a confirmed flag and the previously reported flag, so subscribers can tell a change from
 * a repeat; the one-argument constructor leaves the previous flag false.
 */
package com.seltara.superwifi.wifi.event;

public class WifiConfirmEvent {
    private final boolean mIsConfirmed;
    private boolean mOldConfirm;

    public WifiConfirmEvent(boolean isConfirmed) {
        mIsConfirmed = isConfirmed;
    }

    public WifiConfirmEvent(boolean isConfirmed, boolean oldConfirm) {
        mIsConfirmed = isConfirmed;
        mOldConfirm = oldConfirm;
    }

    public boolean isConfirmed() {
        return mIsConfirmed;
    }

    public boolean isOldConfirm() {
        return mOldConfirm;
    }

    public void setOldConfirm(boolean oldConfirm) {
        mOldConfirm = oldConfirm;
    }
}
