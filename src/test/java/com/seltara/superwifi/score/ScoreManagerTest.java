/*
 * Robolectric tests of the ScoreManager singleton: user events, the user info refresh behind the
 * total score, the toasts of score changes, a movie exchange and the video price list.
 * refreshAfterEvent uploads an event and then waits for getUserInfo to move the total, so it needs
 * the event to change the score. The price test reads prices back after the list has been saved in
 * SharedPreferences.
 */
package com.seltara.superwifi.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.mine.RegisterFragmentTest;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Background jobs B5 (user info and points sync) and B6 (video price list). */
@RunWith(RobolectricTestRunner.class)
public class ScoreManagerTest {

    private final ScoreManager mScores = ScoreManager.getInstance();

    @Test
    public void balanceChangesAreToastedExceptFromZero() {
        RegisterFragmentTest.signIn("13900000501");
        // The toast is cleared so that the null check below sees only toasts from the first
        // refresh.
        ShadowToast.reset();
        refreshAfterEvent("4", 6);
        assertEquals(10, mScores.getTotalScore());
        // The total going from 0 to 10 raises no toast, while 10 to 40 shows the +30 difference.
        assertNull(ShadowToast.getTextOfLatestToast());
        refreshAfterEvent("4", 7);
        assertEquals(40, mScores.getTotalScore());
        assertEquals("积分:+30", ShadowToast.getTextOfLatestToast());
        boolean[] bought = {false};
        mScores.exchangeMovie("20101", ok -> bought[0] = ok);
        // The wait holds until both the exchange callback and the total of 40 − 10 = 30 have
        // arrived.
        Host.idleUntil(() -> bought[0] && mScores.getTotalScore() == 30);
        assertEquals("积分:-10", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceListIsKeptAndUnlistedEpisodesCost99() {
        mScores.requestVideoPriceList();
        // The saved price set appearing in SharedPreferences marks that the list has been stored.
        Host.idleUntil(() -> SharedPreferencesUtils.get().getVideoPriceSet() != null);
        assertEquals(5, mScores.getVideoPrice(video("30101")));
        assertEquals(30, mScores.getVideoPrice(video("10101")));
        // An episode id missing from the list is priced at 99.
        assertEquals(99, mScores.getVideoPrice(video("99999")));
    }

    private void refreshAfterEvent(String appId, int type) {
        boolean[] done = {false};
        // done is set whatever ok is, so a failed upload still moves on to the refresh.
        mScores.uploadUserEvent(appId, type, ok -> done[0] = true);
        Host.idleUntil(() -> done[0]);
        int before = mScores.getTotalScore();
        mScores.getUserInfo();
        // This waits for a change from the total read just before, not for a given value.
        Host.idleUntil(() -> mScores.getTotalScore() != before);
    }

    /**
     * Builds a VideoInfo that carries only an episode id, which is enough for these price lookups.
     */
    private static VideoInfo video(String episodeId) {
        EpisodeInfo episode = new EpisodeInfo();
        episode.setId(episodeId);
        VideoInfo video = new VideoInfo();
        video.setEpisodeInfo(episode);
        return video;
    }
}
