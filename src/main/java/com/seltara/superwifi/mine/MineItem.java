/*
 * Lists the entries of the mine page, each holding a display title taken from string resources.
 * Titles are resolved in the constructors, so they are fixed once, when the enum is first
 * initialized, and later lookups return that stored text.
 */
package com.seltara.superwifi.mine;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;

public enum MineItem {

    // 任务
    ITEM_TASK(ResourceUtils.getString(R.string.get_point)),
    // 我的积分记录
    ITEM_SCORE_RECORD(ResourceUtils.getString(R.string.my_point_recording)),
    // 播放历史
    ITEM_VIDEO_RECORD(ResourceUtils.getString(R.string.play_record)),
    // 安全提醒
    ITEM_NOTICE(ResourceUtils.getString(R.string.safe_tips)),
    // 意见反馈
    ITEM_FEEDBACK(ResourceUtils.getString(R.string.feedback)),
    // 版本更新
    ITEM_UPGRADE(ResourceUtils.getString(R.string.check_update)),
    // 关于我们
    ITEM_ABOUT_US(ResourceUtils.getString(R.string.about)),
    // 清理缓存
    ITEM_CLEAN_CACHE(ResourceUtils.getString(R.string.clear_cache)),

    // 司机中心
    ITEM_DRIVER_CENTER(ResourceUtils.getString(R.string.driver_center));

    private String title;

    MineItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
