package com.seltara.apptemplate;

import com.seltara.apptemplate.component.app.BaseApplication;

/**
 * Application base of an app built on this template. onCreate runs the hooks in this order:
 * onPreCreate, onCreateContext, onCreateConfig, onPostCreate; AppContext.get() and AppConfig.get()
 * are set from the last two before onPostCreate runs.
 */
public abstract class AppApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        onPreCreate();
        AppContext.install(onCreateContext());
        AppConfig.install(onCreateConfig());
        onPostCreate();
    }

    /**
     * Runs first, before the context and the config exist.
     */
    public void onPreCreate() {
    }

    public void onPostCreate() {
    }

    public abstract AppContext onCreateContext();

    public abstract AppConfig onCreateConfig();
}
