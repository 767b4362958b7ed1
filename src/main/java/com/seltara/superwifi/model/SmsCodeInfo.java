package com.seltara.superwifi.model;

/**
 * Mutable holder for the one mobile number an SMS code request carries.
 */
public class SmsCodeInfo {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
