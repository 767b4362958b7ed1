package com.seltara.superwifi.video.event;

/**
 * Type 1: the preview time is used up; 2: playback may go on.
 */
public class StopByTimeEvent {
    private int mType;

    public StopByTimeEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
