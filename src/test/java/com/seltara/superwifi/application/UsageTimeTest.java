package com.seltara.superwifi.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seltara.superwifi.model.UseDurationInfo;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Usage time: the time between the app coming to the foreground and going to the background adds up per day; a past day's total is reported when the app comes back. */
@RunWith(RobolectricTestRunner.class)
public class UsageTimeTest {

    @Test
    public void foregroundTimeAddsUpAndPastDayIsReported() throws Exception {
        UseDurationInfo before = new UseDurationInfo(TimeUtils.getToday());
        before.setDuration(1000);
        SharedPreferencesUtils.get().saveUseDurationInfo(before);
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Thread.sleep(200);
        c.pause().stop();
        UseDurationInfo today = SharedPreferencesUtils.get().getUseDurationInfo();
        assertEquals(TimeUtils.getToday(), today.getDay());
        assertTrue(String.valueOf(today.getDuration()), today.getDuration() >= 1200 && today.getDuration() < 5000);

        // a record of another day: reported (minutes rounded down to tens) on coming back, replaced on leaving
        UseDurationInfo pastDay = new UseDurationInfo(TimeUtils.getToday() % 28 + 1);
        pastDay.setDuration(37 * 60000L);
        SharedPreferencesUtils.get().saveUseDurationInfo(pastDay);
        ShadowLog.clear();
        c.restart();
        String reported = ShadowLog.getLogsForTag("StatService").toString();
        assertTrue(reported, reported.contains("USE_DURATION_WHOLE_DAY {DURATION=30}"));
        c.stop().destroy();
        assertEquals(TimeUtils.getToday(), SharedPreferencesUtils.get().getUseDurationInfo().getDay());
        assertTrue(SharedPreferencesUtils.get().getUseDurationInfo().getDuration() < 5000);
    }
}
