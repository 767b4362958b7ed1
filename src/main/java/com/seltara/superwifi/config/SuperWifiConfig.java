/*
 * Gives AppConfig this app's identity: the app id and name for onCreateApp, and a Qua built from
 * version and business id. get() casts the shared AppConfig, so it works only when the registered
 * config is a SuperWifiConfig.
 */
package com.seltara.superwifi.config;

import com.seltara.apptemplate.AppConfig;

public class SuperWifiConfig extends AppConfig {
    private static final int APP_ID = 1000243;
    private static final String APP_NAME = "SuperWifi";
    private static final String APP_CMD = "RadioService";

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    private static final String QUA_BIZ_ID = "MC";
    private static final String QUA_VERSION = "V1";

    @Override
    protected App onCreateApp() {
        return new App(APP_ID, APP_NAME);
    }

    @Override
    protected Qua onCreateQua() {
        return new Qua(QUA_VERSION, QUA_BIZ_ID);
    }

    public static SuperWifiConfig get() {
        return (SuperWifiConfig) AppConfig.get();
    }
}
