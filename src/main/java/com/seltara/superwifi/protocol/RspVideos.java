/*
 * Models the parsed movie list: an error code and entries that each carry an id, a name, an image,
 * a recommendation text, a playback address and a price. Both levels are Serializable, so every
 * field must stay a Serializable type, such as String, int, or the ArrayList that Gson builds for
 * a List.
 */
package com.seltara.superwifi.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /v1.0/movie/list. Serializable, nested type included.
 */
public class RspVideos implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * A String, while RspVideosByStarsChina holds its video id as an int, so comparing the two
         * needs a conversion.
         */
        private String id;
        private String name;
        private String video_image;
        private String recommend;
        private String play_url;
        /**
         * 0 when the key is absent, the same value as an explicit price of 0.
         */
        private int price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideo_image() {
            return video_image;
        }

        public void setVideo_image(String video_image) {
            this.video_image = video_image;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
