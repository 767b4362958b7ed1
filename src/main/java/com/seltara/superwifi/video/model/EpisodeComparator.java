/*
 * Orders episodes by ascending getPosition. For example, positions 3 and 1 compare as 1, so the
 * episode at position 1 sorts first; equal positions return 0.
 */
package com.seltara.superwifi.video.model;

import android.support.annotation.NonNull;

import java.util.Comparator;

/**
 * 剧集比较器
 */
public class EpisodeComparator implements Comparator<EpisodeInfo> {
    /**
     * 剧单排序规则比较器
     */
    @Override
    public int compare(@NonNull EpisodeInfo episode1, @NonNull EpisodeInfo episode2) {
        int sort1 = episode1.getPosition();
        int sort2 = episode2.getPosition();

        // Comparing with > and < instead of subtracting keeps extreme positions from overflowing
        // int.
        if (sort1 > sort2)
            return 1;
        else if (sort1 < sort2)
            return -1;
        else
            return 0;
    }
}
