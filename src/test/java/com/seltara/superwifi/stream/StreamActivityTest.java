/*
 * Robolectric tests of the live TV channels. The first test opens the cinema's fourth tab on the
 * bus Wi-Fi, taps a channel, checks the intent that tap recorded, and builds StreamActivity from
 * that intent by hand to see the channel play. The second test builds StreamActivity straight from
 * a hand-made DChannel with no Wi-Fi set, and answers the mobile data question first no, then yes.
 */
package com.seltara.superwifi.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.video.VideoSteps;
import com.starschina.types.DChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The cinema's live tab lists the TV channels; a tap plays the channel. */
@RunWith(RobolectricTestRunner.class)
public class StreamActivityTest {

    @Test
    public void liveTabListsChannelsAndPlaysOne() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.wifi(a, "Bus-1");
        View cinema = VideoSteps.openCinema(a);
        ((TabLayout) cinema.findViewById(R.id.video_title)).getTabAt(3).select();
        // The wait holds until the channel list has loaded.
        Host.idleUntil(() -> MainSteps.shown(cinema, "少儿频道") != null);
        // the "（米）" mark is taken off the name; the programme on air is the subtitle
        assertNotNull(MainSteps.shown(cinema, "足球赛事直播"));
        MainSteps.tap(cinema, "体育频道");

        // Robolectric only records the started activity, so the test reads the intent and builds
        // the activity itself below.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(StreamActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, ((DChannel) intent.getSerializableExtra("channel")).id);
        // setup takes the activity through create, start and resume, and the player then shows the
        // channel's name.
        View player = Robolectric.buildActivity(StreamActivity.class, intent).setup().get().findViewById(R.id.player);
        Host.idleUntil(() -> MainSteps.shown(player, "体育频道") != null);
    }

    /** Off Wi-Fi the channel waits for the user: no closes the player, yes plays on mobile data. */
    @Test
    public void offWifiAsksBeforeUsingMobileData() {
        DChannel channel = new DChannel();
        channel.id = 101;
        channel.name = "综合频道";
        Intent intent = new Intent().putExtra("channel", channel);

        ActivityController<StreamActivity> stream = Robolectric.buildActivity(StreamActivity.class, intent).setup();
        VideoSteps.answerMobileData(false);
        // Answering no finishes the player.
        assertTrue(stream.get().isFinishing());
        // The finished instance is torn down before a second player is built with the same intent.
        stream.pause().stop().destroy();

        View player = Robolectric.buildActivity(StreamActivity.class, intent).setup().get().findViewById(R.id.player);
        Host.idleFor(500);
        // Half a second later the name is still missing, because playback waits for an answer.
        assertNull(MainSteps.shown(player, "综合频道"));
        VideoSteps.answerMobileData(true);
        Host.idleUntil(() -> MainSteps.shown(player, "综合频道") != null);
    }
}
