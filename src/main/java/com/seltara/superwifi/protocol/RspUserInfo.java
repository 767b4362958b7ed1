/*
 * Models the parsed user info reply: an error code and the user. The user has RspApplyDriver's
 * user fields plus the list of rewarded apps and the list of bought episodes.
 */
package com.seltara.superwifi.protocol;

import java.util.List;

/**
 * Reply of /v1.0/user/info.
 */
public class RspUserInfo {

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

    /**
     * activated_app_ids lists the apps already rewarded, video_ids the episodes bought.
     */
    public static class DataBean extends RspApplyDriver.DataBean {

        /**
         * Null when the key is absent and empty when the server sends [], so check for both before
         * looking up an id.
         */
        private List<String> activated_app_ids;
        private List<String> video_ids;

        public List<String> getActivated_app_ids() {
            return activated_app_ids;
        }

        public void setActivated_app_ids(List<String> activated_app_ids) {
            this.activated_app_ids = activated_app_ids;
        }

        public List<String> getVideo_ids() {
            return video_ids;
        }

        public void setVideo_ids(List<String> video_ids) {
            this.video_ids = video_ids;
        }
    }
}
