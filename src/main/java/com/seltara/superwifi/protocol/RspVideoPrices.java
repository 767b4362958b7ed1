/*
 * Models the parsed list of episode prices: an error code, then one entry per episode with its
 * video id and price.
 */
package com.seltara.superwifi.protocol;

import java.util.List;

/**
 * Reply of /v1.0/videoprice/all.
 */
public class RspVideoPrices {

    private int err_code;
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
     * video_id is an episode id.
     */
    public static class DataBean {

        private String video_id;
        /**
         * 0 when the key is missing, which cannot be told apart from a free episode.
         */
        private int price;

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
