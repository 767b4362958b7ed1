package com.seltara.superwifi.recommend.drivercenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.model.DriverCheckIn;
import com.seltara.superwifi.model.DriverCheckOut;
import com.seltara.superwifi.model.RegisterInfo;
import com.seltara.superwifi.model.SmsCodeInfo;
import com.seltara.superwifi.model.UserInfo;
import com.seltara.superwifi.protocol.RspApplyDriver;
import com.seltara.superwifi.protocol.RspCheckIn;
import com.seltara.superwifi.protocol.RspLogin;
import com.seltara.superwifi.protocol.RspTrip;
import com.seltara.superwifi.protocol.RspUserInfo;
import com.seltara.superwifi.recommend.RefreshTripEvent;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.trip.TripManager;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Steps shared by the driver centre's tests: the app on the bus Wi-Fi, the user's taps, a driver set up through the app's service. */
final class DriverSteps {

    /** The server's approved driver and its bus. */
    static final String DRIVER = "13800000001";
    static final String PLATE = "粤A12345";

    private static String sServer;
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private DriverSteps() {
    }

    /** The driver centre's own backend replacement, once per JVM, as Host starts the shared one: its drivers and trips stay off the other tests' bus. */
    private static synchronized void ownServer() throws Exception {
        if (sServer == null) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "server.SuperWifiServer", "0").redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null && !line.startsWith("PORT ")) {
                System.out.println(line);
            }
            sServer = "http://127.0.0.1:" + line.substring(5).trim() + "/";
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            Thread echo = new Thread(() -> {
                try {
                    for (String l; (l = out.readLine()) != null; ) {
                        System.out.println("[driver server] " + l);
                        if (l.startsWith("SMSCODE ")) {
                            SMS_CODES.put(l.split(" ")[1], l.split(" ")[2]);
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            echo.setDaemon(true);
            echo.start();
        }
        System.setProperty("superwifi.server", sServer);
    }

    /** A new process: the app's singletons that outlive a test in this JVM start empty, then MainActivity starts and confirms the bus Wi-Fi. */
    static ActivityController<MainActivity> startOnBusWifi() throws Exception {
        for (Class<?> c : new Class<?>[] {UserManager.class, TripManager.class, ConfirmWifiCheck.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ownServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = controller.get();
        Host.idleUntil(() -> ConfirmWifiCheck.get().hasConfirmWifi() && TripManager.get().getTrip().getPlateNumber() != null
                && shown(a.getWindow().getDecorView(), "司机中心") != null);
        return controller;
    }

    /** The activity ends; the app goes back to the shared server. */
    static void finish(ActivityController<MainActivity> controller) {
        controller.pause().stop().destroy();
        Host.start();
    }

    /** The phone joins a Wi-Fi network and then leaves it: the app drops the bus Wi-Fi's confirmation. */
    static void leaveBusWifi(Activity a) throws Exception {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idleFor(200);
        Field waiting = ConfirmWifiCheck.class.getDeclaredField("mWaiting");
        waiting.setAccessible(true);
        Host.idleUntil(() -> {
            try {
                return !waiting.getBoolean(ConfirmWifiCheck.get());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        cm.setActiveNetworkInfo(null);
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idleUntil(() -> !ConfirmWifiCheck.get().hasConfirmWifi());
    }

    static SupportFragment top(Activity a) {
        return ((SupportActivity) a).getTopFragment();
    }

    /** The shown TextView under root whose text is that, or null. */
    static TextView shown(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text on the top page (or the window), as a finger would: its clickable view or parent. */
    static void tap(Activity a, String text) {
        View root = top(a) != null && top(a).getView() != null ? top(a).getView() : a.getWindow().getDecorView();
        View v = shown(root, text);
        if (v == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.idleFor(300);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) top(a).getView().findViewById(id)).setText(text);
    }

    /** A request of the app's service, answered. */
    @SuppressWarnings("unchecked")
    static <T> T call(Consumer<BizCallback> request) {
        Object[] got = new Object[1];
        request.accept(r -> got[0] = r.getData() == null ? "" : r.getData());
        Host.idleUntil(() -> got[0] != null);
        return (T) got[0];
    }

    /** The last SMS code the server sent to mobile, or null. */
    static String sentCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    /** The SMS code the server sends for a request made by send. */
    static String smsCode(String mobile, Runnable send) {
        String old = sentCode(mobile);
        send.run();
        Host.idleUntil(() -> sentCode(mobile) != null && !sentCode(mobile).equals(old));
        return sentCode(mobile);
    }

    /** Logs mobile in through the app's requests (201, 203, 204), as the register page does. */
    static void login(String mobile) {
        SmsCodeInfo sms = new SmsCodeInfo();
        sms.setMobile(mobile);
        RegisterInfo reg = new RegisterInfo();
        reg.setMobile(mobile);
        reg.setSmscode(smsCode(mobile, () -> SuperWifiService.get().requestSmscode(sms, null)));
        RspLogin login = call(cb -> SuperWifiService.get().requestRegister(reg, cb));
        UserManager.get().getUserInfo();
        UserManager.get().setUserToken(login.getData());
        RspUserInfo user = call(cb -> SuperWifiService.get().requestGetUserInfo(cb));
        UserManager.get().setUserInfo(user.getData());
        UserManager.get().saveUserInfoToLocal();
    }

    /** Logs mobile in and applies it as a driver of that plate (206, 208), as the approve page does. */
    static void driver(String mobile, String plate) {
        login(mobile);
        UserInfo info = new UserInfo();
        info.setRealname("张师傅");
        info.setId_no("440101198001010011");
        info.setPlate_no(plate);
        call(cb -> SuperWifiService.get().requestUpdateUserInfo(info, cb));
        RspApplyDriver applied = call(cb -> SuperWifiService.get().requestApplyDriver(cb));
        UserManager.get().setUserInfo(applied.getData());
        UserManager.get().saveUserInfoToLocal();
    }

    static RspTrip.DataBean serverTrip() {
        RspTrip trip = call(cb -> SuperWifiService.get().requestTrip(cb));
        return trip.getData();
    }

    /** The driver's trip 广州-深圳 (1 h 30 min, 20 passengers) starts, as the check-in page sends it, and the app reloads the trip. */
    static void checkIn() {
        DriverCheckIn info = new DriverCheckIn();
        info.setOrigin("广州");
        info.setDestination("深圳");
        info.setDuration(5400);
        info.setPassenger_number(20);
        RspCheckIn in = call(cb -> SuperWifiService.get().requestCheckIn(info, cb));
        EventBus.getDefault().post(new RefreshTripEvent());
        Host.idleUntil(() -> in.getData().getDepartured_at().equals(TripManager.get().getTrip().getSignInTime()));
    }

    /** Ends the running trip, if any, as the check-out page sends it. */
    static void checkOut() {
        call(cb -> SuperWifiService.get().requestCheckOut(new DriverCheckOut(), cb));
    }
}
