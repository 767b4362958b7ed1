/*
 * Checks which page the driver centre tile opens for each user state. The main test edits the live
 * UserInfo held by UserManager between taps, and open pushes the page, records its class and pops
 * it again. Off the bus Wi-Fi the tile leaves with the recommend tab, and the Mine tab's item is
 * checked instead.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.model.UserInfo;
import com.seltara.superwifi.recommend.drivercenter.fragment.CheckingFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverAccountFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverSignFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.NoApproveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver centre tile opens the page that fits the user. */
@RunWith(RobolectricTestRunner.class)
public class DriverCenterRoutingTest {

    @Test
    public void approvedDriverOnItsBusOpensSignPage() throws Exception {
        MainActivity a = startOnBusWifi();
        driver(DRIVER, PLATE);
        tap(a, "司机中心");
        // The message prints the top fragment when the check fails.
        assertTrue(String.valueOf(top(a)), top(a) instanceof DriverSignFragment);
        assertNotNull(shown(top(a).getView(), "张师傅"));
        assertNotNull(shown(top(a).getView(), "¥15.00"));
        assertNotNull(shown(top(a).getView(), PLATE));
    }

    /** The rules: login, driver role, details, approval (status 3), this bus's plate (trimmed), confirmed Wi-Fi. */
    @Test
    public void routesByLoginRoleStatusPlateAndWifi() throws Exception {
        MainActivity a = startOnBusWifi();
        // Changes to u take effect on the next open without being saved.
        UserInfo u = UserManager.get().getUserInfo();
        assertEquals(NoApproveFragment.class, open(a));
        u.setMobile("13900000026");
        assertEquals(NoApproveFragment.class, open(a));
        // Role 3, like role 2 below, leads to the driver pages, while role 1 does not.
        u.setRole(3);
        u.setId_no("440101198001010026");
        u.setPlate_no(PLATE);
        u.setStatus(2);
        assertEquals(CheckingFragment.class, open(a));
        u.setStatus(3);
        // Approved, but on another bus: the account page, not the sign page.
        u.setPlate_no("粤B54321");
        assertEquals(DriverAccountFragment.class, open(a));
        // Spaces around the plate still match this bus's plate.
        u.setPlate_no(" " + PLATE + " ");
        assertEquals(DriverSignFragment.class, open(a));
        u.setRole(1);
        assertEquals(NoApproveFragment.class, open(a));

        // off the bus Wi-Fi the tile goes with the recommend tab; the Mine item opens the account page
        u.setRole(2);
        // Joining and leaving a network drops the bus Wi-Fi's confirmation, and the tile's
        // disappearance shows the tabs have changed.
        leaveBusWifi(a);
        Host.idleUntil(() -> shown(a.getWindow().getDecorView(), "司机中心") == null);
        tap(a, "我的");
        tap(a, "司机中心");
        assertTrue(top(a) instanceof DriverAccountFragment);
    }

    /**
     * Taps the tile, records the class of the page on top, and backs out. The idle lets the pop
     * finish, and the check that the activity is not finishing proves back popped only the pushed
     * page.
     */
    private static Class<?> open(MainActivity a) {
        tap(a, "司机中心");
        Class<?> page = top(a).getClass();
        a.onBackPressed();
        Host.idleFor(300);
        assertFalse(a.isFinishing());
        return page;
    }
}
