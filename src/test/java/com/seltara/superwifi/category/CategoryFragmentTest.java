/*
 * Drives MainActivity to CategoryFragment from the Category tab and from the recommend page's
 * tiles, and checks which page of its pager is current and which titles that page lists. MainSteps
 * starts the activity and taps views by their visible text. RecommendSteps finds the tab's
 * fragment or the one pushed on top. titles() finds a pager page by the fragment tag
 * "android:switcher:<pager id>:<position>" that FragmentPagerAdapter gives its pages, then runs
 * the main looper until rows appear.
 */
package com.seltara.superwifi.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.recommend.RecommendSteps;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game centre and the travel necessities, from the Category tab and from the recommend page's tiles. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    /**
     * The expected titles in list order, each followed by a comma, which is the form
     * RecommendSteps.rows returns.
     */
    private static final String GAMES = "开心消消,跑酷小子,象棋大师,";
    private static final String TRAVEL = "公交助手,天气早知道,随手记账,";

    @Test
    public void tabAndTilesOpenTheListsAndTheSwitchTurnsThePage() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "分类");
        CategoryFragment tab = RecommendSteps.tabPage(a, CategoryFragment.class);
        assertEquals(GAMES, titles(tab, 0));
        // Tapping the second label of the switch turns the pager to page 1.
        MainSteps.tap(tab.getView().findViewById(R.id.switchTab), "出行必备");
        assertEquals(1, pager(tab).getCurrentItem());
        assertEquals(TRAVEL, titles(tab, 1));

        MainSteps.tap(a.findViewById(R.id.bottom_bar), "推荐");
        View recommend = RecommendSteps.tabPage(a, RecommendFragment.class).getView();
        MainSteps.tap(recommend, "游戏中心");
        CategoryFragment games = RecommendSteps.top(a, CategoryFragment.class);
        assertEquals(0, pager(games).getCurrentItem());
        assertEquals(GAMES, titles(games, 0));
        // Back leaves the pushed category page, and the idle lets that step run on the looper
        // before the second tile is tapped, so top() finds the newly pushed fragment.
        a.onBackPressed();
        Host.idleFor(500);

        MainSteps.tap(recommend, "出行必备");
        CategoryFragment travel = RecommendSteps.top(a, CategoryFragment.class);
        assertEquals(1, pager(travel).getCurrentItem());
        assertEquals(TRAVEL, titles(travel, 1));
    }

    /** A list the server does not answer shows the error; a tap on it loads the list again. */
    @Test
    public void errorViewReloadsOnTap() throws Exception {
        MainActivity a = MainSteps.start().get();
        // Set before the tile tap, so the list request of the page opened next gets no answer.
        RecommendSteps.serverAway();
        MainSteps.tap(RecommendSteps.tabPage(a, RecommendFragment.class).getView(), "游戏中心");
        CategoryFragment games = RecommendSteps.top(a, CategoryFragment.class);
        View page = page(games, 0).getView();
        Host.idleUntil(() -> MainSteps.shown(page, "网络错误，请重试") != null);
        // While the error shows, the list holds no title rows.
        assertEquals("", RecommendSteps.rows((ListView) page.findViewById(R.id.game_list), R.id.title));

        // Points the app back at the shared backend replacement, so the tap on the error loads the
        // list.
        Host.start();
        MainSteps.tap(page, "网络错误，请重试");
        assertEquals(GAMES, titles(games, 0));
        assertNull(MainSteps.shown(page, "网络错误，请重试"));
    }

    /** The system makes the activity again (the screen turns): the tab's page keeps its list, and a refresh reaches it. */
    @Test
    public void pageKeepsItsCategoryWhenTheActivityIsMadeAgain() throws Exception {
        ActivityController<MainActivity> app = MainSteps.start();
        MainSteps.tap(app.get().findViewById(R.id.bottom_bar), "分类");
        assertEquals(GAMES, titles(RecommendSteps.tabPage(app.get(), CategoryFragment.class), 0));

        // tab is taken from the new activity; the last assertion checks that it kept its games
        // list after the game centre was opened again from the recommend page.
        MainActivity a = app.recreate().get();
        CategoryFragment tab = RecommendSteps.tabPage(a, CategoryFragment.class);
        assertEquals(GAMES, titles(tab, 0));
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "我的");
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "推荐");
        MainSteps.tap(RecommendSteps.tabPage(a, RecommendFragment.class).getView(), "游戏中心");
        assertEquals(GAMES, titles(RecommendSteps.top(a, CategoryFragment.class), 0));
        assertEquals(GAMES, titles(tab, 0));
    }

    private static ViewPager pager(CategoryFragment category) {
        return (ViewPager) category.getView().findViewById(R.id.categories_pager);
    }

    private static android.support.v4.app.Fragment page(CategoryFragment category, int position) {
        return category.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.categories_pager + ":" + position);
    }

    /** The app titles of the page at that position, once its rows are there. */
    private static String titles(CategoryFragment category, int position) {
        ListView list = (ListView) page(category, position).getView().findViewById(R.id.game_list);
        // Header views count as children, so the wait ends only when at least one data row exists;
        // idleUntil fails after 15 seconds.
        Host.idleUntil(() -> list.getChildCount() > list.getHeaderViewsCount());
        return RecommendSteps.rows(list, R.id.title);
    }
}
