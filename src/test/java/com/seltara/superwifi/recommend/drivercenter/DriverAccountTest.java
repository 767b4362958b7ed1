/*
 * Checks an approved driver's balance on the sign page, the account detail list behind "明细", the
 * reward rules link, and the detail's empty note. Both tests set up DRIVER on PLATE through
 * DriverSteps, so the tile opens DriverSignFragment.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverAccountFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverSignFragment;
import com.seltara.superwifi.recommend.fragment.TipsWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's account detail and the reward rules. */
@RunWith(RobolectricTestRunner.class)
public class DriverAccountTest {

    @Test
    public void accountDetailListsEarningsAndRewardLinkOpensRules() throws Exception {
        MainActivity a = startOnBusWifi();
        driver(DRIVER, PLATE);
        tap(a, "司机中心");
        assertTrue(top(a) instanceof DriverSignFragment);
        assertNotNull(shown(top(a).getView(), "¥15.00"));
        tap(a, "明细");
        assertTrue(top(a) instanceof DriverAccountFragment);
        ListView list = (ListView) top(a).getView().findViewById(R.id.list_view);
        // The list fills only after the server answers, so the test waits on the adapter's count.
        // DRIVER has three entries, among them 15.00, a withdrawal and 25.00.
        Host.idleUntil(() -> list.getAdapter().getCount() == 3);
        assertNotNull(shown(top(a).getView(), "15.00"));
        assertNotNull(shown(top(a).getView(), "提现"));
        assertNotNull(shown(top(a).getView(), "25.00"));
        // Back returns to the sign page, where the reward rules link is.
        a.onBackPressed();
        tap(a, "奖励规则");
        assertTrue(top(a) instanceof TipsWebViewFragment);
    }

    /** A detail with no entries shows the empty note; a refresh that brings entries takes it away. */
    @Test
    public void emptyNoteGoesWhenARefreshBringsEntries() throws Exception {
        MainActivity a = startOnBusWifi();
        driver(DRIVER, PLATE);
        tap(a, "司机中心");
        // the detail opens for a user who has no entries
        login("13900003201");
        tap(a, "明细");
        View page = top(a).getView();
        View nothing = page.findViewById(R.id.nothing);
        Host.idleUntil(nothing::isShown);

        // the same page, again for the driver, who has entries
        login(DRIVER);
        // The drag on the swipe_refresh view starts a reload of the same page, now for DRIVER.
        MainSteps.drag(page.findViewById(R.id.swipe_refresh), 50, 100, 600);
        ListView list = (ListView) page.findViewById(R.id.list_view);
        Host.idleUntil(() -> list.getAdapter().getCount() == 3);
        // The note must hide once the adapter holds entries.
        assertFalse(nothing.isShown());
    }
}
