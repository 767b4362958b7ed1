package com.seltara.superwifi;

import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.seltara.apptemplate.AppConfig;
import com.seltara.apptemplate.AppContext;
import com.seltara.apptemplate.component.utils.Singleton;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.application.DbService;
import com.seltara.superwifi.application.Settings;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.manage.installedapp.fragment.InstalledAppFragment;
import com.seltara.superwifi.manage.installedapp.model.InstalledAppData;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.trip.TripManager;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.seltara.superwifi.wifi.CustomWifiManager;
import com.starschina.media.ThinkoEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import retrofit2.Retrofit;

/**
 * Every test starts in a new process, as every start on a device does. One Robolectric sandbox serves all test classes,
 * so the static state of the app and its libraries would outlive each test; Robolectric runs this plugin (named in
 * META-INF/services) before it creates each test's application, and it drops that state: the app's requests in flight
 * and what is left on the main looper, the app's singletons, the default EventBus, FileDownloader's service binding.
 * Then the app is pointed at the shared backend replacement.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    /** The app's classes with process state; their static fields that are not final all start null or 0. */
    private static final Class<?>[] STATE = {SuperWifiApplication.class, AppContext.class, AppConfig.class,
            ApiConfig.class, Settings.class, DbService.class, DbBizService.class, SharedPreferencesUtils.class,
            SuperWifiService.class, UserManager.class, ScoreManager.class, TripManager.class, ConfirmWifiCheck.class,
            CustomWifiManager.class, DownloadManager.class, InstalledAppFragment.class, ThinkoEnvironment.class};

    @Override
    public void onSetupApplicationState() {
        try {
            endRequests();
            if (FileDownloadHelper.getAppContext() != null && FileDownloader.getImpl().isServiceConnected()) {
                FileDownloader.getImpl().unBindService();
            }
            // what the last process left on the main looper (if Robolectric keeps it) does not run in this one
            if (Looper.getMainLooper() != null) {
                ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
            }
            for (Class<?> c : STATE) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
                    }
                }
            }
            InstalledAppData.installedAppDataList = new ArrayList<>();
            clear(field(ReportManager.class, "mInstance").get(null), Singleton.class, "mInstance");
            clear(null, EventBus.class, "defaultInstance");
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Host.start();
    }

    /** The app's requests still in flight end with the last process. */
    private static void endRequests() throws ReflectiveOperationException, InterruptedException {
        Object service = field(SuperWifiService.class, "mInstance").get(null);
        Retrofit retrofit = service == null ? null : (Retrofit) field(SuperWifiService.class, "mRetrofit").get(service);
        if (retrofit != null) {
            Dispatcher requests = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            requests.cancelAll();
            for (int i = 0; i < 500 && requests.runningCallsCount() > 0; i++) {
                Thread.sleep(10);
            }
        }
    }

    private static void clear(Object owner, Class<?> c, String name) throws ReflectiveOperationException {
        field(c, name).set(owner, null);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
