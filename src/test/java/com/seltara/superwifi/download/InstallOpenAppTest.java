/*
 * Exercises the install and open buttons of an app row. One test downloads an APK, taps install,
 * and checks the system intent and the points the server credits. The other test adds an installed
 * package and checks the launcher intent, and that no points are earned. Both start MainActivity,
 * sign in and poll row labels through DownloadSteps and MainSteps.
 */
package com.seltara.superwifi.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.mine.RegisterFragmentTest;
import com.seltara.superwifi.score.manager.ScoreManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Install a downloaded APK (its install points), open an installed app at its launcher. */
@RunWith(RobolectricTestRunner.class)
public class InstallOpenAppTest {

    @Test
    public void installHandsTheApkToTheSystemAndEarnsTheAppPoints() throws Exception {
        // Binds the download service, starts on the bus Wi-Fi and signs this mobile in.
        ActivityController<MainActivity> app = DownloadSteps.start("13900000701");
        View page = app.get().getWindow().getDecorView();
        DownloadSteps.download(page, "开心消消");
        // After the download the server holds 10 points, the download points of this row.
        DownloadSteps.balance(10);
        app.pause().resume();
        // A pause and resume refreshes the app, so the local ScoreManager total catches up with
        // the server's 10 before install is tapped.
        Host.idleUntil(() -> ScoreManager.getInstance().getTotalScore() == 10);

        DownloadSteps.row(page, "开心消消").findViewById(R.id.download).performClick();
        // Robolectric records the started system activity instead of running it, so the install
        // intent is read back here.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Both sides are compared as URI paths: the APK saved under DownloadManager's saved dir,
        // named after the package.
        assertEquals(new File(DownloadManager.getInstance().getSavedDir(), "com.example.match.apk").toURI().getPath(),
                install.getData().getPath());
        // 40 is the 10 download points plus the 30 install points that the row shows as +30 below.
        DownloadSteps.balance(40);
        // The server also adds app id 4 to the user's activated apps.
        assertTrue(DownloadSteps.serverUser().getActivated_app_ids().contains("4"));

        // the next refresh shows the gain, and hides its points: nothing is left to earn from it
        assertNotNull(MainSteps.shown(DownloadSteps.row(page, "开心消消"), "+30"));
        app.pause().resume();
        // After a further refresh the +30 badge is gone, and the latest toast reports the 30
        // points earned.
        Host.idleUntil(() -> MainSteps.shown(DownloadSteps.row(page, "开心消消"), "+30") == null);
        assertEquals("积分:+30", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedAppOpensAtItsLauncher() throws Exception {
        ActivityController<MainActivity> app = MainSteps.start();
        // Signed in without DownloadSteps.start, so the download service is not bound here.
        RegisterFragmentTest.signIn("13900000801");
        View page = app.get().getWindow().getDecorView();
        // Before the package exists on the phone, the row offers a download.
        assertEquals("下载", DownloadSteps.label(page, "跑酷小子", R.id.download));
        // The package is added with a launcher activity, and the resume lets the row see it and
        // switch to open.
        DownloadSteps.installPackage("com.example.runner", "跑酷小子");
        app.pause().resume();
        Host.idleUntil(() -> "打开".equals(DownloadSteps.label(page, "跑酷小子", R.id.download)));
        // installed from elsewhere: no points offered for it
        assertNull(MainSteps.shown(DownloadSteps.row(page, "跑酷小子"), "+25"));

        DownloadSteps.row(page, "跑酷小子").findViewById(R.id.download).performClick();
        ShadowActivity.IntentForResult open = shadowOf(app.get()).getNextStartedActivityForResult();
        // The open is started for a result with DownloadManager's request code, aimed at the
        // package's launcher activity.
        assertEquals(DownloadManager.REQUEST_OPEN_APP, open.requestCode);
        assertEquals("com.example.runner.MainActivity", open.intent.getComponent().getClassName());
        assertTrue(open.intent.hasCategory(Intent.CATEGORY_LAUNCHER));
        // After idling a second the balance is still 0, so opening an app installed from elsewhere
        // earns nothing.
        Host.idleFor(1000);
        assertEquals(0, DownloadSteps.serverUser().getBalance());
    }
}
