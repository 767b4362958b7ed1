// Stand-in for Tencent MTA's StatService (analytics), written from the app's callers.
// Nothing is sent anywhere: each event, key-value event and page begin/end is written to the
// log with tag "StatService", so the app's reporting can be seen.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Properties;

public class StatService {

    private static final String TAG = "StatService";

    public static void trackCustomEvent(Context context, String eventId, String... args) {
        log("event " + eventId + " " + Arrays.toString(args));
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        log("kv event " + eventId + " " + properties);
    }

    public static void trackCustomBeginEvent(Context context, String eventId, String... args) {
        log("begin event " + eventId + " " + Arrays.toString(args));
    }

    public static void trackCustomEndEvent(Context context, String eventId, String... args) {
        log("end event " + eventId + " " + Arrays.toString(args));
    }

    public static void trackBeginPage(Context context, String pageName) {
        log("page begin " + pageName);
    }

    public static void trackEndPage(Context context, String pageName) {
        log("page end " + pageName);
    }

    private static void log(String message) {
        Log.println(StatConfig.isDebugEnable() ? Log.INFO : Log.DEBUG, TAG, message);
    }
}
