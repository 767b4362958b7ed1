/*
 * Row object for RSP_BIZ_DATA that RspBizDataDao fills from a cursor or binds into statements. A
 * null id means the entity has no row yet; the DAO writes the new row id back after insert.
 */
package com.seltara.dao;

/**
 * Entity mapped to table "RSP_BIZ_DATA".
 */
public class RspBizData {

    private Long id;
    private String content_id;
    /**
     * Primitive, so it matches the NOT NULL TYPE column and is 0 when never set.
     */
    private int type;
    private byte[] data;

    public RspBizData() {
    }

    public RspBizData(Long id, String content_id, int type, byte[] data) {
        this.id = id;
        this.content_id = content_id;
        this.type = type;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

}
