/*
 * Opens About us from the Mine tab and checks the version line and what the logo does. The logo is
 * clicked once as a normal build and once after the application info is marked debuggable; only
 * the second click may open the log list.
 */
package com.seltara.superwifi.mine;

import static com.seltara.superwifi.mine.RegisterFragmentTest.clickRow;
import static com.seltara.superwifi.mine.RegisterFragmentTest.showsText;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.log.LogFragment;
import com.seltara.superwifi.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About us shows the version; in a debug build the logo opens the log list. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsVersionAndLogoOpensLogOnlyInDebug() {
        MainActivity a = RegisterFragmentTest.openMine();
        clickRow(a, "关于我们");
        Host.idleUntil(() -> a.getTopFragment() instanceof AboutUsFragment);
        View page = a.getTopFragment().getView();
        // The version text is set asynchronously, so the test polls for it instead of asserting at
        // once.
        Host.idleUntil(() -> showsText(page, "旅伴 V1.0.0"));
        page.findViewById(R.id.logo).performClick();
        // Half a second is given for any navigation to happen; the top fragment staying About us
        // shows the logo does nothing in a non-debug build.
        Host.idleFor(500);
        assertTrue(a.getTopFragment() instanceof AboutUsFragment);

        // The debuggable flag is flipped on the running application after the page was built, so
        // the test relies on the page checking it at click time, not when the page was created.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        page.findViewById(R.id.logo).performClick();
        Host.idleUntil(() -> a.getTopFragment() instanceof LogFragment);
        assertTrue(a.getTopFragment().getView().findViewById(R.id.list_view).isShown());
    }
}
