/*
 * Saves each kind of cached row twice through DbBizService and reads it back through the callback
 * getters. read() waits for the BizResult by running the main looper until the callback has fired.
 * Config keeps only the last version saved. A new tab list takes the place of the old one, and two
 * video records with the same content ID leave one row with the later position.
 */
package com.seltara.superwifi.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.seltara.superwifi.Host;
import com.seltara.superwifi.protocol.RspConfig;
import com.seltara.superwifi.protocol.RspVideoTabs;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.video.model.VideoRecord;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Storage the cached config, video tabs and video history rest on: a second save of the same row replaces the first. */
@RunWith(RobolectricTestRunner.class)
public class DbBizServiceTest {

    private final DbBizService mDb = DbBizService.get();

    @Test
    public void cacheRowsSurviveSecondSaveAndRead() {
        mDb.saveRspConfigToDb(config("1.0.0"));
        mDb.saveRspConfigToDb(config("1.2.0"));
        BizResult cached = read(cb -> mDb.getRspConfigFromDb(cb));
        assertEquals(102, cached.getId());
        assertEquals("1.2.0", ((RspConfig) cached.getData()).getData().getGeneral().getCurrent_version());

        mDb.saveVideoTabListToDb(Arrays.asList(tab("movie")));
        mDb.saveVideoTabListToDb(Arrays.asList(tab("tv"), tab("cartoon")));
        // The two-tab list replaces the one-tab list instead of adding to it, so its first entry
        // is "tv".
        List<?> tabs = (List<?>) read(cb -> mDb.getVideoTabListFromDb(cb)).getData();
        assertEquals(2, tabs.size());
        assertEquals("tv", ((RspVideoTabs) tabs.get(0)).getApiName());
    }

    @Test
    public void historyRowIsReplacedBySecondSave() {
        mDb.saveVideoRecord(record(1000, new Date(5000)));
        mDb.saveVideoRecord(record(2000, new Date(6000)));
        VideoRecord one = (VideoRecord) read(cb -> mDb.getVideoRecordFromDb("db-1", cb)).getData();
        assertEquals(2000, one.getPosition());
        assertEquals("e-1", one.getVideoInfo().getEpisodeInfo().getId());

        // Counts the rows with content ID "db-1" over all records, so the second save is shown not
        // to have added a duplicate.
        int rows = 0;
        for (Object r : (List<?>) read(cb -> mDb.getAllVideoRecordFromDb(cb)).getData()) {
            rows += "db-1".equals(((VideoRecord) r).getContentID()) ? 1 : 0;
        }
        assertEquals(1, rows);
        // An unknown content ID still gives a result, since read() waits for a non-null one, but
        // it is marked as failed.
        assertFalse(read(cb -> mDb.getVideoRecordFromDb("db-none", cb)).getSucceed());
    }

    private interface Request {
        void send(BizCallback callback);
    }

    private static BizResult read(Request request) {
        // A one-element array lets the callback lambda store the result, because a lambda can't
        // assign a local variable.
        BizResult[] got = {null};
        request.send(r -> got[0] = r);
        Host.idleUntil(() -> got[0] != null);
        return got[0];
    }

    /**
     * Gson fills only data.general.current_version; every other field of the config stays at its
     * default.
     */
    private static RspConfig config(String version) {
        return new Gson().fromJson("{\"data\":{\"general\":{\"current_version\":\"" + version + "\"}}}", RspConfig.class);
    }

    private static RspVideoTabs tab(String apiName) {
        RspVideoTabs tab = new RspVideoTabs();
        tab.setApiName(apiName);
        return tab;
    }

    /**
     * Every record shares content ID "db-1" and episode "e-1", so a second save targets the same
     * row with a new position and update date.
     */
    private static VideoRecord record(int position, Date date) {
        EpisodeInfo episode = new EpisodeInfo();
        episode.setId("e-1");
        VideoInfo video = new VideoInfo();
        video.setId("db-1");
        video.setEpisodeInfo(episode);
        VideoRecord record = new VideoRecord().setContentID("db-1").setPosition(position).setDateUpdate(date);
        record.setVideoInfo(video);
        return record;
    }
}
