package com.seltara.superwifi.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommend page, swapped in on the bus Wi-Fi: the trip header, the tiles and the recommended apps. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Test
    public void showsTripTilesAndRecommendedApps() throws Exception {
        View page = RecommendSteps.tabPage(MainSteps.start().get(), RecommendFragment.class).getView();
        ListView list = (ListView) page.findViewById(R.id.list_view);
        Host.idleUntil(() -> list.getChildCount() == 5);
        for (String text : new String[] {"车牌号：粤A12345", "司机电话：暂无信息",
                "巴士影院", "游戏中心", "出行必备", "司机中心", "扫码分享", "安全提醒"}) {
            assertNotNull(text, MainSteps.shown(page, text));
        }
        // every row shows its own app (category 3 of the server), not only the first
        assertEquals("公交助手,开心消消,天气早知道,跑酷小子,", RecommendSteps.rows(list, R.id.title));
        assertEquals("下载,下载,下载,下载,", RecommendSteps.rows(list, R.id.download));
        assertEquals(4, RecommendSteps.rows(list, R.id.size).split("B,").length);
    }

    /** A trip refresh the server does not answer shows the header's placeholders, the apps stay; the next answer shows the bus again. */
    @Test
    public void tripFailureShowsPlaceholders() throws Exception {
        View page = RecommendSteps.tabPage(MainSteps.start().get(), RecommendFragment.class).getView();
        ListView list = (ListView) page.findViewById(R.id.list_view);
        Host.idleUntil(() -> list.getChildCount() == 5);

        RecommendSteps.serverAway();
        EventBus.getDefault().post(new RefreshTripEvent());
        Host.idleUntil(() -> MainSteps.shown(page, "暂无行程信息") != null);
        assertNotNull(MainSteps.shown(page, "起点站"));
        assertNotNull(MainSteps.shown(page, "终点站"));
        assertEquals("公交助手,开心消消,天气早知道,跑酷小子,", RecommendSteps.rows(list, R.id.title));

        Host.start();
        EventBus.getDefault().post(new RefreshTripEvent());
        Host.idleUntil(() -> MainSteps.shown(page, "车牌号：粤A12345") != null);
    }
}
