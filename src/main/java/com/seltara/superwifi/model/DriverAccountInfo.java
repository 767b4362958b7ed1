/*
 * Holds one account entry for display, copied from a transaction list reply item. The constructor
 * takes the four fields as they are; the setters then change only this copy. The reply item must
 * not be null.
 */
package com.seltara.superwifi.model;

import com.seltara.superwifi.protocol.RspDriverAccounts;

/**
 * One entry of the driver's account; type 1 is a credit.
 */
public class DriverAccountInfo {

    private String created_at;
    private String description;
    private String amount;
    private int type;

    /**
     * Copies each field one to one; amount stays text, such as "12.50", and type stays the
     * server's code.
     */
    public DriverAccountInfo(RspDriverAccounts.DataBean data) {
        created_at = data.getCreated_at();
        description = data.getDescription();
        amount = data.getAmount();
        type = data.getType();
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
