/*
 * Keeps the application and its preference manager in one static slot. AppApplication calls
 * install once from onCreate, and code such as the utilities reads it back through get(), which
 * gives null until then.
 */
package com.seltara.apptemplate;

import com.seltara.apptemplate.component.app.BaseApplication;

/**
 * Process-wide context of the app, set by AppApplication from onCreateContext().
 */
public class AppContext {

    private static AppContext sInstance;

    private final BaseApplication mApplication;

    private final AppPreferenceManager mPreferenceManager;

    public AppContext(BaseApplication application) {
        mApplication = application;
        // Built from the same application that is passed in, so preferences and getApplication
        // always refer to one object.
        mPreferenceManager = new AppPreferenceManager(application);
    }

    static void install(AppContext context) {
        sInstance = context;
    }

    /**
     * Null until AppApplication.onCreate has run onCreateContext().
     */
    public static AppContext get() {
        return sInstance;
    }

    public BaseApplication getApplication() {
        return mApplication;
    }

    public AppPreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }
}
