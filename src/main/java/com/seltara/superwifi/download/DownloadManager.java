/*
 * Tracks app APK downloads in a map of DownloadInfo keyed by app id, plus a list of apps that
 * finished downloading today; both are stored as JSON in shared preferences and reloaded when the
 * singleton is first created. download() puts the app's entry in the map, then posts a
 * StartDownLoadEvent that an ASYNC subscriber turns into a FileDownloader task. The task carries
 * that same map entry as its tag, so each listener callback changes the entry in place, posts a
 * DownloadEvent for the UI and re-saves the whole map. Other public methods pause, install, open
 * and delete apps, and list entries by state, dropping SUCCESS entries whose file is gone.
 * downLoadUrl is a separate path that queues a URL with the platform download service and
 * registers a completion receiver.
 */
package com.seltara.superwifi.download;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.Constants;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.download.event.DeleteFileEvent;
import com.seltara.superwifi.download.event.DownloadEvent;
import com.seltara.superwifi.download.event.MakeDirEvent;
import com.seltara.superwifi.download.event.StartDownLoadEvent;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.model.DownloadInfo;
import com.seltara.superwifi.download.model.DownloadRecord;
import com.seltara.superwifi.download.receiver.DownloadCompleteReceiver;
import com.seltara.superwifi.manage.packagerecord.event.PackageRecordRefreshEvent;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.FileUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.utils.TimeUtils;
import com.seltara.superwifi.utils.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App下载相关的管理类
 */

public class DownloadManager implements ScoreManager.ScoreResult {
    /**
     * State codes held in DownloadInfo. The listener moves an entry to WAITING in pending,
     * DOWNLOADING in progress, and SUCCESS in completed; paused and error may drop it back to
     * UNDO.
     */
    public static final int STATE_UNDO = 1;  //初始状态
    public static final int STATE_WAITING = 2; //等待
    public static final int STATE_DOWNLOADING = 3;//下载中
    public static final int STATE_PAUSE = 4;//下载暂停
    public static final int STATE_ERROR = 5;//下载出错
    public static final int STATE_SUCCESS = 6;//下载成功
    public static final String NOTHING = "nothing";
    public static final String DIVIDER = "divider";
    /**
     * Request code passed to startActivityForResult when open() launches an installed app.
     */
    public static final int REQUEST_OPEN_APP = 123;
    /**
     * Set in downLoadUrl to the id returned by the platform download service's enqueue call.
     */
    public static long SuperWifiDownloadId = 0;
    private static final String TAG = "DownloadManager";
    /**
     * Static but assigned only in init, so getSDAvailableSize and onMakeDirEvent read a null path
     * until getInstance has run once.
     */
    private static String mSavedDir;
    /**
     * Created lazily by getInstance with a plain null check and kept from then on.
     */
    private static DownloadManager mInstance;
    /**
     * One (date, id) record is appended per completed download; init discards records whose date
     * differs from the current date string, so isAppDownloaded only sees today's downloads.
     */
    private List<DownloadRecord> mDownloadRecord;   //下载的app记录
    /**
     * Keyed by app id; every callback in doDownload rewrites this whole map to preferences, so it
     * survives restarts.
     */
    private Map<String, DownloadInfo> mDownloadSet; //当前下载的集合



    private DownloadManager() {
        init();
    }

    public static DownloadManager getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadManager();
        }
        return mInstance;
    }

    /**
     * Registers with EventBus before posting MakeDirEvent so that onMakeDirEvent receives it. Gson
     * returns null for missing or empty JSON, so each container falls back to an empty one, which
     * is written back at once.
     */
    private void init() {
        EventBus.getDefault().register(this);
        mSavedDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "downloads";//apk文件下载到默认根目录下的downloads/
        // Posted only after mSavedDir is set, because the handler reads it; the handler runs on a
        // background thread, so the directory may not exist yet when init returns.
        EventBus.getDefault().post(new MakeDirEvent());
        //从sp中获取 下载中的到  记录在map中
        String data = SharedPreferencesUtils.get().getDownloadInfoSet();
        // The anonymous TypeToken keeps the generic Map type so that Gson can build DownloadInfo
        // values rather than untyped maps.
        mDownloadSet = new Gson().fromJson(data, new TypeToken<Map<String, DownloadInfo>>() {
        }.getType());
        if (mDownloadSet == null) {
            mDownloadSet = new HashMap<>();
            SharedPreferencesUtils.get().saveDownloadInfoSet(AppUtils.getJsonFromClass(mDownloadSet));
        }
        //当前日期下载的app信息记录在 sp中
        String record = SharedPreferencesUtils.get().getDownloadRecord();
        mDownloadRecord = new Gson().fromJson(record, new TypeToken<List<DownloadRecord>>() {
        }.getType());
        if (mDownloadRecord == null) {
            mDownloadRecord = new ArrayList<>();
            SharedPreferencesUtils.get().saveDownloadRecord(AppUtils.getJsonFromClass(mDownloadRecord));
        }
        //当前下载记录的清除。将其他日期的下载都清除掉
        for (int i = 0; i < mDownloadRecord.size(); i++) {
            // The match is exact string equality with TimeUtils.getCurrentTimeStr(), the same
            // function that stamps records in completed.
            if (!TextUtils.equals(mDownloadRecord.get(i).getDate(), TimeUtils.getCurrentTimeStr())) {
                mDownloadRecord.remove(i);
                i--;
            }
            SharedPreferencesUtils.get().saveDownloadRecord(AppUtils.getJsonFromClass(mDownloadRecord));
        }
    }

    public String getSavedDir() {
        return mSavedDir;
    }

    //获取app的下载状态
    public int getStatus(AppInfo appInfo) {
        // Any app with no map entry reports the starting state of a new DownloadInfo(appInfo).
        return getDownloadData(appInfo).getDownLoadState();
    }

    //获取downloadfInfo信息，如果是新的，则创建，如果是脏数据，则remove
    public DownloadInfo getDownloadData(AppInfo appInfo) {
        // A new DownloadInfo is returned without being put in the map; prepareDownload is what
        // stores it. Only SUCCESS entries are checked against the disk, so a waiting, paused or
        // errored entry is returned even if its files are gone.
        DownloadInfo downloadInfo = mDownloadSet.get(appInfo.getId());
        if (downloadInfo == null) {
            downloadInfo = new DownloadInfo(appInfo);
        } else if (downloadInfo.getDownLoadState() == STATE_SUCCESS) {//存在脏数据 下载成功的任务会在完成后保存在本地，如果此时用户以文件管理器等方式将此文件删除，操作app显示异常
            //脏数据
            if (!AppUtils.isFileExist(downloadInfo.getSavedPath())) {
                mDownloadSet.remove(appInfo.getId());
                downloadInfo = new DownloadInfo(appInfo);
            }
        }
        return downloadInfo;
    }

    /**
     * prepareDownload must run before the event is posted, because doDownload, on an async thread,
     * looks the entry up in mDownloadSet and would get null without it.
     */
    public void download(AppInfo appInfo) {
        //上报打分
        ScoreManager.getInstance().uploadUserEvent(appInfo.getId(), Constants.Event.DOWNLOAD, this);
        prepareDownload(appInfo);
        EventBus.getDefault().post(new StartDownLoadEvent(appInfo));
    }

    //准备下载 数据保存在全局变量的map中
    private void prepareDownload(AppInfo appInfo) {
        // An existing entry is reused, so a paused or failed download keeps its saved path and
        // byte counts; a SUCCESS entry whose file is missing is replaced with a new one.
        DownloadInfo downloadInfo = getDownloadData(appInfo);
        mDownloadSet.put(appInfo.getId(), downloadInfo);
    }

    //下载
    private void doDownload(final AppInfo appInfo) {

        // The false in setPath means the path names a file, not a directory. The tag is the map's
        // own DownloadInfo object, so the callbacks change the stored entry directly, and progress
        // callbacks arrive at most every 300 ms. The map is read three times here, so the entry
        // must not be removed between download() and this call.
        FileDownloader.getImpl().create(AppUtils.convertUrl(mDownloadSet.get(appInfo.getId()).getDownloadUrl()))
                .setPath(mDownloadSet.get(appInfo.getId()).getSavedPath(), false)
                .setCallbackProgressMinInterval(300)//毫秒
                .setMinIntervalUpdateSpeed(300)
                .setTag(mDownloadSet.get(appInfo.getId()))
                .setListener(new FileDownloadSampleListener() {

                    // Stores the library task id, which pauseDownload and delete later pass to
                    // FileDownloader.pause.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        DownloadInfo tempData = (DownloadInfo) task.getTag();
                        tempData.setDownLoadId(task.getId());
                        tempData.setDownLoadState(STATE_WAITING);
                        EventBus.getDefault().post(new DownloadEvent(tempData));
                        saveDownloadInfoSet();
                    }

                    // Runs about every 300 ms while bytes arrive; each call serializes the entire
                    // map into preferences.
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        DownloadInfo tempData = (DownloadInfo) task.getTag();
                        tempData.setTotalBytes(totalBytes);
                        tempData.setSoFarBytes(soFarBytes);
                        tempData.setSpeed(task.getSpeed());
                        tempData.setDownLoadState(STATE_DOWNLOADING);
                        EventBus.getDefault().post(new DownloadEvent(tempData));
                        saveDownloadInfoSet();
                    }

                    // The report key depends on isRecommend. The completion record is appended
                    // even if the same id already has one today; isAppDownloaded only checks
                    // whether any record exists. The score event uses appInfo from the enclosing
                    // doDownload call.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        DownloadInfo tempData = (DownloadInfo) task.getTag();
                        if (tempData.isRecommend()) {
                            //首页 下载成功上报
                            ReportManager.get().report(ReportUtils.getReportEvent("RECOMMEND_DOWNLOAD_SUCCEED_STATUS"));

                        } else {
                            //分类页 下载成功上报
                            ReportManager.get().report(ReportUtils.getReportEvent("CATEGORY_DOWNLOAD_SUCCEED_STATUS"));

                        }
                        // The small-file getters return the byte counts as int.
                        tempData.setTotalBytes(task.getSmallFileTotalBytes());
                        tempData.setSoFarBytes(task.getSmallFileSoFarBytes());
                        tempData.setSpeed(task.getSpeed());
                        tempData.setDownLoadState(STATE_SUCCESS);
                        EventBus.getDefault().post(new DownloadEvent(tempData));
                        saveDownloadInfoSet();
                        mDownloadRecord.add(new DownloadRecord(TimeUtils.getCurrentTimeStr(), tempData.getId()));
                        SharedPreferencesUtils.get().saveDownloadRecord(AppUtils.getJsonFromClass(mDownloadRecord));
                        //上报打分
                        ScoreManager.getInstance().uploadUserEvent(appInfo.getId(), Constants.Event.DOWNLOAD_COMPLETE, DownloadManager.this);
                    }

                    // isWaiting is read before the state is overwritten. A task paused while
                    // WAITING stays PAUSE; a task paused after starting with no "<savedPath>.temp"
                    // file is reset to UNDO with zero bytes, so the UI offers a fresh download.
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        DownloadInfo tempData = (DownloadInfo) task.getTag();
                        tempData.setSpeed(task.getSpeed());
                        boolean isWaiting = tempData.getDownLoadState() == STATE_WAITING;
                        tempData.setDownLoadState(STATE_PAUSE);
                        // This is the same ".temp" name that onDeleteFileEvent removes.
                        if (!isWaiting && !AppUtils.isFileExist(tempData.getSavedPath() + ".temp")) {
                            //直接从下载-》暂停时，该文件不存在 而且不会调用delete方法
                            tempData.setDownLoadState(STATE_UNDO);
                            tempData.setSoFarBytes(0L);
                        }
                        EventBus.getDefault().post(new DownloadEvent(tempData));
                        saveDownloadInfoSet();
                    }

                    // If free space is not more than 1.2 times the app size, the partial files are
                    // deleted asynchronously, the entry leaves the map and the app is shown as
                    // UNDO with a toast. Otherwise it stays in the map as ERROR, and download()
                    // will reuse it.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // 下载出错，如果是存储不够了，将此文件删除。将此app标记到重新下载状态
                        DownloadInfo tempData = (DownloadInfo) task.getTag();
                        tempData.setSpeed(task.getSpeed());
                        // getInstance() returns this same singleton, so this is the instance's own
                        // storage check.
                        if (!DownloadManager.getInstance().isStorageEnough(tempData.getSize())) {
                            EventBus.getDefault().post(new DeleteFileEvent(tempData.getSavedPath()));
                            mDownloadSet.remove(tempData.getId());
                            tempData.setDownLoadState(STATE_UNDO);
                            ToastUtils.show(ResourceUtils.getString(R.string.storage_error_tyr_again));
                        } else {
                            tempData.setDownLoadState(STATE_ERROR);
                        }
                        EventBus.getDefault().post(new DownloadEvent(tempData));
                        saveDownloadInfoSet();
                    }

                    // Only forwards to the superclass; no state change or event is posted here.
                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                }).start();
    }

    //暂停下载
    public void pauseDownload(AppInfo appInfo) {
        // An untracked app gets an event with a new DownloadInfo so its UI resets. A tracked one
        // is paused by its stored task id, and the paused callback then updates its state.
        if (mDownloadSet.get(appInfo.getId()) == null) {
            EventBus.getDefault().post(new DownloadEvent(new DownloadInfo(appInfo)));
            return;
        }
        FileDownloader.getImpl().pause(mDownloadSet.get(appInfo.getId()).getDownLoadId());
    }

    //当前app是否已经下载过
    public boolean isAppDownloaded(AppInfo appInfo) {
        // Linear scan of today's completion records by app id.
        for (int i = 0; i < mDownloadRecord.size(); i++) {
            if (TextUtils.equals(mDownloadRecord.get(i).getId(), appInfo.getId())) {
                return true;
            }
        }
        return false;
    }

    //app是否已经安装
    public boolean isAppInstalled(AppInfo appInfo) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that case maps to false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = SuperWifiApplication.get().getPackageManager().getPackageInfo(appInfo.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    //启动应用
    public void open(Activity activity, AppInfo appInfo) {
        // Reports ACTIVE, then looks up launcher activities limited to the app's package. An app
        // without a launcher entry is not started, and no message is shown.
        if (isAppInstalled(appInfo)) {
            //上报打分
            ScoreManager.getInstance().uploadUserEvent(appInfo.getId(), Constants.Event.ACTIVE, this);

            PackageInfo packageInfo = null;
            try {
                packageInfo = SuperWifiApplication.get().getPackageManager().getPackageInfo(appInfo.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageInfo == null) return;

            // create a Intent with CATEGORY_LAUNCHER category.
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageInfo.packageName);

            List<ResolveInfo> resolveInfoList = SuperWifiApplication.get().getPackageManager()
                    .queryIntentActivities(resolveIntent, 0);
            // 没有启动入口的应用不启动
            ResolveInfo resolveinfo = resolveInfoList.isEmpty() ? null : resolveInfoList.iterator().next();
            if (resolveinfo != null) {
                String packageName = resolveinfo.activityInfo.packageName;
                String className = resolveinfo.activityInfo.name;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName(packageName, className));
                activity.startActivityForResult(intent, REQUEST_OPEN_APP);
            }
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.app_not_installed));
        }
    }

    /**
     * There are three outcomes: no entry posts a reset event; an entry whose file is missing is
     * removed from the map, which is not saved here, and a reset event is posted; otherwise
     * INSTALL is reported and the installer is opened. FLAG_ACTIVITY_NEW_TASK is required because
     * the activity is started from the application context.
     */
    public void install(AppInfo appInfo) {
        DownloadInfo info = mDownloadSet.get(appInfo.getId());
        if (info == null) {
            EventBus.getDefault().post(new DownloadEvent(new DownloadInfo(appInfo)));
            return;
        }
        if (!AppUtils.isFileExist(info.getSavedPath())) {
            //脏数据
            mDownloadSet.remove(info.getId());
            EventBus.getDefault().post(new DownloadEvent(new DownloadInfo(appInfo)));
            return;
        }
        if (info != null) {
            //上报打分
            ScoreManager.getInstance().uploadUserEvent(appInfo.getId(), Constants.Event.INSTALL, this);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(Uri.parse("file://" + info.getSavedPath()), "application/vnd.android.package-archive");
            SuperWifiApplication.get().startActivity(installIntent);
        }
    }

    /**
     * The task is paused first so it stops writing to the files that the async DeleteFileEvent
     * handler removes. A DownloadEvent carrying only the id is posted even for untracked apps, so
     * the UI always resets.
     */
    public void delete(AppInfo appInfo) {
        DownloadInfo info = mDownloadSet.get(appInfo.getId());
        if (info != null) {
            FileDownloader.getImpl().pause(info.getDownLoadId());
            EventBus.getDefault().post(new DeleteFileEvent(info.getSavedPath()));
            mDownloadSet.remove(appInfo.getId());
            saveDownloadInfoSet();

            EventBus.getDefault().post(new PackageRecordRefreshEvent());
        }
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setId(appInfo.getId());
        EventBus.getDefault().post(new DownloadEvent(downloadInfo));
    }

    /**
     * 将脏数据进行清除，即下载成功但是文件被删除的app
     */
    public void refreshDownloadRecord() {
        // Removing through the iterator avoids a ConcurrentModificationException. Each removed
        // entry is set to UNDO and posted, but the map is not saved here.
        for (Iterator<Map.Entry<String, DownloadInfo>> iterator = mDownloadSet.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, DownloadInfo> entry = iterator.next();
            DownloadInfo info = entry.getValue();
            if (info.getDownLoadState() == STATE_SUCCESS && !AppUtils.isFileExist(info.getSavedPath())) {
                iterator.remove();
                info.setDownLoadState(STATE_UNDO);
                EventBus.getDefault().post(new DownloadEvent(info));
            }
        }
    }

    private void saveDownloadInfoSet() {
        SharedPreferencesUtils.get().saveDownloadInfoSet(AppUtils.getJsonFromClass(mDownloadSet));
    }

    //获取下载成功的应用
    public List<AppInfo> getDownloadSuccessAppInfoList() {
        // Returns new AppInfo copies for SUCCESS entries whose file exists, and prunes any SUCCESS
        // entry whose file has been deleted.
        List<AppInfo> appInfoList = new ArrayList<>();
        for (Iterator<Map.Entry<String, DownloadInfo>> iterator = mDownloadSet.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, DownloadInfo> entry = iterator.next();
            DownloadInfo info = entry.getValue();
            if (info.getDownLoadState() == STATE_SUCCESS) {
                if (!AppUtils.isFileExist(info.getSavedPath())) {
                    //如果是脏数据，直接删除
                    iterator.remove();
                    continue;
                }
                AppInfo appInfo = new AppInfo();
                appInfo.setDownloadUrl(info.getDownloadUrl());
                appInfo.setPackageName(info.getPackageName());
                appInfo.setName(info.getName());
                appInfo.setDownloadTimes(info.getDownloadTimes());
                appInfo.setSize(info.getSize());
                appInfo.setPoint(info.getPoint());
                appInfo.setDownloadPoint(info.getDownloadPoint());
                appInfo.setIconUrl(info.getIconUrl());
                appInfo.setId(info.getId());
                appInfoList.add(appInfo);
            }
        }
        return appInfoList;
    }

    //获取需要安装的应用列表
    public List<AppInfo> getWaitingInstallAppInfoList() {
        // Same as getDownloadSuccessAppInfoList, but it also skips apps that are already
        // installed; that check uses the package name copied into the new AppInfo.
        List<AppInfo> appInfoList = new ArrayList<>();
        for (Iterator<Map.Entry<String, DownloadInfo>> iterator = mDownloadSet.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, DownloadInfo> entry = iterator.next();
            DownloadInfo info = entry.getValue();
            if (info.getDownLoadState() == STATE_SUCCESS) {
                if (!AppUtils.isFileExist(info.getSavedPath())) {
                    //如果是脏数据，直接删除
                    iterator.remove();
                    continue;
                }
                AppInfo appInfo = new AppInfo();
                appInfo.setDownloadUrl(info.getDownloadUrl());
                appInfo.setPackageName(info.getPackageName());
                appInfo.setName(info.getName());
                appInfo.setDownloadTimes(info.getDownloadTimes());
                appInfo.setSize(info.getSize());
                appInfo.setPoint(info.getPoint());
                appInfo.setDownloadPoint(info.getDownloadPoint());
                appInfo.setIconUrl(info.getIconUrl());
                appInfo.setId(info.getId());
                if (!isAppInstalled(appInfo)) {
                    appInfoList.add(appInfo);
                }
            }
        }
        return appInfoList;
    }

    //正在下载的应用
    public List<AppInfo> getDownloadingAppInfoList() {
        // Keeps only WAITING, DOWNLOADING and PAUSE entries; UNDO, ERROR and SUCCESS are skipped.
        // Files are not checked on disk here.
        List<AppInfo> appInfoList = new ArrayList<>();
        for (Iterator<Map.Entry<String, DownloadInfo>> iterator = mDownloadSet.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, DownloadInfo> entry = iterator.next();
            DownloadInfo info = entry.getValue();
            if (info.getDownLoadState() != STATE_DOWNLOADING && info.getDownLoadState() != STATE_PAUSE && info.getDownLoadState() != STATE_WAITING) {
                continue;
            }
            AppInfo appInfo = new AppInfo();
            appInfo.setDownloadUrl(info.getDownloadUrl());
            appInfo.setPackageName(info.getPackageName());
            appInfo.setName(info.getName());
            appInfo.setDownloadTimes(info.getDownloadTimes());
            appInfo.setSize(info.getSize());
            appInfo.setPoint(info.getPoint());
            appInfo.setDownloadPoint(info.getDownloadPoint());
            appInfo.setIconUrl(info.getIconUrl());
            appInfo.setId(info.getId());
            appInfoList.add(appInfo);
        }
        return appInfoList;
    }

    /**
     * Callback for the ScoreManager upload calls in this class; it logs a failure and returns the
     * flag unchanged.
     */
    @Override
    public boolean onPostBack(boolean isSuccess) {
        if (!isSuccess) {
            Log.i(TAG, "onPostBack: upload event fail");
        }
        return isSuccess;
    }

    //sd卡上可用的空间大小
    @SuppressWarnings("deprecation")
    public long getSDAvailableSize() {
        // Free space is block size times available blocks on the file system holding mSavedDir.
        // Both factors are longs before multiplying, so on the older int getters the product is
        // also computed in long. Any exception yields 0.
        long availableSize = 0L;
        try {
            StatFs statFs = new StatFs(mSavedDir);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                long blockSize = statFs.getBlockSizeLong();
                long availableBlock = statFs.getAvailableBlocksLong();
                availableSize = blockSize * availableBlock;
            } else {
                long blockSize = statFs.getBlockSize();
                long avaliableBlock = statFs.getAvailableBlocks();
                availableSize = blockSize * avaliableBlock;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getSDAvailableSize: " + e.getMessage());
        }
        return availableSize;
    }

    //存储空间是否足够下载apk的大小
    public boolean isStorageEnough(long size) {
        // Requires free space strictly greater than 1.2 times size, compared directly against
        // bytes. For example, size 100,000,000 needs more than 120,000,000 bytes free. When
        // getSDAvailableSize returns 0, any non-negative size fails.
        if (getSDAvailableSize() > size * 1.2) {
            return true;
        }
        return false;
    }

    /**
     * ASYNC moves doDownload onto an EventBus background thread, off the thread that called
     * download().
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onStartDownloadEvent(StartDownLoadEvent event) {
        doDownload(event.getAppInfo());
    }

    /**
     * Removes both the finished file and its ".temp" partial file; delete() simply returns false
     * for a file that does not exist.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDeleteFileEvent(DeleteFileEvent event) {
        new File(event.getPath()).delete();
        new File(event.getPath() + ".temp").delete();
    }

    /**
     * Creates the downloads directory if needed; the boolean result is not used.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMakeDirEvent(MakeDirEvent event) {
        FileUtils.isFolderExists(mSavedDir);
    }

    /**
     * Uses the platform download service, named in full because this class has the same simple
     * name. A row with the given id in RUNNING status only shows a "downloading" toast. Otherwise
     * the URL is enqueued into the app's external files directory, under its last path segment:
     * "a/b/app.apk" gives "app.apk", and a URL with no "/" keeps its whole text. The cursor is
     * closed on both branches.
     */
    public void downLoadUrl(String downloadUrl, final long downloadId, String appName) {
        final android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
        // 设置根据下载任务的ID进行过滤
        query.setFilterById(downloadId);
        // 过滤下载中的状态
        query.setFilterByStatus(android.app.DownloadManager.STATUS_RUNNING);
        android.app.DownloadManager downloadManager = (android.app.DownloadManager) SuperWifiApplication.get().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(query);
        // 判断下载任务是否正在下载中
        if (cursor.moveToNext()) {
            ToastUtils.show(R.string.downloading);
        } else {
            ToastUtils.show(R.string.start_download);
            android.app.DownloadManager.Request down = new android.app.DownloadManager.Request(Uri.parse(downloadUrl));
            down.setAllowedNetworkTypes(android.app.DownloadManager.Request.NETWORK_MOBILE | android.app.DownloadManager.Request.NETWORK_WIFI);
            down.setVisibleInDownloadsUi(true);
            down.setTitle(appName);
            down.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE);
            down.setDestinationInExternalFilesDir(SuperWifiApplication.get(), null, downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
            // The chained assignment stores the new id in both the local variable and the static
            // field.
            final long downLoadId = SuperWifiDownloadId = downloadManager.enqueue(down);
            registerDownloadReceiver(downLoadId);
        }
        cursor.close();
    }

    //注册广播，获取下载完成状态
    private void registerDownloadReceiver(long downLoadId) {
        // Each call registers a new receiver on the application context for
        // ACTION_DOWNLOAD_COMPLETE, built with the id of the download just queued.
        IntentFilter filter = new IntentFilter();
        filter.addAction(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        SuperWifiApplication.get().registerReceiver(new DownloadCompleteReceiver(downLoadId), filter);
    }

}
