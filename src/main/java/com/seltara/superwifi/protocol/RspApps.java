/*
 * Maps the app list reply: an error code and a list of downloadable apps, each with its package,
 * link, size and point rewards. Both classes implement Serializable so a whole reply can be stored
 * and read back.
 */
package com.seltara.superwifi.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /v1.0/app/list. Serializable, nested type included, so it can be cached in the database.
 */
public class RspApps implements Serializable {

    private int err_code;
    /**
     * For serialization the list object itself must also be Serializable, such as an ArrayList.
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
     * size is in bytes; download_point is earned on download, point on the later steps.
     */
    public static class DataBean implements Serializable {

        /**
         * Server id of the app, kept as text.
         */
        private String id;
        private String package_name;
        private String name;
        private String download_url;
        private int download_times;
        /**
         * A long, since an int caps at 2147483647 bytes, about 2 GiB.
         */
        private long size;
        private int point;
        /**
         * Points for the download step; point covers the later steps.
         */
        private int download_point;
        private String icon_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getDownload_times() {
            return download_times;
        }

        public void setDownload_times(int download_times) {
            this.download_times = download_times;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getDownload_point() {
            return download_point;
        }

        public void setDownload_point(int download_point) {
            this.download_point = download_point;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }
    }
}
