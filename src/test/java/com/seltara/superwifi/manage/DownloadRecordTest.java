/*
 * Walks the manage tab's download records and its toolbar mark through the running app. The
 * records test seeds one paused download, downloads a second to completion, opens the records page
 * and checks its sections through the rows helper. It then long-presses each row: the finished one
 * raises no dialog, and the paused one asks for confirmation. Cancel keeps the row and confirm
 * removes it. Finally the activity is destroyed and the row models captured beforehand are
 * checked. The second test follows the toolbar mark as the Wi-Fi is reported and then lost.
 */
package com.seltara.superwifi.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.download.DownloadSteps;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.manage.downloadrecord.DownloadRecordFragment;
import com.seltara.superwifi.recommend.RecommendSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The manage tab's download records, by state, and cancelling an unfinished download. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordTest {

    @Test
    public void listsDownloadsByStateAndCancelsAnUnfinishedOne() throws Exception {
        // paused by the user before the app last closed
        DownloadSteps.seed("6", "象棋大师", "com.example.chess", DownloadManager.STATE_PAUSE);
        // The seeded record exists before the activity starts, so the page has to rebuild it from
        // stored state rather than from a live download; "13900000901" is only the mobile this run
        // signs in with.
        ActivityController<MainActivity> app = DownloadSteps.start("13900000901");
        MainActivity a = app.get();
        View decor = a.getWindow().getDecorView();
        DownloadSteps.download(decor, "天气早知道");
        ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // Child 2 of the bottom bar is the manage tab; its entry rows are built asynchronously, so
        // the test waits for the records entry text before tapping it.
        Host.idleUntil(() -> MainSteps.shown(decor, "下载管理") != null);
        MainSteps.tap(decor, "下载管理");
        ListView list = (ListView) RecommendSteps.top(a, DownloadRecordFragment.class).getView().findViewById(R.id.list_view);
        // Expected layout, as rows renders it: the downloading section header, the paused chess
        // app with a continue button, the awaiting-install header, and the finished weather app
        // with an install button.
        Host.idleUntil(() -> rows(list).equals("正在下载,象棋大师:继续,等待安装,天气早知道:安装,"));

        // a finished download has nothing to cancel
        DownloadSteps.row(list, "天气早知道").performLongClick();
        Host.idleFor(300);
        // The confirmation dialog is tagged with the download's id; no dialog under "2" after 300
        // ms shows that a long press on a finished download is ignored.
        assertNull(MainSteps.dialog(a, "2"));
        DownloadSteps.row(list, "象棋大师").performLongClick();
        Host.idleUntil(() -> MainSteps.dialog(a, "6") != null);
        assertNotNull(MainSteps.shown(MainSteps.dialog(a, "6"), "确定要取消下载吗？"));
        // Cancel closes the dialog without touching the download, so the rows string must be
        // exactly what it was before.
        MainSteps.tap(MainSteps.dialog(a, "6"), "取消");
        assertNull(MainSteps.dialog(a, "6"));
        assertEquals("正在下载,象棋大师:继续,等待安装,天气早知道:安装,", rows(list));

        DownloadSteps.row(list, "象棋大师").performLongClick();
        Host.idleUntil(() -> MainSteps.dialog(a, "6") != null);
        MainSteps.tap(MainSteps.dialog(a, "6"), "确定");
        // After confirming, the downloading section has no rows left, so its header shows the
        // empty note and renders as "正在下载(暂无记录)".
        Host.idleUntil(() -> rows(list).equals("正在下载(暂无记录),等待安装,天气早知道:安装,"));

        // the app closed, its rows stop hearing about downloads
        List<Object> appRows = MainSteps.rowModels(list);
        app.pause().stop().destroy();
        MainSteps.offTheBus(appRows);
    }

    /** The manage tab's toolbar shows the bus Wi-Fi mark only while the server confirms it. */
    @Test
    public void toolbarMarkFollowsBusWifi() throws Exception {
        MainActivity a = MainSteps.start().get();
        ((ViewGroup) a.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        View mark = RecommendSteps.tabPage(a, ManageFragment.class).getView().findViewById(R.id.iv_toolbar_right);
        // The mark is expected to appear once the start-up confirmation of the bus Wi-Fi lands,
        // before any Wi-Fi change is reported.
        Host.idleUntil(mark::isShown);
        MainSteps.wifi(a, "Bus-1");
        // Reporting no network after the bus one is the step that must hide the mark; GONE, not
        // merely invisible, is what the test requires.
        MainSteps.wifi(a, null);
        Host.idleUntil(() -> mark.getVisibility() == View.GONE);
    }

    /** Each row of the list: a section's title (and its empty note), or an app's title and button. */
    private static String rows(ListView list) {
        // Builds one comma-terminated entry per visible child, so an empty list yields "" and a
        // single header row yields something like "等待安装,".
        String texts = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Only app rows carry a title view; a null here marks a section header, whose first
            // child is its name and whose second child is the empty note.
            TextView title = (TextView) row.findViewById(R.id.title);
            texts += title != null ? title.getText() + ":" + ((TextView) row.findViewById(R.id.download)).getText()
                    : ((TextView) row.getChildAt(0)).getText() + (row.getChildAt(1).isShown() ? "(暂无记录)" : "");
            texts += ",";
        }
        return texts;
    }
}
