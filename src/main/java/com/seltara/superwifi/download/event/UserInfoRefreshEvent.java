/*
 * Empty type with no fields, so its class alone identifies it.
 */
package com.seltara.superwifi.download.event;

public class UserInfoRefreshEvent {
}
