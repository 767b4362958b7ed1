/*
 * Maps the check-out reply: an error code and data carrying only the arrival time. Both fields are
 * held as received, with plain getters and setters.
 */
package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/driver/checkout.
 */
public class RspCheckOut {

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

    public static class DataBean {

        /**
         * Same field name as the trip reply's arrival time, which TripInfo copies into
         * signOutTime.
         */
        private String arrived_at;

        public String getArrived_at() {
            return arrived_at;
        }

        public void setArrived_at(String arrived_at) {
            this.arrived_at = arrived_at;
        }
    }
}
