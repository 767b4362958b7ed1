/*
 * An event with no data; its type alone is the signal.
 */
package com.seltara.superwifi.video.event;

/**
 * 点击查看积分事件
 */
public class LookUpScoreEvent {
    public LookUpScoreEvent() {
    }
}
