package com.seltara.superwifi.model;

/**
 * Mutable holder for a registration request: the mobile number and the SMS code, each with a plain
 * getter and setter and no checks.
 */
public class RegisterInfo {

    private String mobile;
    private String smscode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmscode() {
        return smscode;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }
}
