/*
 * Holds one analytics event for ReportManager: an action id, a sample rate in percent that is
 * checked before each send, and optional key-value parameters.
 */
package com.seltara.superwifi.report;

import java.util.Properties;

public class ReportEvent {

    private String mAction;

    /**
     * The default of 100 means the event is always sent. A rate of 25 lets about one call in four
     * through.
     */
    private int mSampleRate = 100;

    private Properties mParams = null;

    public ReportEvent() {

    }

    public ReportEvent(String id,int sampleRate,Properties properties) {
        mAction = id;
        mSampleRate = sampleRate;
        mParams = properties;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String id) {
        mAction = id;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public Properties getParams() {
        return mParams;
    }

    public void setParams(Properties params) {
        mParams = params;
    }

    public void addParam(String key,String value){
        // Properties are created on first use. An event that never gets a parameter keeps null
        // params and is sent as a plain event without values.
        if(mParams == null){
            mParams = new Properties();
        }
        mParams.put(key,value);
    }

}
