/*
 * Fills a new account's points record through the score manager, then checks the record page's
 * list, pull-to-refresh and load-more. The first test earns twice and buys one movie, so the list
 * holds three entries. A later earning appears only after a pull down at the top, while a push up
 * at the bottom finds no further page. The second test starts with no records and checks that the
 * placeholder gives way once a refresh brings one.
 */
package com.seltara.superwifi.mine;

import static com.seltara.superwifi.mine.MineFragmentTest.earn;
import static com.seltara.superwifi.mine.RegisterFragmentTest.clickRow;
import static com.seltara.superwifi.mine.RegisterFragmentTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.score.manager.ScoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The points record lists earnings as "+amt" and spending as "-amt", with refresh and load-more. */
@RunWith(RobolectricTestRunner.class)
public class MyPointRecordFragmentTest {

    @Test
    public void listsRecordsAndRefreshesAndLoadsMore() {
        RegisterFragmentTest.signIn("13900001801");
        earn("2", 6);
        earn("2", 7);
        boolean[] bought = {false};
        // The exchange's callback reports success; the test waits for true so the spend is
        // recorded before the page opens.
        ScoreManager.getInstance().exchangeMovie("30101", ok -> bought[0] = ok);
        Host.idleUntil(() -> bought[0]);

        MainActivity a = RegisterFragmentTest.openMine();
        clickRow(a, "我的积分记录");
        Host.idleUntil(() -> a.getTopFragment() instanceof MyPointRecordFragment);
        View page = a.getTopFragment().getView();
        ListView list = (ListView) page.findViewById(R.id.list_view);
        Host.idleUntil(() -> list.getCount() == 3 && showsText(list, "+15"));
        assertTrue(showsText(list, "-5"));
        assertTrue(showsText(list, "+5"));
        Host.idleUntil(() -> showsText(page, "15"));

        // pulled down at the top: the first page again, with the new record
        earn("3", 6);
        View swipe = page.findViewById(R.id.swipe_refresh);
        // A drag from y 50 down through 100 to 600 starts at the top, so it is read as a refresh;
        // the new earning then makes the count 4.
        MainSteps.drag(swipe, 50, 100, 600);
        Host.idleUntil(() -> list.getCount() == 4);
        // pushed up at the bottom: the next page, empty
        MainSteps.drag(swipe, 300, 100);
        // The upward drag at the bottom requests the next page; an empty page is reported by the
        // no-more toast and must leave the count at 4.
        Host.idleUntil(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, list.getCount());
    }

    /** With no records the placeholder shows; a refresh that brings one takes it away. */
    @Test
    public void placeholderGoesWhenARefreshBringsRecords() {
        RegisterFragmentTest.signIn("13900001802");
        MainActivity a = RegisterFragmentTest.openMine();
        clickRow(a, "我的积分记录");
        Host.idleUntil(() -> a.getTopFragment() instanceof MyPointRecordFragment);
        View page = a.getTopFragment().getView();
        View nothing = page.findViewById(R.id.nothing);
        // A fresh account has no records, so the placeholder view must be showing before any
        // refresh.
        Host.idleUntil(nothing::isShown);

        earn("2", 6);
        MainSteps.drag(page.findViewById(R.id.swipe_refresh), 50, 100, 600);
        ListView list = (ListView) page.findViewById(R.id.list_view);
        Host.idleUntil(() -> list.getCount() == 1);
        // Once the refresh brings the single record, the placeholder must no longer be shown.
        assertFalse(nothing.isShown());
    }
}
