package com.seltara.superwifi.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** Download a recommended app on the bus Wi-Fi and earn its download points. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAppTest {

    @Test
    public void downloadEarnsTheRowsDownloadPoints() throws Exception {
        ActivityController<MainActivity> app = DownloadSteps.start("13900000601");
        View page = app.get().getWindow().getDecorView();
        // download points + install points, offered on the bus Wi-Fi
        assertNotNull(MainSteps.shown(DownloadSteps.row(page, "公交助手"), "10+20"));

        // on a slow network the button shows the share downloaded so far
        DownloadSteps.SlowNetwork slow = DownloadSteps.SlowNetwork.on();
        String shown;
        try {
            DownloadSteps.row(page, "公交助手").findViewById(R.id.download).performClick();
            assertNotNull(MainSteps.shown(page, "+10"));
            Host.idleUntil(() -> DownloadSteps.label(page, "公交助手", R.id.download).matches("-?[1-9]\\d*%"));
            shown = DownloadSteps.label(page, "公交助手", R.id.download);
        } finally {
            slow.release();
        }
        int percent = Integer.parseInt(shown.replace("%", ""));
        assertTrue(shown, percent > 0 && percent <= 100);
        Host.idleUntil(() -> "安装".equals(DownloadSteps.label(page, "公交助手", R.id.download)));
        assertTrue(new File(DownloadManager.getInstance().getSavedDir(), "com.example.busmate.apk").length() > 0);
        assertNotNull(MainSteps.shown(DownloadSteps.row(page, "公交助手"), "+20"));
        DownloadSteps.balance(10);
        // started on the recommend page, its success is reported as the recommend page's
        String reported = ShadowLog.getLogsForTag("StatService").toString();
        assertTrue(reported, reported.contains("RECOMMEND_DOWNLOAD_SUCCEED_STATUS") && !reported.contains("CATEGORY_DOWNLOAD_SUCCEED_STATUS"));

        // back in the app, the refreshed balance shows on the Mine tab
        app.pause().resume();
        ((ViewGroup) app.get().findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        Host.idleUntil(() -> "10".equals(((TextView) app.get().findViewById(R.id.point)).getText().toString()));
    }

    /** Without room for 1.2 times the APK nothing starts; each event earns once per app, so a download after a delete earns nothing. */
    @Test
    public void refusedWithoutStorageAndEarnedOncePerApp() throws Exception {
        View page = DownloadSteps.start("13900000602").get().getWindow().getDecorView();
        ShadowStatFs.registerStats("/", 100, 100, 1);
        DownloadSteps.row(page, "天气早知道").findViewById(R.id.download).performClick();
        assertEquals("存储空间不足，请清理后重试", ShadowToast.getTextOfLatestToast());
        assertNull(MainSteps.shown(page, "+5"));
        Host.idleFor(1000);
        assertEquals("下载", DownloadSteps.label(page, "天气早知道", R.id.download));
        assertEquals(0, DownloadSteps.serverUser().getBalance());

        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        DownloadSteps.download(page, "天气早知道");
        DownloadSteps.balance(5);
        DownloadManager.getInstance().delete(DownloadSteps.app("2", "天气早知道", "com.example.weather"));
        Host.idleUntil(() -> "下载".equals(DownloadSteps.label(page, "天气早知道", R.id.download)));
        DownloadSteps.download(page, "天气早知道");
        Host.idleFor(1000);
        assertEquals(5, DownloadSteps.serverUser().getBalance());
    }
}
