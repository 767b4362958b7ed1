/*
 * Plain JUnit tests of TimeUtils' text formats: the time driven since a check-in timestamp, and
 * playing times given in milliseconds or seconds.
 */
package com.seltara.superwifi.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The trip and playing-time texts that the driver screens and the player show. */
public class TimeUtilsTest {

    @Test
    public void tripDurationCountsHoursAndMinutesSinceCheckIn() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // A check-in 125 minutes 30 seconds ago reads 2小时5分钟, with the seconds dropped.
        String checkIn = format.format(new Date(System.currentTimeMillis() - (125 * 60 + 30) * 1000L));
        assertEquals("2小时5分钟", TimeUtils.getAlreadyDriverTime(checkIn));
        // With no full hour, only minutes are shown.
        String recent = format.format(new Date(System.currentTimeMillis() - 7 * 60 * 1000L - 500));
        assertEquals("7分钟", TimeUtils.getAlreadyDriverTime(recent));
        String future = format.format(new Date(System.currentTimeMillis() + 10 * 60 * 1000L));
        // A future time and an unparsable string both give an empty text.
        assertEquals("", TimeUtils.getAlreadyDriverTime(future));
        assertEquals("", TimeUtils.getAlreadyDriverTime("not a time"));
    }

    @Test
    public void playingTimeShowsHoursOnlyWhenReached() {
        // 3,725,000 ms is 1 h 2 min 5 s; generateTime pads the hour to two digits, while
        // formatBySecond leaves it unpadded.
        assertEquals("01:02:05", TimeUtils.generateTime(3725000));
        assertEquals("02:05", TimeUtils.generateTime(125000));
        assertEquals("1:02:05", TimeUtils.formatBySecond(3725));
        assertEquals("00:59", TimeUtils.formatBySecond(59));
    }
}
