/*
 * Models a configuration response as three nested beans: a top-level error code and data object,
 * data holding a general section, and the general section holding version strings and upgrade
 * prompt fields. Callers reach the upgrade settings by chaining getData().getGeneral(). Either
 * step can return null when that part was never set, so both need checking before use.
 */
package com.seltara.superwifi.protocol;

import java.io.Serializable;

public class RspConfig implements Serializable{

    /**
     * An int that defaults to 0, so a response whose code was never set reads the same as one
     * carrying 0.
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

    /**
     * Both nested classes also implement Serializable, so a RspConfig can be serialized together
     * with its whole data tree. A field added here with a non-serializable type would make that
     * serialization fail.
     */
    public static class DataBean implements Serializable{

        private GeneralBean general;

        public GeneralBean getGeneral() {
            return general;
        }

        public void setGeneral(GeneralBean general) {
            this.general = general;
        }

        public static class GeneralBean implements Serializable{

            /**
             * Both versions are kept as plain strings, so any ordering between min_version and
             * current_version is left to the caller.
             */
            private String min_version;
            private String current_version;
            /**
             * Defaults to false, so the upgrade prompt stays off unless this value is set to true.
             */
            private boolean show_upgrade;
            private String upgrade_title;
            private String upgrade_summary;
            private String upgrade_url;

            public String getMin_version() {
                return min_version;
            }

            public void setMin_version(String min_version) {
                this.min_version = min_version;
            }

            public String getCurrent_version() {
                return current_version;
            }

            public void setCurrent_version(String current_version) {
                this.current_version = current_version;
            }

            public boolean isShow_upgrade() {
                return show_upgrade;
            }

            public void setShow_upgrade(boolean show_upgrade) {
                this.show_upgrade = show_upgrade;
            }

            public String getUpgrade_title() {
                return upgrade_title;
            }

            public void setUpgrade_title(String upgrade_title) {
                this.upgrade_title = upgrade_title;
            }

            public String getUpgrade_summary() {
                return upgrade_summary;
            }

            public void setUpgrade_summary(String upgrade_summary) {
                this.upgrade_summary = upgrade_summary;
            }

            public String getUpgrade_url() {
                return upgrade_url;
            }

            public void setUpgrade_url(String upgrade_url) {
                this.upgrade_url = upgrade_url;
            }
        }
    }
}
