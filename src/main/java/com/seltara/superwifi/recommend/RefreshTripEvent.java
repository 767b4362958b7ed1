/*
 * It has no fields, so an instance carries nothing beyond its type.
 */
package com.seltara.superwifi.recommend;

/**
 * 刷新出行模块事件
 */

public class RefreshTripEvent {
    public RefreshTripEvent() {
    }
}
