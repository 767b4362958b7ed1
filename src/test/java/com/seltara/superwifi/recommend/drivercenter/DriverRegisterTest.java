/*
 * Checks the register page reached from the driver centre by a user who is not logged in: a valid
 * number and SMS code log the user in and return to NoApproveFragment. The second test walks the
 * guards one by one, each leaving nobody logged in.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverRegisterFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.NoApproveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user not logged in registers with phone and SMS code on the way to the driver form. */
@RunWith(RobolectricTestRunner.class)
public class DriverRegisterTest {

    /**
     * Without a login, applying leads to DriverRegisterFragment.
     */
    private static MainActivity toRegisterPage() {
        MainActivity a = startOnBusWifi();
        tap(a, "司机中心");
        tap(a, "申请成为司机");
        assertTrue(top(a) instanceof DriverRegisterFragment);
        return a;
    }

    @Test
    public void registersAndReturnsToDriverCentre() throws Exception {
        MainActivity a = toRegisterPage();
        type(a, R.id.mobile_no, "13900000028");
        // smsCode waits until the host holds a code for this number that differs from any earlier
        // one.
        String code = smsCode("13900000028", () -> tap(a, "获取验证码"));
        type(a, R.id.smscode, code);
        tap(a, "下一步");
        Host.idleUntil(() -> top(a) instanceof NoApproveFragment);
        assertEquals("13900000028", UserManager.get().getMobile());
        assertTrue(ShadowToast.showedToast("注册成功"));
    }

    /** A number of another length sends no code; an empty or wrong code and an unread agreement log nobody in. */
    @Test
    public void wrongNumberOrCodeLogsNobodyIn() throws Exception {
        MainActivity a = toRegisterPage();
        // Ten digits, so the app refuses it before asking for a code; the host records none.
        type(a, R.id.mobile_no, "1390000128");
        tap(a, "获取验证码");
        Host.idleFor(1000);
        assertTrue(ShadowToast.showedToast(a.getString(R.string.mobile_invalid_not_11)));
        assertNull(Host.smsCode("1390000128"));

        type(a, R.id.mobile_no, "13900000128");
        tap(a, "下一步");
        assertTrue(ShadowToast.showedToast("验证码不能为空!"));
        String code = smsCode("13900000128", () -> tap(a, "获取验证码"));
        // The typed code differs from the real one whichever code was sent.
        type(a, R.id.smscode, code.equals("000000") ? "000001" : "000000");
        tap(a, "下一步");
        Host.idleUntil(() -> ShadowToast.showedToast(a.getString(R.string.register_failed)));
        // This tap unticks the agreement, which started ticked, so the right code is refused.
        tap(a, "我已阅读并同意用户协议");
        type(a, R.id.smscode, code);
        tap(a, "下一步");
        assertTrue(ShadowToast.showedToast(a.getString(R.string.plz_read_user_intro_first)));
        Host.idleFor(1000);
        assertTrue(top(a) instanceof DriverRegisterFragment);
        // Even after a valid code, no user is logged in.
        assertFalse(UserManager.get().checkIsLogin());
    }
}
