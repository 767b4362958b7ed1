package com.seltara.superwifi.service;

/**
 * The id tells which request answered. succeed is false until set, and data is null until set.
 */
public class BizResult {

    private int mId;
    private boolean mSucceed;
    private Object mData;

    public BizResult(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public boolean getSucceed() {
        return mSucceed;
    }

    public void setSucceed(boolean succeed) {
        mSucceed = succeed;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
