/*
 * Pairs a day number, set at construction and changeable later, with a long duration that stays
 * zero until set.
 */
package com.seltara.superwifi.model;

public class UseDurationInfo {
    private long mDuration;
    private int mDay;

    public UseDurationInfo(int day) {
        mDay = day;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        mDay = day;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }
}
