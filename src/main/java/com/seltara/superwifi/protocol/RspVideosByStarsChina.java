/*
 * Models the parsed tab reply as nested lists. The top list is datas. Each datas entry holds a
 * list of videos, each video holds a list of episode rows, and each row holds its urls. Gson maps
 * the camelCase keys by field name, so fields such as pUrlId and recomm must keep their exact
 * spelling.
 */
package com.seltara.superwifi.protocol;

import java.util.List;

/**
 * Reply of /api/tab/{apiName}. Unlike the /v1.0 replies its keys are camelCase and it has no
 * err_code; only the first datas entry is read.
 */
public class RspVideosByStarsChina {

    /**
     * Null when the key is missing, and it may also be empty. Since only the first entry is read,
     * check both cases before calling get(0).
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * An int, unlike the String ids of RspVideos and RspVideoPrices, and 0 when the key is
             * absent.
             */
            private int videoId;
            private String videoName;
            private String videoImage;
            private String recomm;
            private String intro;
            /**
             * Episodes of this video, kept in the reply's order. Sort the list by sort if the
             * position matters.
             */
            private List<RowsBean> rows;

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoImage() {
                return videoImage;
            }

            public void setVideoImage(String videoImage) {
                this.videoImage = videoImage;
            }

            public String getRecomm() {
                return recomm;
            }

            public void setRecomm(String recomm) {
                this.recomm = recomm;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One episode; sort is its position.
             */
            public static class RowsBean {

                /**
                 * Gson writes the field directly, so the names of the getPUrlId and setPUrlId
                 * accessors have no effect on parsing.
                 */
                private int pUrlId;
                private String title;
                private int sort;
                /**
                 * Play addresses of this episode, one location string per UrlsBean. The list is
                 * null if the key is missing.
                 */
                private List<UrlsBean> urls;

                public int getPUrlId() {
                    return pUrlId;
                }

                public void setPUrlId(int pUrlId) {
                    this.pUrlId = pUrlId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public List<UrlsBean> getUrls() {
                    return urls;
                }

                public void setUrls(List<UrlsBean> urls) {
                    this.urls = urls;
                }

                public static class UrlsBean {

                    private String location;

                    public String getLocation() {
                        return location;
                    }

                    public void setLocation(String location) {
                        this.location = location;
                    }
                }
            }
        }
    }
}
