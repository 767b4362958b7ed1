/*
 * Construction calls initUmengShare, whose body is empty, so no state is set up.
 */
package com.seltara.superwifi.application;

/**
 * Umeng 管理
 */

public class UmengManager {

    private static final String TAG = "UmengManager";

    public UmengManager() {
        initUmengShare();
    }

    private void initUmengShare() {
    }
}
