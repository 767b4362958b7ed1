// Stand-in for the Thinko live-TV SDK's ThinkoEnvironment, written from the app's callers.
// getChannelList answers on the main thread with the channels in the data file
// stubs/com/starschina/channels.json, read relative to the working directory (the project
// directory, where Maven and the start command run); without the file, or before setUp, the list
// is empty.
package com.starschina.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.starschina.types.DChannel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class ThinkoEnvironment {

    private static final String TAG = "ThinkoEnvironment";
    private static final String CHANNELS_FILE = "stubs/com/starschina/channels.json";

    public interface OnGetChannelsListener {
        void getChannelList(DChannel[] channels);
    }

    private static Context sContext;

    public static void setUp(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        sContext = context.getApplicationContext();
    }

    public static void tearDown() {
        sContext = null;
    }

    public static void getChannelList(OnGetChannelsListener listener) {
        DChannel[] channels = sContext != null ? readChannels() : new DChannel[0];
        new Handler(Looper.getMainLooper()).post(() -> listener.getChannelList(channels));
    }

    private static DChannel[] readChannels() {
        try (Reader reader = new InputStreamReader(new FileInputStream(CHANNELS_FILE), StandardCharsets.UTF_8)) {
            DChannel[] channels = new Gson().fromJson(reader, DChannel[].class);
            return channels != null ? channels : new DChannel[0];
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + CHANNELS_FILE + ": " + e);
            return new DChannel[0];
        }
    }
}
