/*
 * Checks the installed-app list reached from the manage tab and how it follows uninstalls. Three
 * packages are installed in the shadow package manager before the activity starts, so the list has
 * known entries. Tapping an app must start the system delete activity for that package. The
 * package is then removed directly, because the shadow system shows no real uninstall prompt. A
 * pause and resume, and then a full recreation, must each make the page read the list again.
 */
package com.seltara.superwifi.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.DownloadSteps;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.manage.installedapp.fragment.InstalledAppFragment;
import com.seltara.superwifi.recommend.RecommendSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The installed apps (管理 tab → 空间清理), and a tap asks the system to uninstall one. */
@RunWith(RobolectricTestRunner.class)
public class InstalledAppTest {

    @Test
    public void tapAsksToUninstallAndTheListFollows() throws Exception {
        DownloadSteps.installPackage("com.example.chess", "象棋大师");
        DownloadSteps.installPackage("com.example.ledger", "随手记账");
        DownloadSteps.installPackage("com.example.weather", "天气早知道");
        // Built without the bus-Wi-Fi start helper, so nothing but the tab navigation below
        // affects which pages show.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = app.get();
        Host.idleUntil(() -> a.findViewById(R.id.bottom_bar) != null);
        View decor = a.getWindow().getDecorView();
        ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        Host.idleUntil(() -> MainSteps.shown(decor, "空间清理") != null);
        MainSteps.tap(decor, "空间清理");
        View page = RecommendSteps.top(a, InstalledAppFragment.class).getView();
        Host.idleUntil(() -> MainSteps.shown(page, "象棋大师") != null);

        MainSteps.tap(page, "象棋大师");
        // The uninstall request is an ACTION_DELETE intent whose data is a package URI, "package:"
        // followed by the package name, checked on the two lines below.
        Intent uninstall = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.chess", uninstall.getDataString());

        // the system removes it; back in the app the list is read again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.chess");
        // Pausing and resuming stands in for returning from the system uninstall screen; the list
        // must be re-read on resume for the removed app to vanish.
        app.pause().resume();
        Host.idleUntil(() -> MainSteps.shown(page, "象棋大师") == null);

        // the screen turns while the system asks: the page is made again and reads the list
        MainSteps.tap(page, "随手记账");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.ledger");
        // Recreation destroys the old views, so the stale page reference is replaced by the
        // fragment's new view; the ledger app was removed while the activity was being rebuilt, so
        // the fresh page must not list it.
        View again = RecommendSteps.top(app.recreate().get(), InstalledAppFragment.class).getView();
        Host.idleUntil(() -> MainSteps.shown(again, "天气早知道") != null);
        assertNull(MainSteps.shown(again, "随手记账"));
    }
}
