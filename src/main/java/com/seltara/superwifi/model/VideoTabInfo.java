/*
 * Wraps a list of video tab responses as one Serializable object. The constructor stores the list
 * reference it is given.
 */
package com.seltara.superwifi.model;

import com.seltara.superwifi.protocol.RspVideoTabs;

import java.io.Serializable;
import java.util.List;

public class VideoTabInfo implements Serializable{

    private List<RspVideoTabs> tabList;

    public VideoTabInfo(List<RspVideoTabs> tabList) {
        this.tabList = tabList;
    }

    public List<RspVideoTabs> getTabList() {
        return tabList;
    }

}
