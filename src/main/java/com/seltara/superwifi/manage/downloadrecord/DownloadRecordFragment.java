/*
 * Lists app downloads in two sections, in progress and waiting to be installed, by turning
 * DownloadManager's two lists into one flat list of divider and app rows for
 * DownloadRecordListAdapter. The whole list is rebuilt when the view is created, on every resume,
 * and when a DownloadEvent reports a successful or undone download. The fragment stays registered
 * on the default EventBus from onCreate to onDestroy, so events also arrive while its view is not
 * in front.
 */
package com.seltara.superwifi.manage.downloadrecord;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.ManageDownloadRecordFragmentBinding;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.download.event.DownloadEvent;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.manage.downloadrecord.adapter.DownloadRecordListAdapter;
import com.seltara.superwifi.manage.downloadrecord.model.RecordItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadRecordFragment extends BaseFragment {

    private Activity mActivity;
    private ManageDownloadRecordFragmentBinding mBinding;
    private DownloadRecordListAdapter mListAdapter;

    public static DownloadRecordFragment newInstance() {

        Bundle args = new Bundle();

        DownloadRecordFragment fragment = new DownloadRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Cached for the toolbar and the adapter, both created later in onCreateView.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.manage_download_record_fragment, container, false);

        initToolBar();
        initListView();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar(){
        ToolBarPanel toolBar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolBar.setMidTitle(ResourceUtils.getString(R.string.download_manage));
    }

    private void initListView() {
        mListAdapter = new DownloadRecordListAdapter(mActivity);
        mBinding.listView.setAdapter(mListAdapter);
        // mListAdapter must exist before onResume, which calls setData on it without a null check.
        mListAdapter.setData(getDownloadRecord());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the rows each time the page returns to the foreground, so changes made while it
        // was away are shown.
        mListAdapter.setData(getDownloadRecord());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        // Other download states leave the rows as they are, and only a successful or undone
        // download triggers a rebuild. ThreadMode.MAIN delivers the event on the main thread,
        // where the adapter is updated.
        if (event.getDownloadData().getDownLoadState() == DownloadManager.STATE_SUCCESS
                || event.getDownloadData().getDownLoadState() == DownloadManager.STATE_UNDO) {
            mListAdapter.setData(getDownloadRecord());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return "DOWNLOAD_MANAGER";
    }

    /**
     * 构造 数据
     */
    private List<RecordItem> getDownloadRecord(){
        // The adapter draws rows by position, so order matters: first the downloading divider and
        // its apps, then the waiting-for-install divider and its apps. Both dividers are always
        // added, so the list never has fewer than two rows. For example, two downloading apps and
        // none waiting give four rows: a divider, an app, an app, and then a waiting divider with
        // hasContent false.
        List<RecordItem> downloadRecordList = new ArrayList<>();
        List<AppInfo> downloadingList = DownloadManager.getInstance().getDownloadingAppInfoList();

        // An empty section still gets its divider, with hasContent set to false and no app rows
        // after it; the divider row model receives that flag along with the title.
        if(downloadingList.size() ==0){
            RecordItem  itemDivider1 = new RecordItem();
            itemDivider1.setType(RecordItem.TYPE_DIVIDER);
            itemDivider1.setHasContent(false);
            itemDivider1.setTitle(ResourceUtils.getString(R.string.download_manager_downloading));
            downloadRecordList.add(itemDivider1);
        }else{
            RecordItem  itemDivider1 = new RecordItem();
            itemDivider1.setType(RecordItem.TYPE_DIVIDER);
            itemDivider1.setTitle(ResourceUtils.getString(R.string.download_manager_downloading));
            downloadRecordList.add(itemDivider1);
            for (AppInfo appInfo : downloadingList) {
                RecordItem itemApp = new RecordItem();
                itemApp.setType(RecordItem.TYPE_APP);
                itemApp.setAppInfo(appInfo);
                downloadRecordList.add(itemApp);
            }
        }

        // The second section is built the same way and is always appended after the first, whether
        // or not the first was empty.
        List<AppInfo> waitInstallList = DownloadManager.getInstance().getWaitingInstallAppInfoList();
        if(waitInstallList.size()==0){
            RecordItem  itemDivider2 = new RecordItem();
            itemDivider2.setType(RecordItem.TYPE_DIVIDER);
            itemDivider2.setHasContent(false);
            itemDivider2.setTitle(ResourceUtils.getString(R.string.waiting_for_install));
            downloadRecordList.add(itemDivider2);
        }else{
            RecordItem  itemDivider2 = new RecordItem();
            itemDivider2.setType(RecordItem.TYPE_DIVIDER);
            itemDivider2.setTitle(ResourceUtils.getString(R.string.waiting_for_install));
            downloadRecordList.add(itemDivider2);
            for (AppInfo appInfo : waitInstallList) {
                RecordItem itemApp = new RecordItem();
                itemApp.setType(RecordItem.TYPE_APP);
                itemApp.setAppInfo(appInfo);
                downloadRecordList.add(itemApp);
            }
        }

        return downloadRecordList;
    }

}
