package com.seltara.superwifi.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.recommend.RecommendSteps;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;
import com.seltara.superwifi.recommend.fragment.VideoTabFragment;
import com.seltara.superwifi.video.model.VideoRecord;
import com.seltara.superwifi.video.panel.VideoPlayerPanel;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the cinema's and the player's tests: open the cinema, pick a video, read and drag the player. */
public final class VideoSteps {

    private VideoSteps() {
    }

    /** Taps the recommend page's cinema tile; the cinema page once its tabs are shown. */
    public static View openCinema(MainActivity a) {
        MainSteps.tap(RecommendSteps.tabPage(a, RecommendFragment.class).getView(), "巴士影院");
        View page = RecommendSteps.top(a, VideoTabFragment.class).getView();
        TabLayout tabs = (TabLayout) page.findViewById(R.id.video_title);
        Host.idleUntil(() -> tabs.getTabCount() > 0);
        return page;
    }

    /** Picks the tab, taps the video's cover and starts the player the tap asked for. */
    public static ActivityController<VideoPlayerActivity> watch(MainActivity a, View cinema, String tab, String video) {
        TabLayout tabs = (TabLayout) cinema.findViewById(R.id.video_title);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.equals(tabs.getTabAt(i).getText().toString())) {
                tabs.getTabAt(i).select();
            }
        }
        Host.idleUntil(() -> MainSteps.shown(cinema, video) != null);
        MainSteps.tap(cinema, video);
        // as the system does, the started activity gets a copy of the intent's extras
        Parcel parcel = Parcel.obtain();
        shadowOf(a).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    /** Answers the shown "use mobile data?" question of the players. */
    public static void answerMobileData(boolean yes) {
        String ask = RuntimeEnvironment.getApplication().getString(R.string.network_mobile_warning);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && ask.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                ((AlertDialog) d).getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
                Host.idleFor(300);
                return;
            }
        }
        throw new AssertionError("no mobile data question");
    }

    public static String title(VideoPlayerActivity p) {
        return ((TextView) p.findViewById(R.id.player_tool_bar_title)).getText().toString();
    }

    /** Drags the seek bar to that share (of 1000) of the video. */
    public static void drag(VideoPlayerActivity p, int progress) {
        SeekBar bar = (SeekBar) p.findViewById(R.id.app_video_seekBar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onStopTrackingTouch(bar);
    }

    public static VideoPlayer player(VideoPlayerActivity p) {
        try {
            Field f = VideoPlayerActivity.class.getDeclaredField("mVideoPlayerPanel");
            f.setAccessible(true);
            return ((VideoPlayerPanel) f.get(p)).getVideoPlayer();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The history row the player saved for that video, or null. */
    public static VideoRecord record(String videoId) {
        Object[] got = {null, false};
        DbBizService.get().getVideoRecordFromDb(videoId, r -> {
            got[0] = r.getData();
            got[1] = true;
        });
        Host.idleUntil(() -> (Boolean) got[1]);
        return (VideoRecord) got[0];
    }
}
