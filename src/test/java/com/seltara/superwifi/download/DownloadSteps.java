package com.seltara.superwifi.download;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.model.DownloadInfo;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.mine.RegisterFragmentTest;
import com.seltara.superwifi.protocol.RspUserInfo;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Steps of the download jobs' tests. The host's part of FileDownloader: on a device the system
 * runs the app's download service and the phone has free storage; here Robolectric runs the real
 * service when the app binds it, and, the app and the service sharing one process, the service's
 * messages go straight to the UI side's gate. Each test's process has its own DownloadManager (FreshProcess).
 */
public final class DownloadSteps {

    private DownloadSteps() {
    }

    /** Free storage, and FileDownloader's service up for this test's application before any download starts (FreshProcess lets it go). */
    public static void serviceUp() {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            FileDownloader.getImpl().bindService();
            Host.idleUntil(() -> FileDownloader.getImpl().isServiceConnected());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** MainActivity started on the bus Wi-Fi with FileDownloader's service up, and that mobile signed in. */
    public static ActivityController<MainActivity> start(String mobile) {
        serviceUp();
        ActivityController<MainActivity> controller = MainSteps.start();
        RegisterFragmentTest.signIn(mobile);
        return controller;
    }

    /** Leaves that app's download in that state, as DownloadManager keeps it when the app closes: the next one reads it. */
    public static void seed(String id, String name, String pkg, int state) throws Exception {
        AppInfo app = app(id, name, pkg);
        DownloadInfo info = new DownloadInfo(app);
        info.setDownLoadState(state);
        Map<String, DownloadInfo> set = new Gson().fromJson(SharedPreferencesUtils.get().getDownloadInfoSet(),
                new TypeToken<Map<String, DownloadInfo>>() {
                }.getType());
        set = set == null ? new HashMap<>() : set;
        set.put(id, info);
        SharedPreferencesUtils.get().saveDownloadInfoSet(AppUtils.getJsonFromClass(set));
        // the DownloadManager that DownloadInfo made for its saved dir goes, as with the app that closed
        Field f = DownloadManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        EventBus.getDefault().unregister(f.get(null));
        f.set(null, null);
    }

    /** The server's app (its APK on the backend replacement). */
    public static AppInfo app(String id, String name, String pkg) {
        AppInfo app = new AppInfo();
        app.setId(id);
        app.setName(name);
        app.setPackageName(pkg);
        app.setDownloadUrl(Host.start() + "files/apk/" + pkg + ".apk");
        return app;
    }

    /** The phone has that app installed, with a launcher activity. */
    public static void installPackage(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.dataDir = "/data/data/" + pkg;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + "/base.apk";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** The shown app row with that title. */
    public static View row(View root, String title) {
        Host.idleUntil(() -> MainSteps.shown(root, title) != null);
        return (View) MainSteps.shown(root, title).getParent();
    }

    /** The text of the row's action button. */
    public static String label(View root, String title, int id) {
        return ((TextView) row(root, title).findViewById(id)).getText().toString();
    }

    /** Taps the app row's download button and waits until the APK is in (the button offers to install). */
    public static void download(View root, String title) {
        row(root, title).findViewById(R.id.download).performClick();
        Host.idleUntil(() -> "安装".equals(label(root, title, R.id.download)));
    }

    /** The signed-in user as the server has it (GET /v1.0/user/info). */
    public static RspUserInfo.DataBean serverUser() {
        RspUserInfo[] info = {null};
        SuperWifiService.get().requestGetUserInfo(r -> info[0] = (RspUserInfo) r.getData());
        Host.idleUntil(() -> info[0] != null);
        return info[0].getData();
    }

    /** Waits until the server holds that balance for the signed-in user. */
    public static void balance(int points) {
        Host.idleUntil(() -> serverUser().getBalance() == points);
    }
    /**
     * A slow bus network between the app and the backend replacement: requests for APKs go through a loopback proxy
     * that passes each answer's head and first KB on, then holds the rest until released.
     */
    public static final class SlowNetwork extends ProxySelector {

        private final ProxySelector mDirect = ProxySelector.getDefault();
        private final CountDownLatch mHeld = new CountDownLatch(1);
        private final ServerSocket mProxy;

        private SlowNetwork() throws IOException {
            mProxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        Socket client = mProxy.accept();
                        new Thread(() -> relay(client)).start();
                    }
                } catch (IOException closed) {
                }
            });
            accept.setDaemon(true);
            accept.start();
        }

        /** Sends the app's APK downloads through the slow network until release(). */
        public static SlowNetwork on() throws IOException {
            SlowNetwork net = new SlowNetwork();
            ProxySelector.setDefault(net);
            return net;
        }

        /** Lets the held answers go on and takes the network back to direct. */
        public void release() throws IOException {
            ProxySelector.setDefault(mDirect);
            mHeld.countDown();
            mProxy.close();
        }

        @Override
        public List<Proxy> select(URI uri) {
            return uri.getPath() != null && uri.getPath().endsWith(".apk")
                    ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, mProxy.getLocalSocketAddress()))
                    : mDirect.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }

        private void relay(Socket client) {
            try (Socket c = client) {
                BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), "ISO-8859-1"));
                String[] request = in.readLine().split(" ");
                HttpURLConnection server = (HttpURLConnection) new URL(request[1]).openConnection(Proxy.NO_PROXY);
                server.setRequestMethod(request[0]);
                for (String h; !(h = in.readLine()).isEmpty(); ) {
                    if (h.regionMatches(true, 0, "Range:", 0, 6)) server.setRequestProperty("Range", h.substring(6).trim());
                }
                StringBuilder head = new StringBuilder("HTTP/1.1 " + server.getResponseCode() + " " + server.getResponseMessage() + "\r\n");
                for (String name : new String[] {"Content-Type", "Content-Length", "Content-Range"}) {
                    if (server.getHeaderField(name) != null) head.append(name).append(": ").append(server.getHeaderField(name)).append("\r\n");
                }
                OutputStream out = c.getOutputStream();
                out.write(head.append("Connection: close\r\n\r\n").toString().getBytes("ISO-8859-1"));
                InputStream body = server.getResponseCode() >= 400 ? server.getErrorStream() : server.getInputStream();
                byte[] buffer = new byte[1024];
                for (int n, sent = 0; (n = body.read(buffer)) > 0; sent += n) {
                    out.write(buffer, 0, n);
                    out.flush();
                    if (sent == 0 && n == buffer.length) mHeld.await(15, TimeUnit.SECONDS);
                }
            } catch (IOException | InterruptedException | RuntimeException gone) {
            }
        }
    }
}
