/*
 * Carries the parsed reply of register and login: an error code and, on success, an access token
 * with its type. Gson fills the fields by their snake_case names, so each field name must match
 * the server's key exactly.
 */
package com.seltara.superwifi.protocol;

/**
 * Reply of register and login; data is null when err_code is set.
 */
public class RspLogin {

    /**
     * An int, so a reply without err_code reads as 0, which ErrorCode treats as OK.
     */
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

    public static class DataBean {

        /**
         * Both strings stay null when data is missing or the key is absent.
         */
        private String access_token;
        private String token_type;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }
    }
}
