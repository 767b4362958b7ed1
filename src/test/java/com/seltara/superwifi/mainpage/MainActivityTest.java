/*
 * Covers how MainActivity starts. The first test checks the bottom bar's four tabs and the exit on
 * a second back press. The second starts through MainSteps and checks, on the bus Wi-Fi, the
 * recommend page, the server config against the app version, and switching between tabs. Shown
 * pages are judged by the child fragments of the first support fragment, the main tab fragment.
 */
package com.seltara.superwifi.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.seltara.apptemplate.AppConfig;
import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.category.CategoryFragment;
import com.seltara.superwifi.mine.MineFragment;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;
import com.seltara.superwifi.recommend.fragment.VideoTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts on its main tabs, and back twice leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnFourTabsAndExitsOnSecondBack() {
        // Built directly, not through MainSteps.start, so it does not wait for the Wi-Fi check or
        // the server config.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles until the bar exists before reading its children.
        Host.idleUntil(() -> activity.findViewById(R.id.bottom_bar) != null);
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        String titles = "";
        for (int i = 0; i < 4; i++) {
            // Each tab's second child holds its title; the titles are joined with a comma after
            // each.
            titles += ((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText() + ",";
        }
        // Only the last three titles are checked, because the first tab's title can change with
        // the Wi-Fi (推荐 on the bus Wi-Fi, as MainSteps.start waits for).
        assertTrue(titles, titles.endsWith("分类,管理,我的,"));

        // Two presses with no idle between them: the first keeps the activity running and the
        // second finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** On the bus Wi-Fi the server confirms, recommend takes the cinema's place; the config is the server's, its version no upgrade; tabs switch pages. */
    @Test
    public void busWifiSwapsInRecommendAndTabsSwitchPages() throws Exception {
        MainActivity a = MainSteps.start().get();
        // showsPage returns false for a page that is hidden or absent, so the video page is
        // neither shown here.
        assertTrue(MainSteps.showsPage(a, RecommendFragment.class));
        assertFalse(MainSteps.showsPage(a, VideoTabFragment.class));
        // The server's current version 1.0.0 equals the app's own version name.
        assertEquals("1.0.0", ApiConfig.get().getConfig().getData().getGeneral().getCurrent_version());
        assertEquals("1.0.0", AppConfig.get().app().getVersionName());
        // With the versions equal, no fragment exists under dialog_mainpage.
        assertNull(a.getFragmentManager().findFragmentByTag("dialog_mainpage"));

        // tap clicks the title's nearest clickable ancestor and idles 300 ms. Each switch shows
        // the new page and hides the one before it.
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "分类");
        assertTrue(MainSteps.showsPage(a, CategoryFragment.class));
        assertFalse(MainSteps.showsPage(a, RecommendFragment.class));
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "我的");
        assertTrue(MainSteps.showsPage(a, MineFragment.class));
        assertFalse(MainSteps.showsPage(a, CategoryFragment.class));
    }
}
