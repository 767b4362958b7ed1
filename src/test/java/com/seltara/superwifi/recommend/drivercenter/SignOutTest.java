/*
 * Robolectric tests of ending a trip from the driver center. toTripPage checks the driver in
 * through DriverSteps before opening the page, so the trip view shows straight away with route,
 * duration and passengers. One test ends the trip and checks both the server and the local times.
 * The other blocks the end with a plate mismatch, then ends the trip elsewhere so that the app's
 * tap only refreshes the page.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverSignFragment;
import com.seltara.superwifi.trip.TripManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The driver on a trip sees it and ends it. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @After
    public void tearDown() {
        checkOut();
    }

    private static MainActivity toTripPage() {
        MainActivity a = startOnBusWifi();
        driver(DRIVER, PLATE);
        checkIn();
        tap(a, "司机中心");
        // The failure message names the fragment that is on top in its place.
        assertTrue(String.valueOf(top(a)), top(a) instanceof DriverSignFragment);
        assertNotNull(shown(top(a).getView(), "广州-深圳"));
        assertNotNull(shown(top(a).getView(), "1小时30分钟"));
        assertNotNull(shown(top(a).getView(), "20"));
        return a;
    }

    @Test
    public void driverEndsTrip() throws Exception {
        MainActivity a = toTripPage();
        tap(a, "结束行程");
        // 签到 shows again once the page is back on the sign-in form.
        Host.idleUntil(() -> shown(top(a).getView(), "签到") != null);
        assertTrue(ShadowToast.showedToast("行程已结束"));
        // Ending the trip sets the arrival time on the server and the sign-out time locally.
        assertFalse(serverTrip().getArrived_at().isEmpty());
        assertFalse(TripManager.get().getTrip().getSignOutTime().isEmpty());
    }

    /** Another bus's plate opens the mismatch dialog and the trip runs on; a trip ended elsewhere only refreshes the page. */
    @Test
    public void plateMismatchAndEndedTrip() throws Exception {
        MainActivity a = toTripPage();
        TripManager.get().getTrip().setPlateNumber("粤B99999");
        tap(a, "结束行程");
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "当前连接的是 粤B99999 的wifi,与您认证的车牌号不符"));
        ShadowDialog.getLatestDialog().dismiss();
        // A second of idling with the arrival time still empty shows that the dismissed dialog
        // left the trip running.
        Host.idleFor(1000);
        assertEquals("", serverTrip().getArrived_at());

        // With the plate restored, checkOut ends the trip behind the app's back, so the tap finds
        // a changed trip and only refreshes the page.
        TripManager.get().getTrip().setPlateNumber(PLATE);
        checkOut();
        tap(a, "结束行程");
        Host.idleUntil(() -> shown(top(a).getView(), "签到") != null);
        assertTrue(ShadowToast.showedToast("行程信息已变更"));
    }
}
