// Stand-in for the Thinko live-TV SDK's DChannel (a live channel), written from the app's callers.
// Serializable, as the app passes it in an Intent; ThinkoEnvironment reads these from channels.json.
package com.starschina.types;

import java.io.Serializable;

public class DChannel implements Serializable {

    public int id;
    public String name;
    public String captureImg;
    /**
     * The programme on air now, or null.
     */
    public Epg currentEpg;

    public static class Epg implements Serializable {
        public String name;
    }

    @Override
    public String toString() {
        return "DChannel{id=" + id + ", name=" + name + ", currentEpg=" + (currentEpg != null ? currentEpg.name : null) + "}";
    }
}
