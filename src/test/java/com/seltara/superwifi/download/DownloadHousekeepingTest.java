/*
 * Checks the cleanup of saved downloads when the app starts. It seeds saved download states and
 * dated download records in preferences before MainActivity starts. It then reads the row buttons
 * and DownloadManager to see which entries were dropped and which resumed.
 */
package com.seltara.superwifi.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.model.DownloadRecord;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.mine.RegisterFragmentTest;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.utils.TimeUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Background job 7: at the next start, download records of other days and finished downloads whose file is gone are dropped; interrupted ones resume. */
@RunWith(RobolectricTestRunner.class)
public class DownloadHousekeepingTest {

    @Test
    public void startDropsStaleEntriesAndResumesInterrupted() throws Exception {
        // The download service is bound before MainActivity starts, because the interrupted
        // download resumes while the app starts.
        DownloadSteps.serviceUp();
        RegisterFragmentTest.signIn("13900000071");
        // Seeded as finished, but no APK file is written, so at start its file is gone.
        DownloadSteps.seed("2", "天气早知道", "com.example.weather", DownloadManager.STATE_SUCCESS);
        // Seeded mid-download; the start is expected to resume it and finish it.
        DownloadSteps.seed("5", "跑酷小子", "com.example.runner", DownloadManager.STATE_DOWNLOADING);
        // App 1's record is dated on a past day, so it is stale and should be dropped. App 4's
        // record carries today's date from TimeUtils, so it stays.
        SharedPreferencesUtils.get().saveDownloadRecord(AppUtils.getJsonFromClass(Arrays.asList(
                new DownloadRecord("2000-01-01", "1"), new DownloadRecord(TimeUtils.getCurrentTimeStr(), "4"))));
        // Only now does the app start, so it reads every seeded state and record on the way up.
        View decor = MainSteps.start().get().getWindow().getDecorView();

        // its file is gone: to be downloaded again
        Host.idleUntil(() -> "下载".equals(DownloadSteps.label(decor, "天气早知道", R.id.download)));
        // The resumed download finishes on its own, with no tap, and the button then offers to
        // install.
        Host.idleUntil(() -> "安装".equals(DownloadSteps.label(decor, "跑酷小子", R.id.download)));
        // The stale record no longer counts as downloaded, while today's record still does.
        assertFalse(DownloadManager.getInstance().isAppDownloaded(DownloadSteps.app("1", "公交助手", "com.example.busmate")));
        assertTrue(DownloadManager.getInstance().isAppDownloaded(DownloadSteps.app("4", "开心消消", "com.example.match")));
        // Waits until the server holds 10 points for this user after the start's downloads.
        DownloadSteps.balance(10);
    }
}
