package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/driver/checkin; data is the trip that was started.
 */
public class RspCheckIn {

    private int err_code;
    private DataBean data;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same fields as RspTrip.DataBean.
     */
    public static class DataBean {

        private String origin;
        private String destination;
        private String driver_id;
        private String driver_realname;
        private String driver_mobile;
        private String plate_no;
        private String departured_at;
        private String arrived_at;
        private int duration;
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

        public String getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(String driver_id) {
            this.driver_id = driver_id;
        }

        public String getDriver_realname() {
            return driver_realname;
        }

        public void setDriver_realname(String driver_realname) {
            this.driver_realname = driver_realname;
        }

        public String getDriver_mobile() {
            return driver_mobile;
        }

        public void setDriver_mobile(String driver_mobile) {
            this.driver_mobile = driver_mobile;
        }

        public String getPlate_no() {
            return plate_no;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public String getDepartured_at() {
            return departured_at;
        }

        public void setDepartured_at(String departured_at) {
            this.departured_at = departured_at;
        }

        public String getArrived_at() {
            return arrived_at;
        }

        public void setArrived_at(String arrived_at) {
            this.arrived_at = arrived_at;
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
}
