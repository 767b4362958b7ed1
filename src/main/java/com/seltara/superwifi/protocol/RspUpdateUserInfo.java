package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/user/update; data is the updated user.
 */
public class RspUpdateUserInfo {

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
     * The same user fields as RspApplyDriver's.
     */
    public static class DataBean extends RspApplyDriver.DataBean {
    }
}
