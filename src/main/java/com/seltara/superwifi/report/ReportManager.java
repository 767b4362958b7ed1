/*
 * Sends analytics events to StatService after a random sampling check for each event, and keeps a
 * pending-event buffer that is drained on the main thread. report picks a plain or a key-value
 * custom event depending on whether the event carries parameters. Buffered events enter through
 * WHAT_ADD_REPORT messages. forceReport, which the application callback also calls on entering
 * background, posts WHAT_FORCE_REPORT so the buffer swap runs on the main looper. Begin and end
 * events are forwarded straight to StatService with no sampling.
 */
package com.seltara.superwifi.report;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seltara.apptemplate.AppContext;
import com.seltara.apptemplate.component.app.BaseApplication;
import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.Singleton;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.Random;

public class ReportManager {

    private static final String TAG = "ReportManager";

    private static final boolean DEBUG_LOG = true;

    /**
     * With a limit of 1, needReport is true after every add, so each added event triggers
     * performReport immediately.
     */
    private static final int MAX_PENDING_REPORTS = 1;

    private static final Random sRandom = new Random();

    private final static String KEY_DATA = "DATA";

    private static final int WHAT_ADD_REPORT = 0;

    private static final int WHAT_FORCE_REPORT = 1;

    /**
     * Lazily built shared instance. get() passes null because create ignores its argument.
     */
    private static final Singleton<ReportManager,Void> mInstance = new Singleton<ReportManager, Void>() {
        @Override
        protected ReportManager create(Void aVoid) {
            return new ReportManager();
        }
    };

    private ArrayList<ReportEvent> mPendingReports = createPendingReports();

    /**
     * Bound to the main looper, so addReport and performReport, which are reached only from these
     * messages, touch the pending list on one thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(),new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case WHAT_ADD_REPORT:
                    //上报操作
                    addReport((ReportEvent) message.obj);
                    break;
                case WHAT_FORCE_REPORT:
                    performReport();
                    break;
            }
            return true;
        }
    });

    private BaseApplication.ApplicationCallbacks mApplicationCallbacks = new BaseApplication.ApplicationCallbacks() {
        @Override
        public void onApplicationEnterForeground(Application application) {

        }

        @Override
        public void onApplicationEnterBackground(Application application) {
            //上报日志
            forceReport();
        }
    };

    public static ReportManager get(){
        return mInstance.get(null);
    }

    public void report(ReportEvent event){
        if(event != null) {
            LogUtils.v(TAG, "report id=" + event.getAction());
            // Sampling is decided on every call, so the same event object reported repeatedly can
            // be dropped on some calls and sent on others.
            if(isSampled(event)) {
                // Only a null params object selects the plain event. An event given an empty
                // Properties still goes through the key-value call.
                if(event.getParams() == null) {
                    StatService.trackCustomEvent(SuperWifiApplication.get(), event.getAction());
                } else {
                    StatService.trackCustomKVEvent(SuperWifiApplication.get(), event.getAction(), event.getParams());
                }
            }
        }
    }

    public void report(Activity activity,ReportEvent event) {
        if(event != null) {
            LogUtils.v(TAG, "report id=" + event.getAction());
            if(isSampled(event)){
                if(event.getParams() == null){
                }
            }
        }
    }

    public void forceReport(){
        // Posts a message instead of calling performReport directly, so the swap happens on the
        // main looper whichever thread calls this.
        mHandler.sendEmptyMessage(WHAT_FORCE_REPORT);
    }

    private void addReport(ReportEvent record) {
        mPendingReports.add(record);
        if (needReport()) {
            performReport();
        }
    }

    private boolean needReport() {
        return mPendingReports.size() >= MAX_PENDING_REPORTS;
    }

    private void performReport() {
        LogUtils.v(TAG, "performReport size=" + mPendingReports.size());
        if (mPendingReports.size() != 0) {
            ArrayList<ReportEvent> currentData = mPendingReports;
            // A fresh list replaces the old one before anything else, so later events go into the
            // new buffer while currentData keeps the batch that was pending.
            mPendingReports = createPendingReports();
            if (DEBUG_LOG) {
                LogUtils.i(TAG, "performReport");
            }
        }
    }

    private static boolean isSampled(ReportEvent record) {
        int sampleRate = record.getSampleRate();
        // A rate of 100 or more always passes. Otherwise nextInt(100) yields 0..99, so a rate of
        // 30 passes on draws 0..29, about 30% of calls, and a rate of 0 or below never passes.
        boolean sampled = sampleRate >= 100 || sampleRate > sRandom.nextInt(100);
        LogUtils.v(TAG, "sampleRate=" + sampleRate + " isSampled=" + sampled);
        return sampled;
    }

    private static ArrayList<ReportEvent> createPendingReports() {
        // The capacity of limit plus one, here 2, leaves room for the event that reaches the
        // threshold before the list is swapped.
        return new ArrayList<>(MAX_PENDING_REPORTS + 1);
    }

    private void registerApplicationCallbacks(){
        AppContext.get().getApplication().registerApplicationCallbacks(mApplicationCallbacks);
    }

    /**
     * Pairs with reportEndEvent under the same action. The kvs are passed as given, and neither
     * call applies sampling.
     */
    public static void reportStartEvent(String action,String... kvs){
        StatService.trackCustomBeginEvent(SuperWifiApplication.get(), action, kvs);
    }

    public static void reportEndEvent(String action,String... kvs){
        StatService.trackCustomEndEvent(SuperWifiApplication.get(),action,kvs);
    }
}
