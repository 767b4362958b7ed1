/*
 * Event posted when a bottom-bar tab is tapped again, carrying that tab's index.
 */
package com.seltara.superwifi.mainpage;

public class TabSelectedEvent {

    public int position;
    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
