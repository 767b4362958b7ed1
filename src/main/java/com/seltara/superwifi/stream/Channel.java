package com.seltara.superwifi.stream;

/**
 * A live channel row: the id handed to the player and the name shown.
 */
public class Channel {
    public int videoId;
    public String videoName;
}
