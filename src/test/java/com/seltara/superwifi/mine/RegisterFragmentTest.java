/*
 * Covers registering and logging in with a phone number and SMS code, and holds helpers the other
 * Mine tests import. The first test goes through the register page and must end on Mine with the
 * mobile shown and a zero balance. The second checks the toasts for an empty mobile, a short
 * mobile, an empty code and a wrong code. signIn reaches the same result through the service calls
 * with no screens, and openMine, clickRow, shown and showsText are the shared navigation and
 * lookup steps.
 */
package com.seltara.superwifi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.model.RegisterInfo;
import com.seltara.superwifi.model.SmsCodeInfo;
import com.seltara.superwifi.protocol.RspLogin;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.FragmentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register / log in from the Mine tab with a phone number and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    @Test
    public void logsInWithSmsCodeAndMineShowsMobile() {
        MainActivity a = openMine();
        a.findViewById(R.id.register_now).performClick();
        Host.idleUntil(() -> shown(a, R.id.submit_register));
        String mobile = "13900001601";
        type(a, R.id.mobile_no, mobile);
        a.findViewById(R.id.get_sms_code).performClick();
        Host.idleUntil(() -> Host.smsCode(mobile) != null);
        // Once a code has been requested the button shows a countdown, so its text ends with the
        // resend suffix instead of its idle label.
        assertTrue(((TextView) a.findViewById(R.id.get_sms_code)).getText().toString().endsWith("秒后重新获取"));
        type(a, R.id.smscode, Host.smsCode(mobile));
        a.findViewById(R.id.submit_register).performClick();

        // The register page closing removes its submit button from the hierarchy, so the lookup
        // turns null instead of merely hidden.
        Host.idleUntil(() -> a.findViewById(R.id.submit_register) == null);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(a, R.id.register_now));
        assertTrue(showsText(a.getWindow().getDecorView(), mobile));
        assertEquals("0", ((TextView) a.findViewById(R.id.point)).getText().toString());
    }

    @Test
    public void refusesEmptyOrShortMobileAndWrongCode() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> a.findViewById(R.id.bottom_bar) != null);
        FragmentUtils.start(RegisterFragment.newInstance());
        Host.idleUntil(() -> shown(a, R.id.submit_register));
        a.findViewById(R.id.get_sms_code).performClick();
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        // "1390000" has seven digits, short of the eleven required, so the length toast is shown
        // instead of the empty one.
        type(a, R.id.mobile_no, "1390000");
        a.findViewById(R.id.get_sms_code).performClick();
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        // Submitting with a mobile but no code hits the empty-code check before any server call.
        a.findViewById(R.id.submit_register).performClick();
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());

        String mobile = "13900001602";
        type(a, R.id.mobile_no, mobile);
        a.findViewById(R.id.get_sms_code).performClick();
        Host.idleUntil(() -> Host.smsCode(mobile) != null);
        // Whatever code the server issued, the typed one is chosen to differ: "111111" if the real
        // code is "000000", otherwise "000000".
        type(a, R.id.smscode, Host.smsCode(mobile).equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.submit_register).performClick();
        Host.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the register page open.
        assertTrue(shown(a, R.id.submit_register));
    }

    /** Signs that mobile in through the app's service calls, as the register page does, and loads its user info. */
    public static void signIn(String mobile) {
        SmsCodeInfo sms = new SmsCodeInfo();
        sms.setMobile(mobile);
        // No callback is passed; the test instead waits until the code shows up through the host
        // helper.
        SuperWifiService.get().requestSmscode(sms, null);
        Host.idleUntil(() -> Host.smsCode(mobile) != null);
        RegisterInfo info = new RegisterInfo();
        info.setMobile(mobile);
        info.setSmscode(Host.smsCode(mobile));
        boolean[] done = {false};
        UserManager.get().getUserInfo();
        SuperWifiService.get().requestRegister(info, r -> {
            // The response data is taken as a login reply and its token stored; the flag is set
            // only after the token is saved.
            UserManager.get().setUserToken(((RspLogin) r.getData()).getData());
            done[0] = true;
        });
        Host.idleUntil(() -> done[0]);
        ScoreManager.getInstance().getUserInfo();
        // Finishing is tied to the user manager reporting this mobile, which follows from the user
        // info request on the line above.
        Host.idleUntil(() -> mobile.equals(UserManager.get().getMobile()));
    }

    /** Starts the app and shows its Mine tab. */
    public static MainActivity openMine() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup returns before the main layout may exist, so the bottom bar is awaited before
        // tapping child 3, the Mine tab.
        Host.idleUntil(() -> a.findViewById(R.id.bottom_bar) != null);
        ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // The point view being shown marks the Mine tab as ready; it is used even when no one is
        // signed in.
        Host.idleUntil(() -> shown(a, R.id.point));
        return a;
    }

    /** Clicks the shown row whose title is that text. */
    public static void clickRow(MainActivity a, String title) {
        ((View) MainSteps.shown(a.getWindow().getDecorView(), title).getParent()).performClick();
    }

    /**
     * False both when the view is absent, as after a page closes, and when it exists but is not
     * shown.
     */
    public static boolean shown(MainActivity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    static void type(MainActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * True when some shown view under the given one displays exactly that text, as located by the
     * main steps helper.
     */
    public static boolean showsText(View view, String text) {
        return MainSteps.shown(view, text) != null;
    }
}
