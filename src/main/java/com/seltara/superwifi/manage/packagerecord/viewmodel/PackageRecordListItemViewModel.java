/*
 * Drives one package-record row. renderView fills the observable text fields from an AppInfo,
 * builds the click and delete listeners, looks up the DownloadInfo for that app and then sets the
 * action label. The label and the click action are chosen in the same order: an installed app
 * always means open, and otherwise the download state picks download, pause, continue or install.
 * The listeners read mData and mDownloadInfo from fields when clicked, so they act on whatever
 * entry was rendered last.
 */
package com.seltara.superwifi.manage.packagerecord.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.model.DownloadInfo;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.FileUtils;

public class PackageRecordListItemViewModel {

    private ObservableField<String> downloadNum = new ObservableField<>();
    private ObservableField<String> size = new ObservableField<>();
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * Action text for the row: open, download, a percent, continue or install.
     */
    private ObservableField<String> info = new ObservableField<>();

    private Activity mActivity;
    private AppInfo mData;
    /**
     * Built anew in each renderView; null until the first non-null render.
     */
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mOnDeleteClickListener;
    private DownloadInfo mDownloadInfo;

    public ObservableField<String> getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(String downloadNum) {
        this.downloadNum.set(downloadNum);
    }

    public ObservableField<String> getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size.set(size);
    }


    public ObservableField<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl.set(imageUrl);
    }

    public ObservableField<String> getInfo() {
        return info;
    }

    public void setInfo(String fuctionName) {
        this.info.set(fuctionName);
    }

    public PackageRecordListItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public View.OnClickListener getOnDeleteClickListener() {
        return mOnDeleteClickListener;
    }

    public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    /**
     * A null entry changes nothing. The DownloadInfo lookup must come before update(), which reads
     * its state. The listeners only run later, so they find it already set.
     */
    public void renderView(AppInfo data) {
        if (data != null) {
            mData = data;
            setImageUrl(mData.getIconUrl());
            setDownloadNum(AppUtils.getDownLoadNumInfo(mData.getDownloadTimes()));
            setTitle(mData.getName());
            setSize(FileUtils.getFormatSize(mData.getSize()));
            mOnClickListener = view -> {
                // Installation is checked before the state, so an installed app opens even if its
                // download record says otherwise, and a report event is sent before opening.
                if (DownloadManager.getInstance().isAppInstalled(mData)) {
                    ReportManager.get().report(ReportUtils.getReportEvent("MANAGER_PACKAGE_OPEN_CLICK"));
                    DownloadManager.getInstance().open(mActivity, mData);
                    return;
                }
                // Act on the current download state code
                switch (mDownloadInfo.getDownLoadState()) {
                    // Not started and paused both go to download(). A running download is paused,
                    // and a finished one is reported and then installed. Other state codes do
                    // nothing.
                    case DownloadManager.STATE_UNDO:
                        DownloadManager.getInstance().download(mData);
                        break;
                    case DownloadManager.STATE_DOWNLOADING:
                        DownloadManager.getInstance().pauseDownload(mData);
                        break;
                    case DownloadManager.STATE_PAUSE:
                        DownloadManager.getInstance().download(mData);
                        break;
                    case DownloadManager.STATE_SUCCESS:
                        ReportManager.get().report(ReportUtils.getReportEvent("MANAGER_PACKAGE_INSTALL_CLICK"));
                        DownloadManager.getInstance().install(mData);
                        break;
                    default:
                        break;
                }
            };
            // Delete does not check install or download state; it always reports and then passes
            // the record to DownloadManager.
            mOnDeleteClickListener = view -> {
                ReportManager.get().report(ReportUtils.getReportEvent("MANAGER_PACKAGE_DELETE_CLICK"));
                DownloadManager.getInstance().delete(mData);
            };
            mDownloadInfo = DownloadManager.getInstance().getDownloadData(mData);
            // 状态跟随downloadInfo变化
            update();
        }
    }
    /**
     * Sets only the info text. It runs from renderView, so the label changes only when the row is
     * rendered again.
     */
    private void update() {
        if (DownloadManager.getInstance().isAppInstalled(mData)) {
            setInfo(ResourceUtils.getString(R.string.open));
            return;
        }
        switch (mDownloadInfo.getDownLoadState()) {
            case DownloadManager.STATE_UNDO:
                setInfo(ResourceUtils.getString(R.string.download));
                break;
            case DownloadManager.STATE_DOWNLOADING:
                // Progress is treated as a fraction: 0.456 times 100 is 45.6, which is cast to 45
                // and shown as "45%".
                setInfo((int)(mDownloadInfo.getProgress() * 100.0F) + "%");
                break;
            case DownloadManager.STATE_PAUSE:
                setInfo(ResourceUtils.getString(R.string.continue_download));
                break;
            case DownloadManager.STATE_SUCCESS:
                setInfo(ResourceUtils.getString(R.string.install));
                break;
            // Unknown states leave the previous text, which on a recycled row is the last entry's
            // label.
            default:
                break;
        }
    }
}
