package com.seltara.superwifi.download.model;

/**
 * One app downloaded on a day; the list is kept as JSON in SharedPreferences.
 */
public class DownloadRecord {
    private String mDate;
    private String mId;

    /**
     * @param date day of the download, "yyyy-MM-dd"
     * @param id   app id
     */
    public DownloadRecord(String date, String id) {
        mDate = date;
        mId = id;
    }

    public String getDate() {
        return mDate;
    }

    public String getId() {
        return mId;
    }
}
