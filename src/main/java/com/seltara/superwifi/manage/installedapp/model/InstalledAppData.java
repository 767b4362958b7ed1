/*
 * Describes one installed app and builds the list of them from the PackageManager.
 * getInstalledAppDataList clears and refills a single static list and returns it, so every holder
 * of that list sees each reload.
 */
package com.seltara.superwifi.manage.installedapp.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppData {
    private Drawable icon;
    private String appName;
    private String desc;
    private String packageDir;
    /**
     * One list object for the whole process; it is never replaced, only cleared and refilled.
     */
    public static List<InstalledAppData> installedAppDataList = new ArrayList<>();

    public InstalledAppData(Drawable icon, String appName, String desc, String packageDir) {
        this.icon = icon;
        this.appName = appName;
        this.desc = desc;
        this.packageDir = packageDir;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getAppName() {
        return appName;
    }

    public String getDesc() {
        return desc;
    }

    public String getPackageDir() {
        return packageDir;
    }

    public static List<InstalledAppData> getInstalledAppDataList(Context context) {
        installedAppDataList.clear();
        // Asks for meta-data and shared library files along with each ApplicationInfo.
        final int flags = PackageManager.GET_META_DATA |
                PackageManager.GET_SHARED_LIBRARY_FILES;
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(flags);

        for (ApplicationInfo info : apps) {
            // FLAG_SYSTEM is the bit value 1, so the masked result is 0 or 1, and only apps
            // without the system flag are kept.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 1) {
                Drawable iconimg = info.loadIcon(pm);
                String name = info.loadLabel(pm).toString();
                // The APK path from sourceDir is stored as the description.
                String desc = info.sourceDir;
                String packageDir = parsePackageDir(info.dataDir);
                installedAppDataList.add(new InstalledAppData(iconimg, name, desc, packageDir));
            }
        }
        return installedAppDataList;
    }

    /**
     * Turns a data directory into a package URI string: "/data/data/com.example.app" gives
     * "package:com.example.app". A path with no '/' makes lastIndexOf return -1, so index is 0 and
     * the result is null. A trailing '/' gives "package:".
     */
    private static String parsePackageDir(String packageDir) {
        int index = packageDir.lastIndexOf('/') + 1;
        if (index != 0) {
            return "package:" + packageDir.substring(index);
        }

        return null;
    }
}
