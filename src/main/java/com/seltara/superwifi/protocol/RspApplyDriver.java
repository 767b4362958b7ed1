/*
 * Maps the reply to a driver application: an error code and the resulting user. The nested
 * DataBean is also the base class of UserInfo, so its fields are the ones the app stores for the
 * signed-in user. Each field has a plain getter and setter, and none is checked or converted.
 */
package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/driver/apply; data is the user after the application.
 */
public class RspApplyDriver {

    /**
     * Server error code; if the reply sets nothing it keeps Java's default 0.
     */
    private int err_code;
    /**
     * Stays null when the reply has no data, so callers read it only after checking.
     */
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
     * UserInfo extends this class, so adding, renaming or removing a field here also changes the
     * stored user and everything that reads it.
     */
    public static class DataBean {

        private String id;
        /**
         * A bit set, so test bits with a mask rather than compare the whole value; with driver as
         * 2, a role of 3 still has the driver bit.
         */
        private int role;
        private String mobile;
        private String plate_no;
        private String id_no;
        private String realname;
        /**
         * Application status code; 3 is an approved driver.
         */
        private int status;
        /**
         * Points as a whole number, kept apart from account_balance, which is money held as text.
         */
        private int balance;
        private int expense;
        private String mac;
        private String nickname;
        private String updated_at;
        private String created_at;
        /**
         * Money as text, so callers must parse it before doing arithmetic.
         */
        private String account_balance;
        /**
         * Token from the reply; UserInfo adds tokenType beside it.
         */
        private String token;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPlate_no() {
            return plate_no;
        }

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getExpense() {
            return expense;
        }

        public void setExpense(int expense) {
            this.expense = expense;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getAccount_balance() {
            return account_balance;
        }

        public void setAccount_balance(String account_balance) {
            this.account_balance = account_balance;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
