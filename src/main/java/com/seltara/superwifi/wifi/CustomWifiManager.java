package com.seltara.superwifi.wifi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.seltara.superwifi.application.SuperWifiApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide helper over the system WifiManager: the connected network, scans, joining a
 * network, and the scan dialog (WifiCheckDialog).
 */
public class CustomWifiManager {
    /**
     * Security types taken by addNetwork.
     */
    public static final int TYPE_NO_PASSWORD = 1;
    public static final int TYPE_WEP = 2;
    public static final int TYPE_WPA = 3;

    private static final String TAG_DIALOG = "wifi_check";
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private static CustomWifiManager mInstance = null;

    private final Context mContext;
    private final WifiManager mWifiManager;
    private WifiCheckDialog mDialog;
    private boolean mScanReceiverRegistered;

    private CustomWifiManager() {
        mContext = SuperWifiApplication.get().getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public static CustomWifiManager getInstance() {
        if (null == mInstance) {
            mInstance = new CustomWifiManager();
        }
        return mInstance;
    }

    /**
     * SSID of the connected network without the quotes the system adds, e.g. "Bus-1" rather than
     * "\"Bus-1\"", so it compares with ScanResult.SSID. Empty when not connected.
     */
    public String getSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (TextUtils.isEmpty(ssid) || UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * True while the server has confirmed the current Wi-Fi as the bus's (the last answer of
     * ConfirmWifiCheck).
     */
    public boolean isVerifiedWifi() {
        return ConfirmWifiCheck.get().hasConfirmWifi();
    }

    /**
     * Starts a scan; false when the system refuses it (e.g. Wi-Fi is off). Results arriving later
     * are pushed into the dialog while it shows.
     */
    public boolean startScan() {
        registerScanReceiver();
        return mWifiManager.startScan();
    }

    /**
     * The last scan's networks that have a name.
     */
    public List<ScanResult> getWifiList() {
        List<ScanResult> list = new ArrayList<>();
        List<ScanResult> results = mWifiManager.getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (!TextUtils.isEmpty(result.SSID)) {
                    list.add(result);
                }
            }
        }
        return list;
    }

    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    /**
     * Saves the network (replacing a saved one of the same name) and connects to it. type is
     * TYPE_NO_PASSWORD, TYPE_WEP or TYPE_WPA; the password is ignored for TYPE_NO_PASSWORD.
     */
    public boolean addNetwork(String ssid, String password, int type) {
        WifiConfiguration saved = findConfiguredNetwork(ssid);
        if (saved != null) {
            mWifiManager.removeNetwork(saved.networkId);
        }
        int netId = mWifiManager.addNetwork(createConfiguration(ssid, password, type));
        if (netId == -1) {
            return false;
        }
        // true disables the other networks, so the system joins this one.
        boolean enabled = mWifiManager.enableNetwork(netId, true);
        mWifiManager.reconnect();
        return enabled;
    }

    public void showDialog(Activity activity) {
        dismissDialog();
        mDialog = new WifiCheckDialog();
        mDialog.show(activity.getFragmentManager(), TAG_DIALOG);
    }

    public void dismissDialog() {
        // The fragment manager is set from show() on and cleared once the dialog is gone.
        if (mDialog != null && mDialog.getFragmentManager() != null) {
            mDialog.dismissAllowingStateLoss();
        }
        mDialog = null;
    }

    private WifiConfiguration createConfiguration(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        switch (type) {
            case TYPE_WEP:
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                break;
            case TYPE_WPA:
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        return config;
    }

    private WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if (configs != null) {
            String quoted = "\"" + ssid + "\"";
            for (WifiConfiguration config : configs) {
                if (quoted.equals(config.SSID)) {
                    return config;
                }
            }
        }
        return null;
    }

    private void registerScanReceiver() {
        if (!mScanReceiverRegistered) {
            mScanReceiverRegistered = true;
            mContext.registerReceiver(mScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }
    }

    private final BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mDialog != null && mDialog.getAdapter() != null) {
                mDialog.getAdapter().setData(getWifiList());
            }
        }
    };
}
