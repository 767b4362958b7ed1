/*
 * Turns activity lifecycle events into application foreground and background events. onCreate
 * registers a lifecycle listener that counts started activities. When that count moves from 0 to 1
 * or from 1 to 0, the callbacks added through registerApplicationCallbacks are told. The callback
 * list is guarded by its own lock and copied before each dispatch.
 */
package com.seltara.apptemplate.component.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts started activities to tell when the app comes to the foreground (the first one starts)
 * and goes to the background (the last one stops), and tells the registered callbacks.
 */
public class BaseApplication extends Application {

    public interface ApplicationCallbacks {

        void onApplicationEnterForeground(Application application);

        void onApplicationEnterBackground(Application application);
    }

    private final List<ApplicationCallbacks> mApplicationCallbacks = new ArrayList<>();

    /**
     * Changed only inside the lifecycle listener registered in onCreate.
     */
    private int mStartedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener is registered for the life of the application and is never unregistered.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mStartedActivities++;
                // Only the 0-to-1 step fires. Starting activity B while A is still started moves
                // the count from 1 to 2 and stays silent, so moving between the app's own screens
                // does not look like a return to the foreground.
                if (mStartedActivities == 1) {
                    // Iterating over a copy lets a callback register another one without changing
                    // the list being iterated.
                    for (ApplicationCallbacks callbacks : copyCallbacks()) {
                        callbacks.onApplicationEnterForeground(BaseApplication.this);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedActivities--;
                // When the app switches from A to B, B starts before A stops, so the count goes 1,
                // 2, 1 and never reaches 0; only the last stop sends the background event.
                if (mStartedActivities == 0) {
                    for (ApplicationCallbacks callbacks : copyCallbacks()) {
                        callbacks.onApplicationEnterBackground(BaseApplication.this);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Callbacks registered while an activity is already started get the next background event
     * first.
     */
    public void registerApplicationCallbacks(ApplicationCallbacks callbacks) {
        synchronized (mApplicationCallbacks) {
            mApplicationCallbacks.add(callbacks);
        }
    }

    /**
     * The snapshot is taken under the same lock as add, so a registration from another thread
     * cannot change the list while it is copied.
     */
    private List<ApplicationCallbacks> copyCallbacks() {
        synchronized (mApplicationCallbacks) {
            return new ArrayList<>(mApplicationCallbacks);
        }
    }
}
