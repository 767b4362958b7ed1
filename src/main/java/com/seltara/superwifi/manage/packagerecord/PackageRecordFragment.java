/*
 * Lists the packages that DownloadManager reports as downloaded successfully. The list is reloaded
 * from there in onResume and whenever a PackageRecordRefreshEvent arrives on the EventBus.
 * Registration spans onCreate to onDestroy, wider than the view's life, so an event may come
 * before the adapter exists; the handler checks for that. Each refresh hands a new list to the
 * adapter and keeps no list of its own.
 */
package com.seltara.superwifi.manage.packagerecord;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.PackageRecordFragmentBinding;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.manage.packagerecord.adapter.PackageRecordListAdapter;
import com.seltara.superwifi.manage.packagerecord.event.PackageRecordRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安装包管理: the downloaded packages whose files are still there.
 */
public class PackageRecordFragment extends BaseFragment {

    /**
     * Taken in onCreate and used for the toolbar and adapter, so onCreate must run before
     * onCreateView.
     */
    private Activity mActivity;
    private PackageRecordFragmentBinding mBinding;
    private PackageRecordListAdapter mListAdapter;

    public static PackageRecordFragment newInstance() {
        Bundle args = new Bundle();
        PackageRecordFragment fragment = new PackageRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus requires at least one @Subscribe method on
        // a registered object, here onPackageRecordRefresh.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.package_record_fragment, container, false);
        initToolBar();
        // A new adapter per view; it stays empty until refresh runs in onResume.
        mListAdapter = new PackageRecordListAdapter(mActivity);
        mBinding.listView.setAdapter(mListAdapter);
        // The root is returned wrapped by attachToSwipeBack, not as inflated.
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolBar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolBar.setMidTitle(ResourceUtils.getString(R.string.installed_package_manage));
    }

    /**
     * Also picks up apps installed or removed while the page was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPackageRecordRefresh(PackageRecordRefreshEvent event) {
        // The adapter is made in onCreateView, so an event that comes between onCreate and that
        // point is ignored; the next onResume reloads anyway.
        if (mListAdapter != null) {
            refresh();
        }
    }

    private void refresh() {
        // Reads the list afresh from DownloadManager on each call and replaces the adapter's data.
        mListAdapter.setData(DownloadManager.getInstance().getDownloadSuccessAppInfoList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return "PACKAGE_MANAGER";
    }
}
