/*
 * Row object for VIDEO_RECORD_BIZ_DATA. content_id doubles as the key, and the DAO leaves it
 * unchanged after insert instead of writing back a row id.
 */
package com.seltara.dao;

/**
 * Entity mapped to table "VIDEO_RECORD_BIZ_DATA".
 */
public class VideoRecordBizData {

    private String content_id;
    /**
     * The DAO stores this as milliseconds since the epoch in the DATE column; a null date stays
     * NULL.
     */
    private java.util.Date date;
    private byte[] data;

    public VideoRecordBizData() {
    }

    public VideoRecordBizData(String content_id, java.util.Date date, byte[] data) {
        this.content_id = content_id;
        this.date = date;
        this.data = data;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

}
