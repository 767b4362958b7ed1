package com.seltara.superwifi.model;

import com.seltara.superwifi.protocol.RspApplyDriver;

/**
 * The signed-in user, kept as JSON in the preferences. role is a bit set (2 = driver) and status 3
 * is an approved driver. balance is points, account_balance the driver's money as text; the
 * fields are those of the server's user replies.
 */
public class UserInfo extends RspApplyDriver.DataBean {

    private String tokenType;

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
