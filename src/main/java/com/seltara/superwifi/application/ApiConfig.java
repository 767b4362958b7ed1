/*
 * Holds one RspConfig in a process-wide instance that get() creates on first call; getConfig
 * returns null until setConfig has stored a value, and each setConfig replaces the earlier one.
 */
package com.seltara.superwifi.application;

import com.seltara.superwifi.protocol.RspConfig;

/**
 * 配置
 */

public class ApiConfig {

    private static final String TAG = ApiConfig.class.getSimpleName();

    private RspConfig mConfig;

    private static ApiConfig instance;

    ApiConfig() {
        init();
    }

    private void init() {

    }


    public RspConfig getConfig() {
        return mConfig;
    }

    public void setConfig(RspConfig config) {
        mConfig = config;
    }

    public static ApiConfig get() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }
}
