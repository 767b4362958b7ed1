/*
 * Holds the current trip for the app, built either empty and filled by setters or from a trip
 * reply item. The reply constructor renames the server's fields into this model's names. The
 * field-to-field map in it is the only link between the two shapes, so a new reply field needs its
 * line there. Every value is stored as given, with no parsing or checks.
 */
package com.seltara.superwifi.model;

import com.seltara.superwifi.protocol.RspTrip;

/**
 * The bus's trip, kept as JSON in the preferences. Times are ISO 8601 strings and expectTime is
 * in seconds.
 */
public class TripInfo {

    private String startStation;
    private String endStation;
    private String driverId;
    private String driverName;
    private String driverTel;
    private String plateNumber;
    private String signInTime;
    private String signOutTime;
    /**
     * Expected duration of the trip, filled from the reply's duration field.
     */
    private int expectTime;
    private int passengerNum;

    /**
     * Leaves strings null and numbers 0, for code that fills the fields through the setters.
     */
    public TripInfo() {
    }

    /**
     * Maps origin to startStation, destination to endStation, driver_mobile to driverTel,
     * departured_at to signInTime, arrived_at to signOutTime and duration to expectTime; the other
     * fields keep near their names. data must not be null.
     */
    public TripInfo(RspTrip.DataBean data) {
        startStation = data.getOrigin();
        endStation = data.getDestination();
        driverId = data.getDriver_id();
        driverName = data.getDriver_realname();
        driverTel = data.getDriver_mobile();
        plateNumber = data.getPlate_no();
        signInTime = data.getDepartured_at();
        signOutTime = data.getArrived_at();
        expectTime = data.getDuration();
        passengerNum = data.getPassenger_number();
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public int getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(int expectTime) {
        this.expectTime = expectTime;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }
}
