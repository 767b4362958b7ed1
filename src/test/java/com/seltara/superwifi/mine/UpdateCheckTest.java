/*
 * Checks the update dialog's two entry points and the rules that decide when an upgrade is
 * offered. The first test goes through the Mine tab's update row and expects an up-to-date message
 * that closes without ending the app. The second feeds hand-built server configs to the static
 * checks and to a dialog shown on a plain activity. It covers equal versions, a label-only
 * difference, a newer version put off by cancelling, and a minimum above the app's version.
 */
package com.seltara.superwifi.mine;

import static com.seltara.superwifi.mainpage.MainSteps.dialog;
import static com.seltara.superwifi.mainpage.MainSteps.shown;
import static com.seltara.superwifi.mainpage.MainSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;

import com.google.gson.Gson;
import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.mine.model.UpdateCheckInfo;
import com.seltara.superwifi.protocol.RspConfig;
import com.seltara.superwifi.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's update check reads the server's config; the forced-upgrade rule. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void mineUpdateCheckSaysUpToDate() throws Exception {
        MainActivity a = MainSteps.start().get();
        tap(a.findViewById(R.id.bottom_bar), "我的");
        tap(a.getWindow().getDecorView(), "版本更新");
        assertNotNull(shown(dialog(a, "dialog_mine"), "已是最新版本"));
        tap(dialog(a, "dialog_mine"), "确定");
        assertNull(dialog(a, "dialog_mine"));
        // The ordinary up-to-date dialog must not finish the activity, unlike the forced dialog
        // later.
        assertFalse(a.isFinishing());
    }

    /** Same version as the minimum, or a newer one that only adds a label: no upgrade; a newer one: offered until put off for a day; below the minimum: forced, the dialog can't be cancelled, its buttons close the app. */
    @Test
    public void belowMinimumForcesNewerIsPostponedADay() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // With both minimum and current at "1.0.0" neither check fires, so the app's version is at
        // least 1.0.0.
        assertFalse(UpdateCheckInfo.isShowUpgrade(config("1.0.0", "1.0.0")));
        assertFalse(UpdateCheckInfo.isTooLowVersion(config("1.0.0", "1.0.0")));
        // A current version that differs only by a ".beta" suffix must not count as newer.
        assertFalse(UpdateCheckInfo.isShowUpgrade(config("1.0.0", "1.0.0.beta")));

        // Resetting the saved show date to 0 clears any earlier postponement so the newer version
        // qualifies.
        SharedPreferencesUtils.get().saveUpdateShowDate(0);
        RspConfig newer = config("1.0.0", "1.1.0");
        assertTrue(UpdateCheckInfo.isShowUpgrade(newer));
        show(a, newer, "dialog_mainpage");
        assertNotNull(shown(dialog(a, "dialog_mainpage"), "立即升级"));
        tap(dialog(a, "dialog_mainpage"), "取消");
        assertNull(dialog(a, "dialog_mainpage"));
        long later = SharedPreferencesUtils.get().getUpdateShowDate() - System.currentTimeMillis();
        // Cancelling must store the current time plus a day: the gap must be more than 82,800,000
        // ms and at most 86,400,000 ms, with the lower bound leaving room for time spent in the
        // test.
        assertTrue(String.valueOf(later), later > 23 * 3600000L && later <= 24 * 3600000L);
        assertFalse(UpdateCheckInfo.isShowUpgrade(newer));

        // A minimum of "1.0.1" is above the app's version, so the upgrade is forced.
        RspConfig tooLow = config("1.0.1", "1.1.0");
        assertTrue(UpdateCheckInfo.isTooLowVersion(tooLow));
        // The forced case is offered even though the one-day postponement was just recorded, so
        // the minimum check overrides the delay.
        assertTrue(UpdateCheckInfo.isShowUpgrade(tooLow));
        DialogFragment forced = show(a, tooLow, "dialog_mainpage");
        assertFalse(shadowOf(forced.getDialog()).isCancelable());
        // In the forced dialog the dismissing button ends the app instead of closing the dialog.
        tap(dialog(a, "dialog_mainpage"), "退出");
        assertTrue(a.isFinishing());
    }

    private static RspConfig config(String min, String current) {
        // The JSON carries the fields the checks read, with a success error code; the title,
        // summary and download address are fixed filler values.
        return new Gson().fromJson("{\"err_code\":0,\"data\":{\"general\":{\"min_version\":\"" + min
                + "\",\"current_version\":\"" + current + "\",\"upgrade_title\":\"新版本\",\"upgrade_summary\":\"s\","
                + "\"upgrade_url\":\"http://127.0.0.1/files/apk/superwifi.apk\"}}}", RspConfig.class);
    }

    private static DialogFragment show(Activity a, RspConfig config, String tag) {
        // The config is set before the dialog is made, so the dialog finds it when it builds its
        // content.
        ApiConfig.get().setConfig(config);
        UpdateCheckDialog dialog = new UpdateCheckDialog();
        dialog.show(a.getFragmentManager(), tag);
        // Showing a DialogFragment only commits a transaction; idling lets it run so the dialog
        // exists when the caller looks it up.
        Host.idleFor(300);
        return dialog;
    }
}
