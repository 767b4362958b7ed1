/*
 * An empty marker with no fields; only its type carries meaning.
 */
package com.seltara.superwifi.manage.packagerecord.event;

public class PackageRecordRefreshEvent {
    public PackageRecordRefreshEvent() {
    }
}
