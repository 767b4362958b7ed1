/*
 * Robolectric tests of VideoPlayerActivity, opened through VideoSteps from the cinema. The first
 * test plays an episode on the bus Wi-Fi, picks another one from the episodes menu, reads the
 * history row saved in the database, then destroys the player and reopens the video to check that
 * it resumes there. The second test drops the Wi-Fi before choosing the video, answers the mobile
 * data question with yes, and drags through every episode to reach the replay button. mPlayer
 * holds the current controller so each test can tear it down and replace it.
 */
package com.seltara.superwifi.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.video.model.VideoRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Watch an episode, pick another from the episodes menu; the history is saved and a reopen resumes there. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /**
     * Reassigned on reopening, so that it always holds the player the test is driving.
     */
    private ActivityController<VideoPlayerActivity> mPlayer;

    @Test
    public void watchesPicksEpisodeSavesHistoryAndResumes() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.wifi(a, "Bus-1");
        View cinema = VideoSteps.openCinema(a);
        mPlayer = VideoSteps.watch(a, cinema, "电视剧", "站台");
        VideoPlayerActivity p = mPlayer.get();
        Host.idleUntil(() -> VideoSteps.player(p).isPlaying());
        assertEquals("第1集", VideoSteps.title(p));

        p.findViewById(R.id.player_tool_bar_episode).performClick();
        View menu = p.findViewById(R.id.menu);
        // The menu is filled asynchronously; 第3集 showing means all three rows are there.
        Host.idleUntil(() -> MainSteps.shown(menu, "第3集") != null);
        // The menu's row models are kept here and handed to MainSteps.offTheBus before the reopen.
        List<Object> episodeRows = MainSteps.rowModels(menu);
        MainSteps.tap(menu, "第2集");
        // Picking an episode toasts its title and switches the toolbar title.
        assertEquals("第2集", ShadowToast.getTextOfLatestToast());
        assertEquals("第2集", VideoSteps.title(p));
        // Seven seconds of play let the player save the history row, which then holds episode
        // 20102, a position of at least 3000 ms and the car-record flag.
        Host.idleFor(7000);
        VideoRecord record = VideoSteps.record("201");
        assertEquals("20102", record.getVideoInfo().getEpisodeInfo().getId());
        assertTrue(record.getPosition() >= 3000);
        assertTrue(record.getIsCarRecord());

        // closed and opened again from the cinema, it goes on with that episode where it was
        int at = VideoSteps.player(p).getCurrentPosition();
        // The player is taken through pause, stop and destroy, as on a real close.
        mPlayer.pause().stop().destroy();
        MainSteps.offTheBus(episodeRows);
        mPlayer = VideoSteps.watch(a, cinema, "电视剧", "站台");
        VideoPlayerActivity again = mPlayer.get();
        Host.idleUntil(() -> VideoSteps.player(again).isPlaying());
        assertEquals("第2集", VideoSteps.title(again));
        int resumed = VideoSteps.player(again).getCurrentPosition();
        // The resumed position must fall within 3 seconds before and 1 second after the old one;
        // for example, an old position of 7000 allows 4000 to 7999, and the failure message prints
        // both.
        assertTrue(at + " " + resumed, resumed >= at - 3000 && resumed < at + 1000);
    }

    /** Off the bus Wi-Fi the player asks before using mobile data; then no preview limit applies and each episode leads to the next, the last one to the replay button. */
    @Test
    public void offBusWifiPlaysWholeEpisodesOneAfterAnother() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.wifi(a, "Bus-1");
        View cinema = VideoSteps.openCinema(a);
        // The cinema is opened while on the bus Wi-Fi, then the Wi-Fi is dropped before the video
        // is picked.
        MainSteps.wifi(a, null);
        mPlayer = VideoSteps.watch(a, cinema, "电视剧", "站台");
        VideoPlayerActivity p = mPlayer.get();
        VideoSteps.answerMobileData(true);
        Host.idleUntil(() -> VideoSteps.player(p).isPlaying());

        // 400 of the 1000 steps is well into the episode, yet the points panel stays hidden off
        // the bus Wi-Fi.
        VideoSteps.drag(p, 400);
        Host.idleFor(2000);
        assertEquals(View.GONE, p.findViewById(R.id.command).getVisibility());
        for (String next : new String[] {"第2集", "第3集"}) {
            // A drag to 999 lets the episode run out, and the next one starts playing by itself.
            VideoSteps.drag(p, 999);
            Host.idleFor(2000);
            assertEquals(next, VideoSteps.title(p));
            assertTrue(VideoSteps.player(p).isPlaying());
        }
        VideoSteps.drag(p, 999);
        Host.idleFor(2000);
        // At the end of the last episode, playback stops on the replay button and the title stays
        // on 第3集.
        assertEquals(View.VISIBLE, p.findViewById(R.id.app_video_replay).getVisibility());
        assertEquals("第3集", VideoSteps.title(p));
    }
}
