/*
 * Sets up the app process: onPreCreate records the application instance and initialises Fresco,
 * Bugly, FileDownloader and MTA, and onPostCreate registers foreground and background callbacks
 * that add up usage time and report the stored usage record when its day is not today. It also
 * supplies the AppContext and AppConfig objects to the base class and opens the greenDAO database
 * lazily, caching one DaoMaster and one DaoSession for the whole process.
 */
package com.seltara.superwifi.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.seltara.apptemplate.AppApplication;
import com.seltara.apptemplate.AppConfig;
import com.seltara.apptemplate.AppContext;
import com.seltara.apptemplate.component.app.BaseApplication;
import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.dao.DaoMaster;
import com.seltara.dao.DaoSession;
import com.seltara.superwifi.config.SuperWifiConfig;
import com.seltara.superwifi.model.UseDurationInfo;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.utils.TimeUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

public class SuperWifiApplication extends AppApplication {

    private static final String TAG = "SuperWifiApplication";

    /**
     * Set in onPreCreate; get() returns null before that, so DbService and the image fetcher must
     * be used only after startup.
     */
    private static SuperWifiApplication mInstance;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;


    /**
     * Wall-clock time of the latest move to the foreground; the background callback subtracts it
     * to get the foreground time just ended.
     */
    private long mEnterForegroundTime;

    @Override
    public void onPreCreate() {
        LogUtils.i(TAG, "onPreCreate");
        // 全局实例
        if (null == mInstance) {
            // Only the first application object is kept if onPreCreate runs more than once.
            mInstance = this;
        }

        initFresco();
        initBugly();
        initFileDownloader();
        initMta();
        initThinko();
    }

    @Override
    public void onPostCreate() {
        super.onPostCreate();
        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {
        registerApplicationCallbacks(new BaseApplication.ApplicationCallbacks() {
            @Override
            public void onApplicationEnterForeground(Application application) {
                mEnterForegroundTime = System.currentTimeMillis();
                UseDurationInfo useDurationInfo = SharedPreferencesUtils.get().getUseDurationInfo();
                if (useDurationInfo != null) {
                    // Reports only when the stored day differs from today, e.g. a record saved
                    // yesterday is sent on the first return to the foreground today.
                    if (useDurationInfo.getDay() != TimeUtils.getToday()) {
                        ReportUtils.reportUserDurationInfo(useDurationInfo);
                    }
                }
            }

            @Override
            public void onApplicationEnterBackground(Application application) {
                // Adds the foreground time: entering at 10,000 ms and leaving at 70,000 ms adds
                // 60,000 ms. A change to the system clock while in the foreground skews the
                // amount.
                SharedPreferencesUtils.get().addUseDuration(System.currentTimeMillis() - mEnterForegroundTime);
            }
        });
    }

    private void initThinko() {
    }

    private void initMta() {
        // Debug mode is switched on before tracking, and one custom event named onCreate is logged
        // at each process start.
        StatConfig.setDebugEnable(true);
        StatService.trackCustomEvent(this, "onCreate", "");
    }

    private void initBugly() {
        // 构建crashreport
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public AppContext onCreateContext() {
        // The base class keeps this as its AppContext, which SuperWifiContext.get() later casts
        // back.
        return new SuperWifiContext(this);
    }

    @Override
    public AppConfig onCreateConfig() {
        return new SuperWifiConfig();
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static SuperWifiApplication get() {
        return mInstance;
    }

    /**
     * 全局配置Fresco
     */
    private void initFresco() {
        // 初始化Fresco
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setNetworkFetcher(new CustomNetworkFetchProducer())
                .build();
        Fresco.initialize(this, config);
    }

    /**
     * 文件下载器
     */
    private void initFileDownloader() {
        FileDownloader.init(getApplicationContext());
    }

    /**
     * Daomaster
     *
     * @param context
     * @return
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (mDaoMaster == null) {
            // DevOpenHelper drops and recreates all tables when the schema version rises, so
            // stored rows do not survive an upgrade.
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, Constants.DB_NAME, null);
            // getWritableDatabase opens or creates the database file on first call, so this first
            // call does disk I/O on the caller's thread.
            mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return mDaoMaster;
    }

    public static DaoSession getDaoSession(Context context) {
        if (mDaoSession == null) {
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster(context);
            }
            // One session is shared by all callers, so entities it loads are cached in its
            // identity scope across DbService calls.
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

}
