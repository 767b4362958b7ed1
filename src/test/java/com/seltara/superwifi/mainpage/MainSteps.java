package com.seltara.superwifi.mainpage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Assert;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** Steps shared by the app's tests: the start, the system's Wi-Fi, the user's taps. */
public final class MainSteps {

    private MainSteps() {
    }

    /** The launcher starts; it confirms the bus Wi-Fi with the server. */
    public static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // the start's confirmation answered, so no later answer overtakes a test's own
        Host.idleUntil(() -> "推荐".equals(tabTitle(a, 0)) && ApiConfig.get().getConfig() != null && checkAnswered());
        return controller;
    }

    /** Whether the app's bus Wi-Fi check has no request to the server in flight. */
    public static boolean checkAnswered() {
        try {
            Field waiting = ConfirmWifiCheck.class.getDeclaredField("mWaiting");
            waiting.setAccessible(true);
            return !waiting.getBoolean(ConfirmWifiCheck.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Title of the bottom bar's tab at that position. */
    public static String tabTitle(Activity a, int position) {
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.bottom_bar);
        return ((TextView) ((ViewGroup) bar.getChildAt(position)).getChildAt(1)).getText().toString();
    }

    /** The tab page of that class, if it is the one shown. */
    public static boolean showsPage(MainActivity a, Class<?> page) {
        MainTabFragment tabs = (MainTabFragment) a.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return !f.isHidden();
            }
        }
        return false;
    }

    /** The system's Wi-Fi: joined to ssid (null: none), announced as the system does; the app's check with the server answered. */
    public static void wifi(Activity a, String ssid) {
        NetworkInfo.State state = ssid == null ? NetworkInfo.State.DISCONNECTED : NetworkInfo.State.CONNECTED;
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(connectivity()).setActiveNetworkInfo(ssid == null ? null : info);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        if (ssid != null) {
            shadowOf(wifiInfo).setSSID(ssid);
        }
        shadowOf(wifiManager()).setConnectionInfo(wifiInfo);
        a.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idleFor(300);
        Host.idleUntil(MainSteps::checkAnswered);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) SuperWifiApplication.get().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static WifiManager wifiManager() {
        return (WifiManager) SuperWifiApplication.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The dialog fragment's window (a platform DialogFragment shown under that tag), or null. */
    public static View dialog(Activity a, String tag) {
        android.app.DialogFragment f = (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().getWindow().getDecorView();
    }

    /** The shown TextView under root whose text is that, or null. */
    public static TextView shown(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text under root as a finger would: its clickable view or parent. */
    public static void tap(View root, String text) {
        View v = shown(root, text);
        if (v == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.idleFor(300);
    }

    /** The view models of the list rows under root, as the rows' bindings hold them. */
    public static List<Object> rowModels(View root) throws Exception {
        List<Object> models = new ArrayList<>();
        if (root.getTag() instanceof ViewDataBinding) {
            models.add(root.getTag().getClass().getMethod("getViewModel").invoke(root.getTag()));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                models.addAll(rowModels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return models;
    }

    /** None of the rows' view models (there are some) hears the event bus any more. */
    public static void offTheBus(List<Object> models) {
        Assert.assertFalse(models.isEmpty());
        for (Object model : models) {
            Assert.assertFalse(model.toString(), EventBus.getDefault().isRegistered(model));
        }
    }

    /** A finger down at the first y, moved through the others and up at the last (x 50). */
    public static void drag(View view, int... ys) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
    }
}
