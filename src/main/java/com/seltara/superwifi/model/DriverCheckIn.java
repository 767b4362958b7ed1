/*
 * Plain mutable holder for a driver's check-in: origin, destination, expected duration and
 * passenger count. Each field has a getter and a setter, and no value is checked.
 */
package com.seltara.superwifi.model;

/**
 * Check-in form, also kept as JSON in the preferences; duration is in seconds.
 */
public class DriverCheckIn {

    private String origin;
    private String destination;
    private int duration;
    /**
     * Number of passengers; an int with no range check, so 0 or negative values pass through.
     */
    private int passenger_number;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPassenger_number() {
        return passenger_number;
    }

    public void setPassenger_number(int passenger_number) {
        this.passenger_number = passenger_number;
    }
}
