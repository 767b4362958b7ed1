/*
 * Robolectric tests of the bus cinema page, reached from the recommend page's tile. One test reads
 * the tab titles, waits for the first tab's grid of covers and taps a cover to check the
 * VideoPlayerActivity intent and its VideoInfo extra. The other checks the error text for a
 * category with no videos and for a server that is away, and that a tap on the error reloads the
 * tabs. openCinema starts MainActivity once and keeps its controller in mController for later
 * calls.
 */
package com.seltara.superwifi.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.recommend.RecommendSteps;
import com.seltara.superwifi.recommend.fragment.BusCinemaFragment;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;
import com.seltara.superwifi.recommend.fragment.VideoTabFragment;
import com.seltara.superwifi.video.model.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bus cinema shows the server's video tabs and each tab's grid of covers. */
@RunWith(RobolectricTestRunner.class)
public class BusCinemaTest {

    /**
     * JUnit makes a new instance for each test, so this is null at the start of every test and
     * openCinema starts the app once per test.
     */
    private ActivityController<MainActivity> mController;

    @Test
    public void showsTabsAndGridAndOpensPlayer() throws Exception {
        View page = openCinema();
        TabLayout tabs = (TabLayout) page.findViewById(R.id.video_title);
        String titles = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The titles are joined with a trailing comma after each one, in tab order.
            titles += tabs.getTabAt(i).getText() + ",";
        }
        // index and vip are left out
        assertEquals("电影,电视剧,动漫,直播,", titles);

        GridView grid = (GridView) page.findViewById(R.id.video_container);
        // The first tab's grid holds two covers.
        Host.idleUntil(() -> grid.getChildCount() == 2);
        assertNotNull(MainSteps.shown(grid, "山路十八弯"));
        MainSteps.tap(grid, "城市夜行");
        Intent intent = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VideoInfo info = (VideoInfo) intent.getSerializableExtra(VideoPlayerActivity.KEY_VIDEO_INFO);
        assertEquals("10101", info.getEpisodeInfo().getId());
        // The episode URL is built to end in a path made from its id.
        assertTrue(info.getEpisodeInfo().getUrl().endsWith("/files/video/10101.mp4"));
    }

    /** A tab the server has no videos for, or a server that is away, shows the error text; a tap on it reloads. */
    @Test
    public void emptyOrFailedLoadShowsErrorAndRetries() throws Exception {
        View page = openCinema();
        // A fragment for a category the server does not know is added straight to the activity;
        // commitNow attaches it at once, so its view can be polled.
        BusCinemaFragment empty = BusCinemaFragment.newInstance("nosuch");
        mController.get().getSupportFragmentManager().beginTransaction().add(empty, "empty").commitNow();
        Host.idleUntil(() -> empty.getView() != null && empty.getView().findViewById(R.id.err_msg).getVisibility() == View.VISIBLE);

        // The cinema page is popped so that the next openCinema taps the tile again, this time
        // with the server away.
        mController.get().pop();
        Host.idleFor(500);
        RecommendSteps.serverAway();
        page = openCinema();
        View err = page.findViewById(R.id.err_msg);
        Host.idleUntil(() -> err.getVisibility() == View.VISIBLE);
        // When the load fails, the tab strip stays hidden behind the error text.
        assertEquals(View.GONE, page.findViewById(R.id.video_title).getVisibility());
        // Host.start brings the server back before the error text is tapped to reload.
        Host.start();
        err.performClick();
        TabLayout tabs = (TabLayout) page.findViewById(R.id.video_title);
        // After the reload, the four tabs seen in the first test are shown.
        Host.idleUntil(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() == 4);
    }

    /** Starts the app on the bus Wi-Fi (once) and taps the recommend page's cinema tile. */
    private View openCinema() throws Exception {
        if (mController == null) {
            mController = MainSteps.start();
        }
        MainActivity a = mController.get();
        MainSteps.tap(RecommendSteps.tabPage(a, RecommendFragment.class).getView(), "巴士影院");
        return RecommendSteps.top(a, VideoTabFragment.class).getView();
    }
}
