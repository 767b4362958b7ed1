/*
 * Models the parsed points history: an error code and a list of transactions, each with a time, a
 * description, a kind and an amount. Gson fills each field by its snake_case key. Both levels are
 * Serializable, so any field added here must be a Serializable type too.
 */
package com.seltara.superwifi.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /v1.0/transaction/user/list. Serializable, nested type included.
 */
public class RspScores implements Serializable {

    private int err_code;
    /**
     * Null when the reply has no data key; otherwise one entry per transaction, in the order the
     * server sent them.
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
     * type 1 spends amount points, type 2 earns them.
     */
    public static class DataBean implements Serializable {

        private String created_at;
        private String description;
        private int type;
        /**
         * Read together with type: type 1 with amount 20 means 20 points spent, and type 2 with
         * amount 20 means 20 points earned.
         */
        private int amount;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
