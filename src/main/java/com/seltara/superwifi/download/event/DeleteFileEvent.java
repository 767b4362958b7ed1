package com.seltara.superwifi.download.event;

/**
 * Asks for the downloaded file at the path, and its ".temp" file, to be deleted.
 */
public class DeleteFileEvent {
    private String mPath;

    public DeleteFileEvent(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
