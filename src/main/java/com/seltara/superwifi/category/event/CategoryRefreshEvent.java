/*
 * An empty marker event that makes category pages reload their app lists.
 */
package com.seltara.superwifi.category.event;

public class CategoryRefreshEvent {
}
