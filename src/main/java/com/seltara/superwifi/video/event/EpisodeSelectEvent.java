/*
 * Carries one EpisodeInfo as an event object; the episode can be read or replaced after
 * construction.
 */
package com.seltara.superwifi.video.event;

import com.seltara.superwifi.video.model.EpisodeInfo;

/**
 * 视频选集事件
 */
public class EpisodeSelectEvent {
    private EpisodeInfo mEpisode;

    public EpisodeSelectEvent(EpisodeInfo episode) {
        this.mEpisode = episode;
    }

    public EpisodeInfo getEpisode() {
        return mEpisode;
    }

    public void setEpisode(EpisodeInfo episode) {
        this.mEpisode = episode;
    }
}
