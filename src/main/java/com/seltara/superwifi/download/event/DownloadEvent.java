/*
 * Mutable wrapper that carries one DownloadInfo, which can be read or swapped after construction.
 */
package com.seltara.superwifi.download.event;

import com.seltara.superwifi.download.model.DownloadInfo;

public class DownloadEvent {
    private DownloadInfo mDownloadInfo;

    public DownloadEvent(DownloadInfo data) {
        mDownloadInfo = data;
    }

    public DownloadInfo getDownloadData() {
        return mDownloadInfo;
    }

    public void setDownloadData(DownloadInfo downloadData) {
        mDownloadInfo = downloadData;
    }
}
