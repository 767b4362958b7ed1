/*
 * Robolectric tests of the driver sign-in form. toSignPage starts the app on the bus Wi-Fi,
 * registers the driver with its plate, opens the driver center and fills in route, time and
 * passengers, and each test taps 签到 from there. One test follows a good check-in to the server's
 * trip and the local TripManager trip; the other walks through the form checks, the plate mismatch
 * and the off-Wi-Fi refusal. tearDown runs checkOut after every test.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.protocol.RspTrip;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverSignFragment;
import com.seltara.superwifi.trip.TripManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The approved driver starts a trip on its bus. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void tearDown() {
        checkOut();
    }

    private static MainActivity toSignPage() {
        MainActivity a = startOnBusWifi();
        driver(DRIVER, PLATE);
        tap(a, "司机中心");
        assertTrue(top(a) instanceof DriverSignFragment);
        type(a, R.id.start_station, "广州");
        type(a, R.id.end_station, "深圳");
        type(a, R.id.hour, "1");
        type(a, R.id.minute, "30");
        type(a, R.id.passenger_num, "20");
        return a;
    }

    @Test
    public void driverChecksInOnItsBus() throws Exception {
        MainActivity a = toSignPage();
        tap(a, "签到");
        // The route header appears once the page has switched from the form to the trip view.
        Host.idleUntil(() -> shown(top(a).getView(), "广州-深圳") != null);
        assertTrue(ShadowToast.showedToast("签到成功"));
        RspTrip.DataBean trip = serverTrip();
        assertEquals(DRIVER, trip.getDriver_mobile());
        // The server stores the duration in seconds: 1 hour and 30 minutes entered gives (1 × 60 +
        // 30) × 60 = 5400.
        assertEquals(5400, trip.getDuration());
        assertEquals(20, trip.getPassenger_number());
        // The local trip's sign-in time must equal the departure time the server recorded.
        assertEquals(trip.getDepartured_at(), TripManager.get().getTrip().getSignInTime());
    }

    /** Empty, zero and non-swapped fields; another bus's Wi-Fi opens the mismatch dialog; off the bus Wi-Fi nothing is sent. */
    @Test
    public void formPlateAndWifiAreChecked() throws Exception {
        MainActivity a = toSignPage();
        // The server's departure time is kept so the end of the test can prove that no check-in
        // reached the server.
        String before = serverTrip().getDepartured_at();
        // The double arrow swaps start and end; idling lets the swap finish before the fields are
        // read.
        top(a).getView().findViewById(R.id.double_arrow).performClick();
        Host.idleFor(300);
        assertEquals("深圳", ((TextView) top(a).getView().findViewById(R.id.start_station)).getText().toString());
        assertEquals("广州", ((TextView) top(a).getView().findViewById(R.id.end_station)).getText().toString());
        type(a, R.id.passenger_num, "");
        tap(a, "签到");
        assertTrue(ShadowToast.showedToast("载客人数不能为空!"));
        type(a, R.id.passenger_num, "0");
        tap(a, "签到");
        assertTrue(ShadowToast.showedToast("乘客数不能为0!"));
        type(a, R.id.passenger_num, "20");
        // With an empty hour and 0 minutes the total time counts as zero, which is rejected.
        type(a, R.id.hour, "");
        type(a, R.id.minute, "0");
        tap(a, "签到");
        assertTrue(ShadowToast.showedToast("时间不能为0!"));
        type(a, R.id.minute, "45");

        // Changing the plate of the local trip makes the connected Wi-Fi belong to another bus,
        // and the dialog names that plate.
        TripManager.get().getTrip().setPlateNumber("粤B99999");
        tap(a, "签到");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(dialog, "当前连接的是 粤B99999 的wifi,与您认证的车牌号不符"));
        shown(dialog, "去设置").performClick();
        // 去设置 leads to the system's Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        ShadowDialog.getLatestDialog().dismiss();

        leaveBusWifi(a);
        tap(a, "签到");
        assertTrue(ShadowToast.showedToast("请连接车载WiFi后再操作"));
        // After a second of idling, the unchanged departure time shows that nothing was sent off
        // the bus Wi-Fi.
        Host.idleFor(1000);
        assertEquals(before, serverTrip().getDepartured_at());
    }
}
