/*
 * Maps the feedback save reply: an error code and the saved feedback. The same DataBean type holds
 * the user id, contact and content that are sent, so one class serves both directions.
 */
package com.seltara.superwifi.protocol;

/**
 * Reply of /v1.0/user/feedback/save. DataBean is also the body sent.
 */
public class RspFeedback {

    private int err_code;
    /**
     * Null when the reply carries no feedback back.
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

    public static class DataBean {

        /**
         * The user's id as text, as the user reply's id field is.
         */
        private String user_id;
        /**
         * Contact text typed by the user; it may be empty, and nothing here checks its form.
         */
        private String contact;
        private String content;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
