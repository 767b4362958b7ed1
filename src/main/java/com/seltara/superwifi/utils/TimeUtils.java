/*
 * Turns second counts, millisecond and second epoch timestamps, and date strings into display
 * text, and reports time elapsed since a moment as a minutes or hours-and-minutes label. Each
 * method builds its own SimpleDateFormat in the default locale, so calls share no formatter state.
 * The two clock formatters share getTimeStr for zero padding.
 */
package com.seltara.superwifi.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具类
 */
public class TimeUtils {

    /**
     * Hours appear only when nonzero and are not padded; e.g. 3725 gives minute 62, then hour 1,
     * minute 2 and second 5, so "1:02:05", while 65 gives "01:05".
     */
    public static String formatBySecond(int second) {
        StringBuilder stringBuilder = new StringBuilder();
        int minute = 0;
        int hour = 0;
        if (second >= 60) {
            minute = second / 60;

            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
            second = second % 60;
        }

        if (hour > 0) {
            stringBuilder.append(hour);
            stringBuilder.append(":");
        }

        stringBuilder.append(getTimeStr(minute));
        stringBuilder.append(":");
        stringBuilder.append(getTimeStr(second));

        return stringBuilder.toString();
    }

    /**
     * Same split as formatBySecond, but the hour field is always present and padded, so 65 gives
     * "00:01:05".
     */
    public static String formatBySecondHHMMSS(int second) {
        StringBuilder stringBuilder = new StringBuilder();
        int minute = 0;
        int hour = 0;
        if (second >= 60) {
            minute = second / 60;
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
            second = second % 60;
        }

        stringBuilder.append(getTimeStr(hour));
        stringBuilder.append(":");
        stringBuilder.append(getTimeStr(minute));
        stringBuilder.append(":");
        stringBuilder.append(getTimeStr(second));

        return stringBuilder.toString();
    }

    private static StringBuilder getTimeStr(int time) {
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(time));
        // Pads single digits only, so 100 stays "100".
        if (time < 10) {
            stringBuilder.insert(0, "0");
        }
        return stringBuilder;
    }

    public static String dateStrToDateStr(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ParsePosition pos = new ParsePosition(0);
        // Parsing and reformatting with one pattern normalises the leading date, e.g. "2020-1-5
        // 12:00" gives "2020-01-05".
        Date strtodate = formatter.parse(dateStr, pos);
        // Text that does not start with a date gives no date, and then an empty string.
        if (strtodate == null) return "";
        return formatter.format(strtodate); // 将日期时间格式化
    }


    /**
     * 获取当前时间的时间格式的字符串
     */
    public static String getCurrentTimeStr() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()); //设置日期格式
        return formatter.format(new Date());
    }

    /**
     * 获取指定时间的时间格式的字符串
     */
    public static String getTimeStr(long times) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()); //设置日期格式
        return formatter.format(new Date(times));
    }

    /**
     * 将毫秒时间转换成更人性化的时间格式(如：11：23)
     *
     * @param time 毫秒数
     * @return 00:01
     */
    public static String generateTime(int time) {
        // Dividing by 1000L truncates to whole seconds and hours are not wrapped at 24; e.g.
        // 3,725,000 ms gives "01:02:05", while 65,000 ms has no hour field and gives "01:05".
        int totalSeconds = (int) (time / 1000L);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds) : String.format(Locale
                .getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static String dateStrFormat1(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        // Turns "T" into a space and drops everything from the first dot, e.g.
        // "2020-01-05T10:20:30.123Z" becomes "2020-01-05 10:20:30".
        timeStr = timeStr.replace("T", " ").split("\\.")[0];
        return timeStr;
    }

    public static String dateStrFormatN(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        // Puts the time on a second line and cuts at the first plus sign, e.g.
        // "2020-01-05T10:20:30+08:00" becomes "2020-01-05\n10:20:30".
        timeStr = timeStr.replace("T", "\n").replace("Z", " ").split("\\+")[0];
        return timeStr;
    }

    public static String dateStrFormat(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) return "";
        // Same cut as dateStrFormatN, but on one line; a trailing "Z" becomes a trailing space.
        timeStr = timeStr.replace("T", " ").replace("Z", " ").split("\\+")[0];
        return timeStr;
    }

    @NonNull
    public static Date getDateFromRFC(String dateString) {
        // Starting from the current time means text that fails to parse yields now rather than
        // null, which keeps the NonNull promise.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String timeStamp2Date(String timestamp) {
        String date = "";
        if (timestamp != null && !timestamp.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Appending three zeros turns seconds into milliseconds as text, e.g. "1600000000"
            // becomes 1600000000000; non-numeric text makes Long.valueOf throw.
            date = sdf.format(new Date(Long.valueOf(timestamp + "000")));
        }
        return date;
    }

    public static String getAlreadyTime(String timestamp) {
        String durationTime = "";
        String minStr = "";
        String hourStr = "";

        long currTime = System.currentTimeMillis();

        // Same seconds-to-milliseconds step as timeStamp2Date.
        long lastTime = Long.valueOf(timestamp + "000");

        long timeDur = currTime - lastTime;

        // Integer division rounds down to whole minutes; a moment over a minute in the future
        // gives a negative count and an empty label, and e.g. 135 minutes gives "2小时15分钟".
        long minDur = timeDur / 1000 / 60;

        if (minDur < 0) {
            durationTime = "";
        } else if (minDur < 60) {
            durationTime = minDur + "分钟";
        } else {
            hourStr = (minDur / 60) + "";
            minStr = (minDur % 60) + "";
            durationTime = hourStr + "小时" + minStr + "分钟";
        }
        return durationTime;
    }

    public static String getAlreadyDriverTime(String time) {
        String durationTime = "";
        String minStr = "";
        String hourStr = "";

        long currTime = System.currentTimeMillis();

        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = null;

        try {
            // The text must match "2020-01-05 10:20:30"; on failure date stays null and the method
            // returns an empty string.
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (null == date) return durationTime;

        long lastTime = date.getTime();

        long timeDur = currTime - lastTime;

        long minDur = timeDur / 1000 / 60;

        if (minDur < 0) {
            durationTime = "";
        } else if (minDur < 60) {
            durationTime = minDur + "分钟";
        } else {
            hourStr = (minDur / 60) + "";
            minStr = (minDur % 60) + "";
            durationTime = hourStr + "小时" + minStr + "分钟";
        }
        return durationTime;
    }

    public static int getToday() {
        Calendar instance = Calendar.getInstance();
        // Gives only the day of the month, 1 to 31, in the default time zone.
        return instance.get(Calendar.DAY_OF_MONTH);
    }
}
