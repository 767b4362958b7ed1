package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.mainpage.MainSteps.shown;

import android.app.Activity;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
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

import java.util.function.Consumer;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

/** Steps shared by the driver centre's tests: the app on the bus Wi-Fi, the user's taps, a driver set up through the app's service. */
final class DriverSteps {

    /** The server's approved driver and its bus. */
    static final String DRIVER = "13800000001";
    static final String PLATE = "粤A12345";

    private DriverSteps() {
    }

    /** MainActivity starts against the driver centre's own backend replacement (its drivers and trips stay off the other tests' bus) and confirms the bus Wi-Fi. */
    static MainActivity startOnBusWifi() {
        Host.use("driver server");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> ConfirmWifiCheck.get().hasConfirmWifi() && TripManager.get().getTrip().getPlateNumber() != null
                && shown(a.getWindow().getDecorView(), "司机中心") != null);
        return a;
    }

    /** The phone joins a Wi-Fi network and then leaves it: the app drops the bus Wi-Fi's confirmation. */
    static void leaveBusWifi(Activity a) {
        MainSteps.wifi(a, "Bus-1");
        MainSteps.wifi(a, null);
        Host.idleUntil(() -> !ConfirmWifiCheck.get().hasConfirmWifi());
    }

    static SupportFragment top(Activity a) {
        return ((SupportActivity) a).getTopFragment();
    }

    /** Taps the shown text on the top page (or the window), as a finger would. */
    static void tap(Activity a, String text) {
        MainSteps.tap(top(a) != null && top(a).getView() != null ? top(a).getView() : a.getWindow().getDecorView(), text);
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

    /** The SMS code the server sends for a request made by send. */
    static String smsCode(String mobile, Runnable send) {
        String old = Host.smsCode(mobile);
        send.run();
        Host.idleUntil(() -> Host.smsCode(mobile) != null && !Host.smsCode(mobile).equals(old));
        return Host.smsCode(mobile);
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
