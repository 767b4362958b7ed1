// Stand-in for the Thinko live-TV SDK's base of player control overlays, written from the app's
// callers: a plain layout that the subclass fills and ThinkoPlayerView lays over the picture.
package com.starschina.abs.media;

import android.content.Context;
import android.widget.RelativeLayout;

public class ThinkoPlayerCtrlView extends RelativeLayout {

    public ThinkoPlayerCtrlView(Context context) {
        super(context);
    }
}
