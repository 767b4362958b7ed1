package com.seltara.superwifi.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the app starts on its main tabs, and back twice leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void startsOnFourTabsAndExitsOnSecondBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Host.idleUntil(() -> activity.findViewById(R.id.bottom_bar) != null);
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        String titles = "";
        for (int i = 0; i < 4; i++) {
            titles += ((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText() + ",";
        }
        assertTrue(titles, titles.endsWith("分类,管理,我的,"));

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
