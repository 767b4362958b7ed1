// Stand-in for Tencent MTA's StatConfig (analytics settings), written from the app's callers.
// Only the debug switch is used; in debug mode StatService logs its events at INFO level.
package com.tencent.stat;

public class StatConfig {

    private static boolean sDebugEnable;

    public static void setDebugEnable(boolean enable) {
        sDebugEnable = enable;
    }

    static boolean isDebugEnable() {
        return sDebugEnable;
    }
}
