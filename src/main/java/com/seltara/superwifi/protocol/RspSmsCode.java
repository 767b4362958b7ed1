/*
 * Holds an integer error code, 0 by default, and the returned SMS code as a string, null until
 * set.
 */
package com.seltara.superwifi.protocol;

public class RspSmsCode {

    private int err_code;
    private String smscode;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
