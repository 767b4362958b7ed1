/*
 * Binds one installed-app row. renderView copies the icon, name, APK path and package URI into
 * observable fields, and a click asks the system to uninstall that package. The click sets
 * InstalledAppFragment.flag first so that the fragment reloads the list when it resumes.
 */
package com.seltara.superwifi.manage.installedapp.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.seltara.superwifi.manage.installedapp.fragment.InstalledAppFragment;
import com.seltara.superwifi.manage.installedapp.model.InstalledAppData;

public class InstalledAppItemViewModel {
    protected ObservableField<Drawable> mIcon = new ObservableField<>();
    protected ObservableField<String> mAppName = new ObservableField<>();
    protected ObservableField<String> mDesc = new ObservableField<>();
    protected ObservableField<String> mPackageDir = new ObservableField<>();
    protected Activity mActivity;

    public ObservableField<Drawable> getIcon() {
        return mIcon;
    }

    public ObservableField<String> getAppName() {
        return mAppName;
    }

    public ObservableField<String> getDesc() {
        return mDesc;
    }

    public InstalledAppItemViewModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * A null entry is ignored, so a recycled row keeps the values of its last entry.
     */
    public void renderView(InstalledAppData installedAppData) {
        if (installedAppData != null) {
            mIcon.set(installedAppData.getIcon());
            mAppName.set(installedAppData.getAppName());
            mDesc.set(installedAppData.getDesc());
            mPackageDir.set(installedAppData.getPackageDir());
        }
    }

    public void onClick(View view) {
        // Set before the uninstall screen opens, so the fragment's next onResume rebuilds the
        // list.
        InstalledAppFragment.flag = 1;
        Intent intent = new Intent(Intent.ACTION_DELETE);
        // mPackageDir holds the "package:<name>" string built by InstalledAppData, which is the
        // form ACTION_DELETE takes.
        intent.setData(Uri.parse(mPackageDir.get()));
        mActivity.startActivity(intent);
    }
}
