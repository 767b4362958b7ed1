/*
 * Groups fixed values in nested holder classes: key strings for account fields, network state
 * labels, registration types, error texts, activity request codes, event codes, page addresses,
 * crop dimensions and an enum of recommended feature kinds. Nothing here holds state, and other
 * code reads the fields directly.
 */
package com.seltara.superwifi.application;

/**
 * 常量
 */
public class Constants {

    /**
     * SuperWifiApplication.getDaoMaster passes this to DevOpenHelper as the database name, so
     * changing it opens a different database file and leaves rows under the old name unread.
     */
    public static final String DB_NAME = "bizdata_db";  // 数据名

    public static class Account {
        public static final String ID = "id";
        public static final String OPEN_ID = "openid";
        public static final String TOKEN = "token";
        public static final String TOKENTYPE = "token_type";
        public static final String PROFILE_IMAGE_URL = "profile_image_url";
        public static final String SCREEN_NAME = "screen_name";
    }


    public static final String SYSTEM_TYPE = "android";  // 平台类型
    //网络
    public static final class NETWORK {
        /**
         * Plain strings, so callers must compare them with equals rather than ==.
         */
        public static final String NET_CONFIRM_WIFI = "net_confirm_wifi";
        public static final String NET_UNKNOWN_WIFI = "net_unknown_wifi";
        public static final String NET_MOBILE = "net_mobile";
    }

    //注册类型
    public static class RegistType {
        public static final String MOBILE = "mobile";
        public static final String QQ = "qq";
        public static final String WEIXIN = "weixin";
        public static final String WEIBO = "weibo";
    }

    //异常情况处理
    public static class Error {
        public static final String HANDLEDATAERROR = "数据处理错误";
        public static final String RESPONSEFAILED = "响应失败";
        public static final String NETWORKERROR = "网络错误";
    }

    //请求码
    public static class RequestCode {
        /**
         * Codes run from 200 to 215 with 210 and 213 unused, and each value is distinct, so a
         * returned code identifies its request by value alone.
         */
        public static final int ISCAMERA = 200;
        public static final int BITTOCROP = 201;
        public static final int CAMERATOCROP = 202;
        public static final int MODIFYPHONE = 203;
        public static final int MODIFYEMAIL = 204;
        public static final int MODIFYNICKNAME = 205;
        public static final int MODIFYAVATAR = 206;
        public static final int MODIFYGENDER = 207;
        public static final int MODIFYBIRTHDAY = 208;
        public static final int MODIFYPASSWORD = 209;
        public static final int CHANGE_TAB = 211;
        public static final int SELECT_TAB = 212;
        public static final int READNEWS = 214;
        public static final int REGISTER = 215;
    }

    //事件
    public static class Event {
        /**
         * Values are not consecutive (5 to 8, then 12), so code that indexes by these numbers
         * cannot assume a dense range.
         */
        public static final int CLICK = 5;
        public static final int DOWNLOAD = 6;
        public static final int INSTALL = 7;
        public static final int ACTIVE = 8;
        public static final int DOWNLOAD_COMPLETE = 12;
    }

    //URL规则
    public static class Url {
        public static final String REWARD = "http://lb.portal.example/html/static/portal.html#!/reward";
        // 安全消息详情
        public static final String SAFE_INSTRUCTION = "http://dev1.app.example:80/h5#!/safetytips";
        /**
         * Loads a page bundled in the app's assets, so it opens without any network, unlike
         * SAFE_INSTRUCTION.
         */
        public static final String SAFE_INSTRUCTION_LOCAL = "file:///android_asset/notes.html";
    }

    //截图规则
    public static class CropSize{
        /**
         * Width and height are both 300, giving a 1:1 crop size; changing one alone changes the
         * aspect ratio.
         */
        public static final int width = 300;
        public static final int height = 300;
    }

    /**
     * ordinal() follows declaration order, so inserting a constant shifts the ordinals of every
     * constant after it.
     */
    public static enum RecommendFunctionType {
        GAME_CENTER, BUS_CINEMA, SAFE_TIPS, TRAVEL_NECESSARY, DRIVER_CENTER, SHARE, NO_OPEN
    }
}
