/*
 * Sets up a driver whose application waits for approval and checks that the driver centre tile
 * opens the waiting page. Its message must carry the stored update time, and "修改资料" must open the
 * form.
 */
package com.seltara.superwifi.recommend.drivercenter;

import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.recommend.drivercenter.DriverSteps.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainTabFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.CheckingFragment;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverApproveFragment;
import com.seltara.superwifi.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver whose application waits for approval sees when it was sent, and can change it. */
@RunWith(RobolectricTestRunner.class)
public class CheckingTest {

    @Test
    public void pendingDriverWaitsAndReopensForm() throws Exception {
        MainActivity a = startOnBusWifi();
        driver("13900000029", "粤B29000");
        tap(a, "司机中心");
        assertTrue(top(a) instanceof CheckingFragment);
        // The expected date is built from the stored update time through the same TimeUtils call,
        // so the test fixes no date.
        String sent = TimeUtils.dateStrFormat(UserManager.get().getUserUpdateTime());
        assertNotNull(shown(top(a).getView(), "您的资料已于" + sent + "提交，我们将在5个工作日内完成审核，请耐心等待。"));
        tap(a, "修改资料");
        assertTrue(top(a) instanceof DriverApproveFragment);
        // back from the waiting page leads to the main tabs
        a.onBackPressed();
        // The first back pops the form and the second the waiting page.
        a.onBackPressed();
        assertTrue(top(a) instanceof MainTabFragment);
    }
}
