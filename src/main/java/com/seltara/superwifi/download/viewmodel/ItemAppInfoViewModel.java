/*
 * Binds one app entry in a list row to observable text, point and visibility fields, and turns row
 * clicks into download-manager actions. renderView must run first: it stores the app, builds the
 * click and long-click listeners, fetches the current download record and fills the fields. After
 * that, download events for the same app id replace the stored record and refresh the label, and
 * user-info refresh events recompute both label and point visibility. The position value decides
 * which report events a click sends, whether the app is flagged as recommended and whether
 * long-press can cancel a download.
 */
package com.seltara.superwifi.download.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.apptemplate.component.utils.ToastUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.CancelDownloadDialog;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.download.event.DownloadEvent;
import com.seltara.superwifi.download.event.UserInfoRefreshEvent;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.model.DownloadInfo;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.FileUtils;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.ufreedom.uikit.FloatingText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemAppInfoViewModel {

    /**
     * Row contexts passed to the constructor; the one-argument constructor leaves mPosition at 0,
     * which matches none of them, so such rows send no report events and long-press never opens
     * the cancel dialog.
     */
    public static final int POSITION_RECOMMEND = 1;
    public static final int POSITION_CATEGORY = 2;
    public static final int POSITION_DOWNLOAD = 3;

    private AppInfo mData;

    /**
     * Latest download record for mData; renderView sets it from DownloadManager and
     * onDownloadEvent replaces it, and both listeners read it only when the user acts.
     */
    private DownloadInfo mDownloadInfo;

    private int mPosition;

    private Activity mActivity;

    private View.OnClickListener mOnClickListener;

    private View.OnLongClickListener mOnLongClickListener;

    private ObservableField<String> mTitle = new ObservableField<>();

    private ObservableField<String> mDownloadNum = new ObservableField<>();

    private ObservableField<String> mSize = new ObservableField<>();

    private ObservableField<String> mImageUrl = new ObservableField<>();

    private ObservableField<String> mInfo = new ObservableField<>();

    private ObservableField<String> mPoint = new ObservableField<>();

    /**
     * Starts visible; changeActiveShow sets it to GONE or VISIBLE on each render and user-info
     * refresh.
     */
    private ObservableField<Integer> mPointVisibility = new ObservableField<>(View.VISIBLE);

    private FloatingText translateFloatingText;

    /**
     * Registers for download and user-info events as soon as the object exists, until the row's
     * view leaves its window. mData stays null until renderView runs.
     */
    public ItemAppInfoViewModel(Activity activity) {
        mActivity = activity;
        EventBus.getDefault().register(this);
    }

    public ItemAppInfoViewModel(Activity activity, int position) {
        mActivity = activity;
        mPosition = position;
        EventBus.getDefault().register(this);
    }

    public ObservableField<String> getDownloadNum() {
        return mDownloadNum;
    }

    public void setDownloadNum(String downloadNum) {
        mDownloadNum.set(downloadNum);
    }

    public ObservableField<String> getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize.set(size);
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle.set(title);
    }

    public ObservableField<String> getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl.set(imageUrl);
    }

    public ObservableField<String> getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo.set(info);
    }

    public ObservableField<String> getPoint() {
        return mPoint;
    }

    public void setPoint(String point) {
        mPoint.set(point);
    }

    public ObservableField<Integer> getPointVisibility() {
        return mPointVisibility;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }


    private void startFloatingText(int point, View view) {
        // Builds a "+N" label in the primary color at text size 40, attaches it to the window,
        // then floats it up from the clicked view; e.g. point 5 shows "+5".
        translateFloatingText = new FloatingText.FloatingTextBuilder(mActivity).textColor(ResourceUtils.getColor(R.color.colorPrimary)).textSize(40).textContent("+" + point).build();
        translateFloatingText.attach2Window();
        translateFloatingText.startFloating(view);
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return mOnLongClickListener;
    }

    public void renderView(AppInfo appInfo) {
        if (appInfo != null) {
            mData = appInfo;
            // Sets the recommended flag on the shared AppInfo object itself, not on a copy held
            // here.
            if (mPosition == POSITION_RECOMMEND) mData.setRecommend(true);

            setImageUrl(AppUtils.convertUrl(mData.getIconUrl()));
            setDownloadNum(AppUtils.getDownLoadNumInfo(mData.getDownloadTimes()));
            setTitle(mData.getName());
            setSize(FileUtils.getFormatSize(mData.getSize()));
            // Provisional; update() below rewrites it to "+point" or, for a not-yet-downloaded
            // app, "downloadPoint+point", e.g. 5 and 3 give "5+3".
            setPoint(String.valueOf(mData.getDownloadPoint()) + "+" + String.valueOf(mData.getPoint()));
            mOnLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only rows on the download screen with an unfinished download offer cancel;
                    // returning true consumes the press, so no normal click follows.
                    if (mPosition == POSITION_DOWNLOAD && mDownloadInfo.getDownLoadState() != DownloadManager.STATE_SUCCESS) {
                        CancelDownloadDialog dialog = new CancelDownloadDialog();
                        dialog.show(mActivity.getFragmentManager(), mDownloadInfo.getId());
                        return true;
                    }
                    return false;
                }
            };
            // An installed app takes priority over any download state: the click opens it even if
            // a download record exists.
            mOnClickListener = view -> {
                if (DownloadManager.getInstance().isAppInstalled(mData)) {
                    if (mPosition == POSITION_RECOMMEND) {
                        ReportManager.get().report(ReportUtils.getReportEvent("RECOMMEND_OPEN_CLICK"));
                    } else if (mPosition == POSITION_CATEGORY) {
                        ReportManager.get().report(ReportUtils.getReportEvent("CATEGORY_OPEN_CLICK"));
                    }

                    DownloadManager.getInstance().open(mActivity, mData);
                } else {
                    switch (mDownloadInfo.getDownLoadState()) {
                        case DownloadManager.STATE_UNDO:
                        case DownloadManager.STATE_ERROR:
                            if (mPosition == POSITION_RECOMMEND) {
                                ReportManager.get().report(ReportUtils.getReportEvent("RECOMMEND_DOWNLOAD_CLICK"));
                            } else if (mPosition == POSITION_CATEGORY) {
                                ReportManager.get().report(ReportUtils.getReportEvent("CATEGORY_DOWNLOAD_CLICK"));
                            }
                            if (DownloadManager.getInstance().isStorageEnough(mData.getSize())) {

                                // Shows the percentage at once instead of the "download" or
                                // "retry" label; if getProgress returns 0.456, 100 × 0.456 = 45.6
                                // is truncated to "45%".
                                setInfo(((int) (100 * mDownloadInfo.getProgress())) + "%");
                                // The floating reward appears only for a first download, not a
                                // retry after an error, and only after Wi-Fi has been confirmed.
                                if (mDownloadInfo.getDownLoadState() == DownloadManager.STATE_UNDO && ConfirmWifiCheck.get().hasConfirmWifi()) {
                                    startFloatingText(mData.getDownloadPoint(), view);
                                }
                                DownloadManager.getInstance().download(mData);
                            } else {
                                ToastUtils.show(mActivity, ResourceUtils.getString(R.string.storage_error_tyr_again));
                            }
                            break;
                        // Waiting and downloading both pause, so a click toggles an active
                        // download off, and the next click (state paused) resumes it.
                        case DownloadManager.STATE_WAITING:
                            DownloadManager.getInstance().pauseDownload(mData);
                            break;
                        case DownloadManager.STATE_DOWNLOADING:
                            DownloadManager.getInstance().pauseDownload(mData);
                            break;
                        case DownloadManager.STATE_PAUSE:
                            setInfo(((int) (100 * mDownloadInfo.getProgress())) + "%");
                            DownloadManager.getInstance().download(mData);
                            break;
                        case DownloadManager.STATE_SUCCESS:
                            if (mPosition == POSITION_RECOMMEND) {
                                ReportManager.get().report(ReportUtils.getReportEvent("RECOMMEND_INSTALL_CLICK"));
                            } else if (mPosition == POSITION_CATEGORY) {
                                ReportManager.get().report(ReportUtils.getReportEvent("CATEGORY_INSTALL_CLICK"));
                            } else if (mPosition == POSITION_DOWNLOAD) {
                                ReportManager.get().report(ReportUtils.getReportEvent("MANAGER_DOWNLOAD_INSTALL_CLICK"));
                            }
                            DownloadManager.getInstance().install(mData);
                            break;
                    }
                }
            };
            // Assigned after the listeners are built; this works because the listeners read the
            // field when clicked, not when created.
            mDownloadInfo = DownloadManager.getInstance().getDownloadData(mData);
            // resume downloads that were in progress
            if (mDownloadInfo.getDownLoadState() == DownloadManager.STATE_DOWNLOADING || mDownloadInfo.getDownLoadState() == DownloadManager.STATE_WAITING) {
                DownloadManager.getInstance().download(mData);
            }
            update();
            changeActiveShow();
        }
    }

    /**
     * Picks the action label from install status first, then from the download state, and resets
     * the point text to "+point" unless the app is not yet downloaded.
     */
    private void update() {
        setPoint("+" + String.valueOf(mData.getPoint()));
        if (DownloadManager.getInstance().isAppInstalled(mData)) {
            setInfo(ResourceUtils.getString(R.string.open));
        } else {
            // download states: 1 not downloaded, 2/3 in progress, 4 paused, 5 failed, 6 downloaded
            switch (mDownloadInfo.getDownLoadState()) {
                case DownloadManager.STATE_UNDO:
                    setInfo(ResourceUtils.getString(R.string.download));
                    setPoint(String.valueOf(mData.getDownloadPoint()) + "+" + String.valueOf(mData.getPoint()));
                    break;
                case DownloadManager.STATE_WAITING:
                    // Waiting and downloading show the same truncated percentage as the click
                    // handler.
                    setInfo(((int) (100 * mDownloadInfo.getProgress())) + "%");
                    break;
                case DownloadManager.STATE_DOWNLOADING:
                    setInfo(((int) (100 * mDownloadInfo.getProgress())) + "%");
                    break;
                case DownloadManager.STATE_PAUSE:
                    setInfo(ResourceUtils.getString(R.string.continue_download));
                    break;
                case DownloadManager.STATE_ERROR:
                    setInfo(ResourceUtils.getString(R.string.retry));
                    break;
                case DownloadManager.STATE_SUCCESS:
                    setInfo(ResourceUtils.getString(R.string.install));
                    break;

            }
        }
    }

    /**
     * Hides the point badge when the app is already activated for scoring, when Wi-Fi is not
     * confirmed, or when the app is installed but was not downloaded through the manager;
     * otherwise shows it.
     */
    private void changeActiveShow() {
        if (ScoreManager.getInstance().isActivatedApp(mData)) {
            mPointVisibility.set(View.GONE);
        }else if(!ConfirmWifiCheck.get().hasConfirmWifi()){
            mPointVisibility.set(View.GONE);
        }else {
            if (DownloadManager.getInstance().isAppInstalled(mData) && !DownloadManager.getInstance().isAppDownloaded(mData)) {
                mPointVisibility.set(View.GONE);
            } else {
                mPointVisibility.set(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        // Every registered row receives every download event, so only the one whose app id matches
        // reacts.
        if (TextUtils.equals(mData.getId(), event.getDownloadData().getId())) {
            mDownloadInfo = event.getDownloadData();

            if (DownloadManager.STATE_ERROR == mDownloadInfo.getDownLoadState()) {

                // An error toast is shown from each matching row, on the main thread.
                ToastUtils.show(mActivity, ResourceUtils.getString(R.string.net_error_tyr_again));
            }
            // Refreshes only the label and point text; point visibility waits for the next
            // user-info event or render.
            update();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefreshEvent(UserInfoRefreshEvent event) {
        changeActiveShow();
        update();
    }

}
