package com.seltara.superwifi.recommend.drivercenter;

/**
 * Event carrying whether the driver is signed in; the flag is fixed at construction.
 */
public class LoadSignInOrOutEvent {

    private boolean mIsSigned;

    /**
     * @param isSigned True if the driver is signed in.
     */
    public LoadSignInOrOutEvent(boolean isSigned) {
        this.mIsSigned = isSigned;
    }

    public boolean getSigned() {
        return mIsSigned;
    }

}
