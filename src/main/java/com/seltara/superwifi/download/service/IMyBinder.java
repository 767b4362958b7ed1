/*
 * Single-method contract for handing a list of AppInfo to its implementer.
 */
package com.seltara.superwifi.download.service;

import com.seltara.superwifi.download.model.AppInfo;

import java.util.List;

public interface IMyBinder {
    void setPackageNames(List<AppInfo> data);
}
