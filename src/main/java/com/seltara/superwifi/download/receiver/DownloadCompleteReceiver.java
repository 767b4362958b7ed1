/*
 * Matches completion broadcasts against the one download id it was created with, then hands the
 * finished APK to the package installer through an ACTION_VIEW intent. It unregisters from the
 * application on the first broadcast that matches.
 */
package com.seltara.superwifi.download.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.application.SuperWifiApplication;

/**
 * Waits for one system download (the app's update) and starts installing it once it has
 * finished. It unregisters itself after its download has completed.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    private static final String TAG = "DownloadCompleteReceiver";

    private final long mDownloadId;

    public DownloadCompleteReceiver(long downloadId) {
        mDownloadId = downloadId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 when the broadcast carries no download id.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (id != mDownloadId) {
            // Broadcasts for other downloads are ignored, and the receiver stays registered.
            return;
        }
        SuperWifiApplication application = SuperWifiApplication.get();
        // Removed before the file check, so a failed download also ends the wait.
        application.unregisterReceiver(this);

        DownloadManager downloadManager = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        // Null when the download failed or was removed.
        Uri apkUri = downloadManager.getUriForDownloadedFile(id);
        if (apkUri == null) {
            LogUtils.e(TAG, "download " + id + " has no file");
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the intent starts from the application context rather than
        // an activity; the read grant lets the installer open the content URI.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        application.startActivity(installIntent);
    }
}
