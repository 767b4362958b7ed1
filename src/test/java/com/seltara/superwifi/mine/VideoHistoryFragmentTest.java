/*
 * Checks the Mine tab's play history, its tap-to-replay and how records are trimmed and filtered.
 * The first test plays an episode on the bus Wi-Fi, closes the player and expects one row that
 * reopens the same video. The second saves 22 records directly, alternating bus and non-bus, then
 * checks the rows shown and the records left in the database. The helpers read all stored records,
 * open the history page and build one numbered record.
 */
package com.seltara.superwifi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.recommend.RecommendSteps;
import com.seltara.superwifi.video.VideoPlayerActivity;
import com.seltara.superwifi.video.VideoSteps;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.video.model.VideoRecord;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Mine tab's play history lists what was watched; a row reopens the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryFragmentTest {

    @Test
    public void watchedEpisodeIsListedAndReopens() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.wifi(a, "Bus-1");
        ActivityController<VideoPlayerActivity> player = VideoSteps.watch(a, VideoSteps.openCinema(a), "电视剧", "站台");
        // Four seconds of playback is enough to create a record but under a minute, hence the
        // "less than one minute" text expected below.
        Host.idleFor(4000);
        // The player is taken through pause, stop and destroy so it records its position before
        // the history is opened.
        player.pause().stop().destroy();
        a.onBackPressed();

        ListView list = openHistory(a);
        Host.idleUntil(() -> list.getChildCount() == 1);
        assertNotNull(MainSteps.shown(list, "第1集"));
        assertNotNull(MainSteps.shown(list, "观看少于1分钟"));
        MainSteps.tap(list, "第1集");
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The replay intent carries the whole video info as a serializable extra, so the title can
        // be compared directly.
        VideoInfo info = (VideoInfo) intent.getSerializableExtra(VideoPlayerActivity.KEY_VIDEO_INFO);
        assertEquals("站台", info.getTitle());
    }

    /** Above 20 records only the 20 newest are kept; on the bus Wi-Fi only those saved on it show, newest first. */
    @Test
    public void keepsNewestTwentyAndShowsBusRecordsOnBusWifi() throws Exception {
        MainActivity a = MainSteps.start().get();
        for (int i = 1; i <= 22; i++) {
            // Even i are saved as bus records, so records 2, 4 … 22 are bus and the rest not; each
            // gets date 1000 × i ms, so a higher i is newer.
            DbBizService.get().saveVideoRecord(record(i, i % 2 == 0));
        }
        ListView list = openHistory(a);
        // Keeping the newest 20 leaves records 3 to 22, and of those the bus ones are 4, 6 … 22:
        // ten rows, newest first, so 22 is the first and 4 the last.
        Host.idleUntil(() -> list.getAdapter().getCount() == 10);
        assertEquals("第22集", ((VideoRecord) list.getAdapter().getItem(0)).getVideoInfo().getEpisodeInfo().getTitle());
        assertEquals("第4集", ((VideoRecord) list.getAdapter().getItem(9)).getVideoInfo().getEpisodeInfo().getTitle());
        // Record 22 has position 22 × 60000 ms, shown as 22 minutes watched.
        assertNotNull(MainSteps.shown(list, "已观看22分钟"));
        assertEquals(View.GONE, RecommendSteps.top(a, VideoHistoryFragment.class).getView().findViewById(R.id.nothing).getVisibility());

        // the database is emptied and the 20 kept rows written back
        List<?> kept = saved();
        // The trimmed write-back runs asynchronously, so the count is re-read every 300 ms, up to
        // 20 times or about 6 seconds, until it reaches 20.
        for (int tries = 0; kept.size() != 20 && tries < 20; tries++) {
            Host.idleFor(300);
            kept = saved();
        }
        assertEquals(20, kept.size());
        // Records come back newest first, so index 19 is the oldest kept, record 3; records 1 and
        // 2 were dropped.
        assertEquals("第3集", ((VideoRecord) kept.get(19)).getVideoInfo().getEpisodeInfo().getTitle());
    }

    private static List<?> saved() {
        Object[] got = {null};
        // The database read reports through a callback; the array slot carries its data out of the
        // lambda for polling.
        DbBizService.get().getAllVideoRecordFromDb(r -> got[0] = r.getData());
        Host.idleUntil(() -> got[0] != null);
        return (List<?>) got[0];
    }

    private static ListView openHistory(MainActivity a) {
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "我的");
        MainSteps.tap(RecommendSteps.tabPage(a, MineFragment.class).getView(), "播放历史");
        // The history list lives under the video container id, not the usual list id.
        return (ListView) RecommendSteps.top(a, VideoHistoryFragment.class).getView().findViewById(R.id.video_container);
    }

    private static VideoRecord record(int i, boolean onBus) {
        EpisodeInfo episode = new EpisodeInfo();
        // Ids are built from i, for example "912" and "v12" for i = 12, so each record has its own
        // episode and video ids.
        episode.setId("9" + i);
        episode.setTitle("第" + i + "集");
        VideoInfo video = new VideoInfo();
        video.setId("v" + i);
        video.setEpisodeInfo(episode);
        // The setters chain on the record, and the video id doubles as its content id.
        VideoRecord record = new VideoRecord().setContentID("v" + i).setPosition(i * 60000).setDateUpdate(new Date(1000L * i));
        record.setVideoInfo(video);
        record.setIsCarRecord(onBus);
        return record;
    }
}
