package com.seltara.superwifi.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.category.CategoryFragment;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.mine.RegisterFragmentTest;
import com.seltara.superwifi.recommend.RecommendSteps;
import com.seltara.superwifi.score.manager.ScoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** On the bus Wi-Fi the 6-minute preview ends; enough points buy the episode played (also one resumed from the history) and it plays on, too few lead to the points pages. */
@RunWith(RobolectricTestRunner.class)
public class CommandPanelTest {

    private ActivityController<MainActivity> mMain;
    private ActivityController<VideoPlayerActivity> mPlayer;

    @Test
    public void previewEndsThenPointsBuyTheEpisodeAndItPlaysOn() throws Exception {
        VideoPlayerActivity p = watch("13900001401", true, "动漫", "小巴士历险记");
        View command = previewEnds(p);
        assertEquals("试看已结束，继续观看需要5积分，您当前有30积分。", tips(p));

        MainSteps.tap(command, "兑换并继续观看");
        Host.idleUntil(() -> command.getVisibility() == View.GONE && VideoSteps.player(p).isPlaying());
        Host.idleUntil(() -> ScoreManager.getInstance().getTotalScore() == 25);

        // bought: it plays to its end, then the next episode starts, whose preview is not bought
        VideoSteps.drag(p, 999);
        Host.idleFor(2000);
        assertEquals("第2集", VideoSteps.title(p));
        assertEquals(View.GONE, command.getVisibility());
        previewEnds(p);
        assertEquals("试看已结束，继续观看需要5积分，您当前有25积分。", tips(p));

        // reopened, the history resumes episode 2 (from its start, its preview being over): that one is bought, and, the last, it stops at its end
        mPlayer.pause().stop().destroy();
        mPlayer = VideoSteps.watch(mMain.get(), mMain.get().getTopFragment().getView(), "动漫", "小巴士历险记");
        VideoPlayerActivity again = mPlayer.get();
        Host.idleUntil(() -> VideoSteps.player(again).isPlaying());
        assertEquals("第2集", VideoSteps.title(again));
        View resumed = previewEnds(again);
        MainSteps.tap(resumed, "兑换并继续观看");
        Host.idleUntil(() -> resumed.getVisibility() == View.GONE && VideoSteps.player(again).isPlaying());
        ScoreManager.getInstance().getUserInfo();
        Host.idleUntil(() -> ScoreManager.getInstance().getTotalScore() == 20);
        assertTrue(ScoreManager.getInstance().isActivatedEpisode(VideoSteps.record("301").getVideoInfo().getEpisodeInfo()));
        VideoSteps.drag(again, 999);
        Host.idleFor(2000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.app_video_replay).getVisibility());
        assertEquals("第2集", VideoSteps.title(again));
    }

    /** Too few points: the panel sends the user to earn some (category page); an episode stopped at its preview's end starts over when reopened. */
    @Test
    public void tooFewPointsLeadToCategoryAndReopenStartsOver() throws Exception {
        VideoPlayerActivity p = watch("13900001402", false, "电影", "城市夜行");
        View command = previewEnds(p);
        assertEquals("试看已结束，继续观看需要30积分，您当前只有0积分，积分不足。", tips(p));

        mPlayer.pause().stop().destroy();
        mPlayer = VideoSteps.watch(mMain.get(), mMain.get().getTopFragment().getView(), "电影", "城市夜行");
        VideoPlayerActivity again = mPlayer.get();
        Host.idleUntil(() -> VideoSteps.player(again).isPlaying());
        assertTrue(VideoSteps.player(again).getCurrentPosition() < 5000);

        VideoSteps.drag(again, 299);
        Host.idleFor(2000);
        MainSteps.tap(again.findViewById(R.id.command), "去赚积分");
        assertTrue(again.isFinishing());
        RecommendSteps.top(mMain.get(), CategoryFragment.class);
    }

    /** Signs in, earns points if asked, starts the app on the bus Wi-Fi and opens that video from the cinema. */
    private VideoPlayerActivity watch(String mobile, boolean earn, String tab, String video) throws Exception {
        mMain = MainSteps.start();
        MainActivity a = mMain.get();
        MainSteps.wifi(a, "Bus-1");
        RegisterFragmentTest.signIn(mobile);
        if (earn) {
            // as the app reports a download and an install of app 1 (10 + 20 points)
            earn("1", 6);
            earn("1", 7);
        }
        mPlayer = VideoSteps.watch(a, VideoSteps.openCinema(a), tab, video);
        VideoPlayerActivity p = mPlayer.get();
        Host.idleUntil(() -> VideoSteps.player(p).isPlaying());
        return p;
    }

    /** Drags to just before 6 minutes and lets it play on; the points panel then shows over the paused player. */
    private static View previewEnds(VideoPlayerActivity p) {
        VideoSteps.drag(p, 299);
        Host.idleFor(2000);
        View command = p.findViewById(R.id.command);
        assertEquals(View.VISIBLE, command.getVisibility());
        assertFalse(VideoSteps.player(p).isPlaying());
        return command;
    }

    private static String tips(VideoPlayerActivity p) {
        return ((TextView) p.findViewById(R.id.tips)).getText().toString();
    }

    private static void earn(String appId, int type) {
        boolean[] done = {false};
        ScoreManager.getInstance().uploadUserEvent(appId, type, ok -> done[0] = true);
        Host.idleUntil(() -> done[0]);
        ScoreManager.getInstance().getUserInfo();
        Host.idleFor(500);
    }
}
