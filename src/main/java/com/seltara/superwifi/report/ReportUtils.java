/*
 * Builds analytics events and holds the string constants used as page names, action ids and
 * parameter keys. getReportEvent creates an event with only its action set, leaving the default
 * sample rate and null params. reportUserDurationInfo adds a rounded duration parameter to such an
 * event and hands it to ReportManager. The nested classes only hold constants. Every value equals
 * its field name, so the text that reaches StatService reads the same as the constant used in
 * code.
 */
package com.seltara.superwifi.report;

import android.support.annotation.NonNull;

import com.seltara.superwifi.model.UseDurationInfo;

public class ReportUtils {

    /**
     * Never returns null. The event keeps the default sample rate of 100, so ReportManager always
     * sends it unless the caller lowers the rate first.
     */
    @NonNull
    public static ReportEvent getReportEvent(String type){
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setAction(type);
        return reportEvent;
    }

    public static void reportUserDurationInfo(UseDurationInfo useDurationInfo) {
        // A null info is ignored and nothing is reported.
        if (useDurationInfo != null) {
            ReportEvent reportEvent = getReportEvent(Action.USE_DURATION_WHOLE_DAY);
            // With integral division, the chain turns milliseconds into minutes floored to a
            // multiple of ten, e.g. 1,530,000 -> 1530 -> 25 -> 2 -> 20. Any duration under ten
            // minutes reports as 0, so values arrive in ten-minute buckets.
            reportEvent.addParam(KEY.DURATION, String.valueOf(useDurationInfo.getDuration()/1000L/60L/10L*10L));
            // Goes through the sampled report path. Because a parameter was just added, params are
            // non-null and the key-value event call is used.
            ReportManager.get().report(reportEvent);
        }
    }

    /**
     * Screen identifiers. Each value is the same text as its field name, so renaming a field
     * without its value keeps the reported string unchanged.
     */
    public static final class PageName {
        public static final String STREAM = "STREAM";
        public static final String CATEGORY = "CATEGORY";
        public static final String CINEMA = "CINEMA";
        public static final String MINE = "MINE";
        public static final String RECOMMEND = "RECOMMEND";
        public static final String MANAGER = "MANAGER";
        public static final String DOWNLOAD_MANAGER = "DOWNLOAD_MANAGER";
        public static final String PACKAGE_MANAGER = "PACKAGE_MANAGER";
        public static final String REGISTER = "REGISTER";
        public static final String FEEDBACK = "FEEDBACK";
        public static final String SCORE_RECORD = "SCORE_RECORD";
        public static final String VIDEO_RECORD = "VIDEO_RECORD";
        public static final String DRIVER_ACCOUNT_DETAIL = "DRIVER_ACCOUNT_DETAIL";
        public static final String DRIVER_SIGN_IN = "DRIVER_SIGN_IN";
        public static final String DRIVER_AWARD_RULE = "DRIVER_AWARD_RULE";
        public static final String SAFETY_INSTRUCTION = "SAFETY_INSTRUCTION";
        public static final String DRIVER_GUIDER = "DRIVER_GUIDER";
        public static final String DRIVER_FILL_INFO = "DRIVER_FILL_INFO";
        public static final String DRIVER_SIGNED_IN = "DRIVER_SIGNED_IN";
    }

    /**
     * Action ids passed to getReportEvent. USE_DURATION_WHOLE_DAY is the one this class sends
     * itself, from reportUserDurationInfo.
     */
    public static final class Action {
        public static final String CATEGORY_OPEN_CLICK = "CATEGORY_OPEN_CLICK";
        public static final String CATEGORY_INSTALL_CLICK = "CATEGORY_INSTALL_CLICK";
        public static final String CATEGORY_DOWNLOAD_CLICK = "CATEGORY_DOWNLOAD_CLICK";
        public static final String CATEGORY_DOWNLOAD_SUCCEED_STATUS = "CATEGORY_DOWNLOAD_SUCCEED_STATUS";
        public static final String CINEMA_CHILD_FRAGMENT_SHOW = "CINEMA_CHILD_FRAGMENT_SHOW";
        public static final String PLAYER_ONPLAY = "PLAYER_ONPLAY";
        public static final String PLAYER_ONLOADING="PLAYER_ONLOADING";
        public static final String PLAYER_ONCOMPLETED="PLAYER_ONCOMPLETED";
        public static final String PLAYER_STREAM_ONPREPARED="PLAYER_STREAM_ONPREPARED";
        public static final String PLAYER_STREAM_ONERROR="PLAYER_STREAM_ONERROR";
        public static final String PLAYER_ONPAUSE="PLAYER_ONPAUSE";
        public static final String PLAYER_ONERROR="PLAYER_ONERROR";
        public static final String PLAYER_PLAYING_DURATION = "PLAYER_PLAYING_DURATION";
        public static final String PLAYER_STREAM_PLAYING_DURATION = "PLAYER_STREAM_PLAYING_DURATION";
        public static final String RECOMMEND_OPEN_CLICK = "RECOMMEND_OPEN_CLICK";
        public static final String RECOMMEND_INSTALL_CLICK = "RECOMMEND_INSTALL_CLICK";
        public static final String RECOMMEND_DOWNLOAD_CLICK = "RECOMMEND_DOWNLOAD_CLICK";
        public static final String RECOMMEND_DOWNLOAD_SUCCEED_STATUS = "RECOMMEND_DOWNLOAD_SUCCEED_STATUS";
        public static final String MINE_REGISTER_SUCCEED_STATUS = "MINE_REGISTER_SUCCEED_STATUS";
        public static final String MANAGER_DOWNLOAD_INSTALL_CLICK = "MANAGER_DOWNLOAD_INSTALL_CLICK";
        public static final String MANAGER_PACKAGE_INSTALL_CLICK = "MANAGER_PACKAGE_INSTALL_CLICK";
        public static final String MANAGER_PACKAGE_OPEN_CLICK = "MANAGER_PACKAGE_OPEN_CLICK";
        public static final String MANAGER_PACKAGE_DELETE_CLICK = "MANAGER_PACKAGE_DELETE_CLICK";
        public static final String USE_DURATION_WHOLE_DAY = "USE_DURATION_WHOLE_DAY";
        public static final String CINEMA_START_PLAY_STATUS = "CINEMA_START_PLAY_STATUS";
        public static final String CINEMA_PAID_STATUS = "CINEMA_PAID_STATUS";

        /**
         * Click actions kept apart from the status and player actions above. Their values also
         * equal their field names.
         */
        public static final String CINEMA_EARN_SCORE_CLICK = "CINEMA_EARN_SCORE_CLICK";
        public static final String MINE_EARN_SCORE_CLICK = "MINE_EARN_SCORE_CLICK";
        public static final String MINE_REGISTER_CLICK = "MINE_REGISTER_CLICK";
        public static final String MINE_UPDATE_CLICK = "MINE_UPDATE_CLICK";
        public static final String DRIVER_REGISTER_CLICK = "DRIVER_REGISTER_CLICK";
        public static final String DRIVER_ACCOUNT_DETAIL_CLICK = "DRIVER_ACCOUNT_DETAIL_CLICK";
        public static final String DRIVER_END_TRIP_CLICK = "DRIVER_END_TRIP_CLICK";
        public static final String DRIVER_APPLY_CLICK = "DRIVER_APPLY_CLICK";
    }

    /**
     * Parameter keys for addParam. DURATION carries the ten-minute bucket built in
     * reportUserDurationInfo.
     */
    public static final class KEY {
        public static final String DURATION = "DURATION";
        public static final String VIDEO_ID = "VIDEO_ID";
        public static final String VIDEO_NAME = "VIDEO_NAME";
        public static final String VIDEO_CHANNEL="VIDEO_CHANNEL";
        public static final String CATEGORY = "CATEGORY";
        public static final String NETWORK = "NETWORK";
        public static final String VIDEO_DELAY = "VIDEO_DELAY";
    }
}
