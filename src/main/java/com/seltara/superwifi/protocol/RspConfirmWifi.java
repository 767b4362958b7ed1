package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/status.
 */
public class RspConfirmWifi {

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
     * ap_connected is true when the phone is on the bus access point.
     */
    public static class DataBean {

        private boolean ap_connected;

        public boolean isAp_connected() {
            return ap_connected;
        }

        public void setAp_connected(boolean ap_connected) {
            this.ap_connected = ap_connected;
        }
    }
}
