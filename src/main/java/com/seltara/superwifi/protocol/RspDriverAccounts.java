/*
 * Maps the driver transaction list reply: an error code and one DataBean per account entry. Each
 * item can be turned into a DriverAccountInfo, whose constructor copies these four fields one to
 * one.
 */
package com.seltara.superwifi.protocol;

import java.util.List;

/**
 * Reply of /v1.0/transaction/driver/list.
 */
public class RspDriverAccounts {

    private int err_code;
    /**
     * Null when the reply has no list; an empty list when it has no entries.
     */
    private List<DataBean> data;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * amount is money as text, such as "12.50"; type 1 is a credit.
     */
    public static class DataBean {

        /**
         * Creation time as the server's text, not parsed here.
         */
        private String created_at;
        private String description;
        private String amount;
        /**
         * An int code; any value other than 1 is not a credit.
         */
        private int type;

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
}
