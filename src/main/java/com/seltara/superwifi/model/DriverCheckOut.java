/*
 * Carries one bus identifier string, read and written through a plain getter and setter.
 */
package com.seltara.superwifi.model;

public class DriverCheckOut {
    private String bus_id;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }
}
