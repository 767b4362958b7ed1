package com.seltara.superwifi.wifi;

import static com.seltara.superwifi.mainpage.MainSteps.dialog;
import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.mainpage.MainSteps.tabTitle;
import static com.seltara.superwifi.mainpage.MainSteps.tap;
import static com.seltara.superwifi.mainpage.MainSteps.wifi;
import static com.seltara.superwifi.mainpage.MainSteps.wifiManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Pair;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;

/** Joining the bus Wi-Fi (and the Wi-Fi detection behind it): off the bus Wi-Fi the scan dialog lists it, a tap joins it, the server confirms it, the tabs swap. */
@RunWith(RobolectricTestRunner.class)
public class BusWifiTest {

    private MainActivity mActivity;

    @Before
    public void setUp() {
        mActivity = MainSteps.start().get();
        shadowOf(wifiManager()).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Bus-1", "aa:aa:aa:aa:aa:01", "[ESS]", -50, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -70, 2437)));
        // on the bus Wi-Fi (confirmed), then it drops: the app loses the confirmation and offers the scan
        wifi(mActivity, "Bus-1");
        wifi(mActivity, null);
        Host.idleUntil(() -> dialog(mActivity, "wifi_check") != null);
    }

    @Test
    public void joinsBusWifiFromScanDialogAndSwapsTabs() throws Exception {
        assertFalse(ConfirmWifiCheck.get().hasConfirmWifi());
        assertEquals("影院", tabTitle(mActivity, 0));
        assertNotNull(shown(dialog(mActivity, "wifi_check"), "发现车载WiFi"));
        assertNotNull(shown(dialog(mActivity, "wifi_check"), "Cafe"));
        assertFalse(shadowOf(((DialogFragment) mActivity.getFragmentManager().findFragmentByTag("wifi_check")).getDialog()).isCancelable());

        List<Object> rows = MainSteps.rowModels(dialog(mActivity, "wifi_check"));
        tap(dialog(mActivity, "wifi_check"), "Bus-1");
        assertNotNull(shown(dialog(mActivity, "wifi_check"), "正在连接…"));
        Pair<Integer, Boolean> joined = shadowOf(wifiManager()).getLastEnabledNetwork();
        assertEquals("\"Bus-1\"", shadowOf(wifiManager()).getWifiConfiguration(joined.first).SSID);

        // the system joins it: the dialog closes; the server confirms it, and the config is pulled again
        ApiConfig.get().setConfig(null);
        wifi(mActivity, "Bus-1");
        Host.idleUntil(() -> "推荐".equals(tabTitle(mActivity, 0)) && ApiConfig.get().getConfig() != null);
        assertNull(dialog(mActivity, "wifi_check"));
        assertTrue(ConfirmWifiCheck.get().hasConfirmWifi());
        MainSteps.offTheBus(rows);
    }

    /** Another network joined from the row (the server unreachable: no confirmation) sends the user to the system's Wi-Fi settings; close closes. */
    @Test
    public void wrongNetworkServerDownAndClose() {
        tap(dialog(mActivity, "wifi_check"), "Bus-1");
        System.setProperty("superwifi.server", "http://127.0.0.1:1/");
        try {
            wifi(mActivity, "Cafe");
            Host.idleFor(1000);
        } finally {
            Host.start();
        }
        assertFalse(ConfirmWifiCheck.get().hasConfirmWifi());
        assertEquals("影院", tabTitle(mActivity, 0));
        tap(dialog(mActivity, "wifi_check"), "连接到了其他网络");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(mActivity).getNextStartedActivity().getAction());

        // a new scan puts Cafe in that row: the row starts over, and a tap joins Cafe
        shadowOf(wifiManager()).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -70, 2437),
                ShadowScanResult.newInstance("Bus-1", "aa:aa:aa:aa:aa:01", "[ESS]", -50, 2412)));
        mActivity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        Host.idleFor(300);
        tap(dialog(mActivity, "wifi_check"), "Cafe");
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        Pair<Integer, Boolean> joined = shadowOf(wifiManager()).getLastEnabledNetwork();
        assertEquals("\"Cafe\"", shadowOf(wifiManager()).getWifiConfiguration(joined.first).SSID);

        tap(dialog(mActivity, "wifi_check"), "关闭");
        assertNull(dialog(mActivity, "wifi_check"));
    }
}
