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
    public static class DataBean extends RspTrip.DataBean {
    }
}
