/*
 * Drives the driver application form from the driver centre: a logged-in user fills in name, ID
 * number and plate, and the province is picked in a dialog. The second test checks each guard that
 * stops the form before a request is sent.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.recommend.drivercenter.fragment.CheckingFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverApproveFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverRegisterFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.NoApproveFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user applies to be a driver with name, ID number and plate. */
@RunWith(RobolectricTestRunner.class)
public class DriverApproveTest {

    @Test
    public void userAppliesAndWaitsForApproval() throws Exception {
        MainActivity a = startOnBusWifi();
        // A fresh logged-in user who is no driver, so "申请成为司机" opens the form directly. The
        // agreement starts ticked here, since this test applies without tapping it.
        login("13900000027");
        tap(a, "司机中心");
        tap(a, "申请成为司机");
        assertTrue(top(a) instanceof DriverApproveFragment);
        type(a, R.id.name, "李四");
        type(a, R.id.id_num, "440101199001010027");
        // Tapping the shown province opens the province dialog. The index of 粤 is looked up in the
        // same resource array, so the test does not depend on the array's order.
        tap(a, "京");
        int yue = Arrays.asList(a.getResources().getStringArray(R.array.province)).indexOf("粤");
        AlertDialog provinces = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(provinces).clickOnItem(yue);
        provinces.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleFor(300);
        type(a, R.id.plate_num, "B27000");
        tap(a, "提交审核");
        // Submitting waits for the server's answer before the waiting page is pushed.
        Host.idleUntil(() -> top(a) instanceof CheckingFragment);
        // the server's answer: a driver waiting for approval, of that plate
        assertTrue(UserManager.get().isDriver());
        // Status 2 is the waiting state that the routing test also maps to CheckingFragment.
        assertEquals(2, UserManager.get().getUserStatus());
        assertEquals("粤B27000", UserManager.get().getUserPlateNo());
    }

    /** The intro must be read; a user not logged in registers first; each empty field stops the form before any request. */
    @Test
    public void introAndFormFieldsAreRequired() throws Exception {
        MainActivity a = startOnBusWifi();
        tap(a, "司机中心");
        // This first tap unticks the agreement, so applying only shows the toast and the page
        // stays.
        tap(a, "我已阅读并同意司机须知");
        tap(a, "申请成为司机");
        assertTrue(ShadowToast.showedToast("请先阅读并同意司机须知"));
        assertTrue(top(a) instanceof NoApproveFragment);
        tap(a, "我已阅读并同意司机须知");
        tap(a, "申请成为司机");
        assertTrue(top(a) instanceof DriverRegisterFragment);
        // Back from the register page returns to NoApproveFragment, where the next apply starts.
        a.onBackPressed();

        // Logging in now makes the next apply open the form instead of the register page.
        login("13900000127");
        tap(a, "申请成为司机");
        tap(a, "提交审核");
        assertTrue(ShadowToast.showedToast("姓名不能为空!"));
        type(a, R.id.name, "王五");
        tap(a, "提交审核");
        assertTrue(ShadowToast.showedToast("身份证号不能为空!"));
        type(a, R.id.id_num, "440101199001010127");
        tap(a, "提交审核");
        assertTrue(ShadowToast.showedToast("车牌号不能为空!"));
        // The idle gives any late request time to land. The page stays, and the stored plate is
        // still empty.
        Host.idleFor(1000);
        assertTrue(top(a) instanceof DriverApproveFragment);
        assertEquals("", UserManager.get().getUserPlateNo());
    }
}
