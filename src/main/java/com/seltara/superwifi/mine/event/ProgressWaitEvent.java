package com.seltara.superwifi.mine.event;

/**
 * Type 1: show the waiting progress; 2: hide it.
 */
public class ProgressWaitEvent {
    private int mType;

    public ProgressWaitEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
