/*
 * Downloads one app to a real file, opens the package records from the manage tab, and deletes
 * that package there. The delete must remove both the row and the APK file. Going back to the
 * first tab must then show the app's button as a fresh download again, so the file's removal is
 * visible outside the records page.
 */
package com.seltara.superwifi.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.download.DownloadSteps;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.manage.packagerecord.PackageRecordFragment;
import com.seltara.superwifi.recommend.RecommendSteps;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The downloaded packages, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class PackageRecordTest {

    @Test
    public void listsDownloadedPackagesAndDeletesOne() throws Exception {
        MainActivity a = DownloadSteps.start("13900001001").get();
        View decor = a.getWindow().getDecorView();
        DownloadSteps.download(decor, "跑酷小子");
        // The saved file is named after the package with an ".apk" suffix inside the download
        // manager's saved directory; deleting the record must remove this exact file.
        File apk = new File(DownloadManager.getInstance().getSavedDir(), "com.example.runner.apk");
        assertTrue(apk.exists());
        ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        Host.idleUntil(() -> MainSteps.shown(decor, "安装包管理") != null);
        MainSteps.tap(decor, "安装包管理");
        View page = RecommendSteps.top(a, PackageRecordFragment.class).getView();
        // A downloaded but not installed package offers install in its info field.
        assertEquals("安装", DownloadSteps.label(page, "跑酷小子", R.id.info));

        DownloadSteps.row(page, "跑酷小子").findViewById(R.id.delete).performClick();
        // Row removal and file deletion may finish at different times, so both conditions are
        // polled together.
        Host.idleUntil(() -> MainSteps.shown(page, "跑酷小子") == null && !apk.exists());
        a.onBackPressed();
        ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(0).performClick();
        // Child 0 of the bottom bar is the first tab; its row for the same app must fall back to
        // the plain download label once the package is gone.
        Host.idleUntil(() -> "下载".equals(DownloadSteps.label(decor, "跑酷小子", R.id.download)));
    }
}
