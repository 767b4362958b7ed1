/*
 * Holds only the error code of the video purchase reply; with no data field, only err_code is
 * kept.
 */
package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/video/buy.
 */
public class RspExchangeMovie {

    private int err_code;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }
}
