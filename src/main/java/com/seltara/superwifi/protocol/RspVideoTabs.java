package com.seltara.superwifi.protocol;

import java.io.Serializable;

/**
 * One element of the /api/alltablet array. apiName is the path part of /api/tab/{apiName}.
 */
public class RspVideoTabs implements Serializable {

    private String apiName;
    private String tabletName;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getTabletName() {
        return tabletName;
    }

    public void setTabletName(String tabletName) {
        this.tabletName = tabletName;
    }
}
