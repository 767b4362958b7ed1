// Stand-in for the Thinko live-TV SDK's player listener, written from the app's callers.
package com.starschina.abs.media;

public interface ThinkoPlayerListener {
    void onPrepared();

    void onNetworkSpeedUpdate(int speed);

    boolean onInfo(int what, int extra);

    boolean onError(int what, int extra);

    void onCompletion();

    void onBuffer(float percent);
}
