package com.seltara.superwifi.service;

/**
 * Receives the result of a server or database request, on the main thread.
 */
public interface BizCallback {

    void onBizResult(BizResult result);
}
