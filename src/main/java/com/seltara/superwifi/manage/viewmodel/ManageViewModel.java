package com.seltara.superwifi.manage.viewmodel;

import android.app.Activity;

import com.seltara.superwifi.manage.downloadrecord.DownloadRecordFragment;
import com.seltara.superwifi.manage.installedapp.fragment.InstalledAppFragment;
import com.seltara.superwifi.manage.model.ManageItem;
import com.seltara.superwifi.manage.packagerecord.PackageRecordFragment;
import com.seltara.superwifi.utils.FragmentUtils;

public class ManageViewModel implements ManageItemViewModel.OnItemClickListener {

    protected final Activity mActivity;

    private ManageItemViewModel mItemViewModel1;
    private ManageItemViewModel mItemViewModel2;
    private ManageItemViewModel mItemViewModel3;


    public ManageViewModel(Activity activity) {
        mActivity = activity;
        initViewModel();
    }

    /**
     * All items share this object as their listener, so onItemClick tells them apart by the enum
     * value passed back, not by which view model fired.
     */
    private void initViewModel() {
        mItemViewModel1 = new ManageItemViewModel();
        mItemViewModel1.renderView(ManageItem.ITEM_DOWNLOAD);
        mItemViewModel1.setOnItemClickListener(this);

        mItemViewModel2 = new ManageItemViewModel();
        mItemViewModel2.renderView(ManageItem.ITEM_PACKAGE);
        mItemViewModel2.setOnItemClickListener(this);

        mItemViewModel3 = new ManageItemViewModel();
        mItemViewModel3.renderView(ManageItem.ITEM_SPACE);
        mItemViewModel3.setOnItemClickListener(this);

    }

    public ManageItemViewModel getItemViewModel1() {
        return mItemViewModel1;
    }


    public ManageItemViewModel getItemViewModel2() {
        return mItemViewModel2;
    }

    public ManageItemViewModel getItemViewModel3() {
        return mItemViewModel3;
    }


    @Override
    public void onItemClick(ManageItem itemData) {
        // Each item here is rendered with a non-null constant, so itemData is never null from
        // these three. Any other value falls to default and does nothing.
        switch (itemData) {
            case ITEM_DOWNLOAD:
                FragmentUtils.start(DownloadRecordFragment.newInstance());
                break;

            case ITEM_PACKAGE:
                FragmentUtils.start(PackageRecordFragment.newInstance());
                break;

            case ITEM_SPACE:
                FragmentUtils.start(InstalledAppFragment.newInstance());
                break;
            default:
                break;
        }
    }
}
