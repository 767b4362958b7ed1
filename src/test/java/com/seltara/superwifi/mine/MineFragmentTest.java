/*
 * Checks the Mine tab's mobile number and point balance, and the cache-clearing row. The balance
 * test signs in and earns points before opening the app, then earns more while the tab is open.
 * The newer balance must appear only after the tab is shown again. The cache test writes a large
 * file into the cache directory and checks the size shown. It then clears the cache through the
 * confirmation dialog, declining first and accepting second. The shared earn helper reports an
 * event and waits for its callback.
 */
package com.seltara.superwifi.mine;

import static com.seltara.superwifi.mine.RegisterFragmentTest.clickRow;
import static com.seltara.superwifi.mine.RegisterFragmentTest.openMine;
import static com.seltara.superwifi.mine.RegisterFragmentTest.showsText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.score.manager.ScoreManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile and balance on the Mine tab, and clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsMobileAndBalanceRefreshedOnTabShow() {
        String mobile = "13900001701";
        RegisterFragmentTest.signIn(mobile);
        // For app "1" the test expects a type 6 event to bring a new account to 10 points.
        earn("1", 6);
        MainActivity a = openMine();
        TextView point = (TextView) a.findViewById(R.id.point);
        Host.idleUntil(() -> "10".equals(point.getText().toString()));
        assertTrue(showsText(a.getWindow().getDecorView(), mobile));

        earn("1", 7);
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.bottom_bar);
        // Switching to tab 2 and back to tab 3 is what must trigger the reload; with the type 7
        // event the balance goes from 10 to the expected 30.
        bar.getChildAt(2).performClick();
        Host.idleFor(500);
        bar.getChildAt(3).performClick();
        Host.idleUntil(() -> "30".equals(point.getText().toString()));
    }

    @Test
    public void clearCacheEmptiesTheCacheDir() throws Exception {
        // The file sits in a subdirectory, so clearing must recurse into the cache directory and
        // not just delete its top-level files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/big.bin");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 3 × 1024 × 1024 zero bytes is 3 MiB, so the shown size must parse to at least 3 once
            // the "MB" suffix is stripped.
            out.write(new byte[3 * 1024 * 1024]);
        }
        MainActivity a = openMine();
        // The size label is the second child of the same row as the clear-cache title, found
        // through the title's parent.
        TextView size = (TextView) ((ViewGroup) MainSteps.shown(a.getWindow().getDecorView(), "清理缓存")
                .getParent()).getChildAt(1);
        Host.idleUntil(() -> size.getText().toString().endsWith("MB"));
        assertTrue(size.getText().toString(), Double.parseDouble(size.getText().toString().replace("MB", "")) >= 3);
        clickRow(a, "清理缓存");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the file must survive.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(file.exists());
        clickRow(a, "清理缓存");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the label is expected to be rewritten with two decimals as "0.00MB".
        Host.idleUntil(() -> "0.00MB".equals(size.getText().toString()));
        assertFalse(file.exists());
        assertFalse(dialog.isShowing());
    }

    /** Reports an app event the way the download manager does; the server credits its points. */
    static void earn(String appId, int type) {
        // A one-element array lets the lambda set a flag the enclosing method can poll, since
        // captured locals must be effectively final.
        boolean[] done = {false};
        ScoreManager.getInstance().uploadUserEvent(appId, type, ok -> done[0] = true);
        Host.idleUntil(() -> done[0]);
    }
}
