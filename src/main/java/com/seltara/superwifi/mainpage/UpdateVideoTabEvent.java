package com.seltara.superwifi.mainpage;

/**
 * wifi切换的时候通知推荐频道更新tab
 */
public class UpdateVideoTabEvent {
}
