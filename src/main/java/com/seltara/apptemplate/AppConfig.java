package com.seltara.apptemplate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Static description of the app, set by AppApplication from onCreateConfig(). The subclass
 * supplies the App and the Qua.
 */
public abstract class AppConfig {

    private static AppConfig sInstance;

    private App mApp;

    private Qua mQua;

    static void install(AppConfig config) {
        config.mApp = config.onCreateApp();
        config.mQua = config.onCreateQua();
        sInstance = config;
    }

    /**
     * Null until AppApplication.onCreate has run onCreateConfig().
     */
    public static AppConfig get() {
        return sInstance;
    }

    public App app() {
        return mApp;
    }

    protected abstract App onCreateApp();

    protected abstract Qua onCreateQua();

    /**
     * Id and name of the app; the version and the debug flag come from the installed package.
     */
    public static class App {

        private final int mId;
        private final String mName;

        public App(int id, String name) {
            mId = id;
            mName = name;
        }

        /**
         * versionName of the installed package, null if the manifest gives none.
         */
        public String getVersionName() {
            Context context = AppContext.get().getApplication();
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public boolean isDebuggable() {
            ApplicationInfo info = AppContext.get().getApplication().getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    /**
     * Version and business id the app reports itself with.
     */
    public static class Qua {

        private final String mVersion;
        private final String mBizId;

        public Qua(String version, String bizId) {
            mVersion = version;
            mBizId = bizId;
        }
    }
}
