/*
 * Shows the driver's name, balance and a paged list of account records fetched from
 * SuperWifiService 20 at a time, with this fragment as the callback. A pull refresh resets to
 * offset 0 and replaces the list, while auto-load requests from the current item count and
 * appends. Because one handler serves every response, mIsLoadMore and offset must be set before
 * each request so the result is merged correctly. A failed load shows an error message that
 * retries when tapped.
 */
package com.seltara.superwifi.recommend.drivercenter.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.DriverCenterAccountFragmentBinding;
import com.seltara.superwifi.mine.DriverAccountListAdapter;
import com.seltara.superwifi.model.DriverAccountInfo;
import com.seltara.superwifi.protocol.RspDriverAccounts;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户详情
 */

public class DriverAccountFragment extends BaseFragment implements BizCallback {

    private DriverCenterAccountFragmentBinding mBinding;
    private Activity mActivity;
    /**
     * Read by onGetDriverAccountList to choose between appending and replacing the adapter's data.
     */
    private boolean mIsLoadMore = false;    // 是否在加载更多数据
    private DriverAccountListAdapter mListAdapter;
    /**
     * Start index of the next request; it is 0 for the first page and for refreshes, and the
     * current row count for load-more.
     */
    private int offset = 0;

    public static DriverAccountFragment newInstance() {
        Bundle args = new Bundle();
        DriverAccountFragment fragment = new DriverAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_account_fragment,
                container, false);
        initListView();
        initToolBar();
        initData();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initData() {
        // The first load uses whatever offset holds, which is 0 for a newly created fragment.
        SuperWifiService.get().requestDriverAccounts(null, null, offset, 20, this);
    }

    private void initListView() {
        // Name and balance are read once from UserManager when the view is built, and the list
        // responses do not update them.
        mBinding.name.setText(UserManager.get().getUserName());
        mBinding.balance.setText(String.valueOf(UserManager.get().getDriverBalance()));

        mBinding.swipeRefresh.setAutoLoadListener(() -> loadMoreData());
        mListAdapter = new DriverAccountListAdapter(mActivity);
        mBinding.swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onRefresh() {
                // Both values are reset before the request, so its result replaces the list
                // instead of being appended to it.
                mIsLoadMore = false;
                offset = 0;
                SuperWifiService.get().requestDriverAccounts(null, null, offset,
                        20, DriverAccountFragment.this);
            }

            @Override
            public void onRefreshComplete() {

            }
        });
        mBinding.listView.setAdapter(mListAdapter);
    }

    private void loadMoreData() {
       mIsLoadMore = true;
        // With 40 rows already loaded, the next request starts at offset 40 and asks for rows 40
        // to 59.
        offset = mListAdapter.getCount();

        SuperWifiService.get().requestDriverAccounts(null, null, offset,
                20, DriverAccountFragment.this);
    }

    @Override
    protected String getPageName() {
        return "DRIVER_ACCOUNT_DETAIL";
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.account_detail_info));
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        switch (bizResult.getId()) {
            case 211:

                // The refresh indicator is stopped before parsing, on success and on failure
                // alike.
                mBinding.swipeRefresh.setRefreshComplete();

                onGetDriverAccountList(bizResult);
                break;
            default:
                break;
        }
    }

    private void onGetDriverAccountList(BizResult bizResult) {
        // The progress circle is hidden for every result, whether it failed or not.
        mBinding.circleProgress.setVisibility(View.GONE);
        if (!bizResult.getSucceed()) {
            mBinding.errMsg.setVisibility(View.VISIBLE);
            // As the list's empty view, the error message shows only while the list has no rows.
            mBinding.listView.setEmptyView(mBinding.errMsg);
            mBinding.errMsg.setOnClickListener(view -> reLoad());
        } else {
            RspDriverAccounts rspDriverAccount = (RspDriverAccounts) bizResult.getData();
            // A null response or null data leaves the adapter unchanged, but the empty check below
            // still runs.
            if (rspDriverAccount != null && rspDriverAccount.getData() != null) {
                if (mIsLoadMore) {
                    // An empty page during load-more shows a toast and ends loading with
                    // setRefreshComplete(false) instead of appending.
                    if (rspDriverAccount.getData().size() == 0) {
                        ToastUtils.show("没有更多信息");
                        mBinding.swipeRefresh.setRefreshComplete(false);
                    } else {
                        mListAdapter.addData(getDriverAccountInfos(rspDriverAccount));
                    }
                } else {
                    mListAdapter.setData(getDriverAccountInfos(rspDriverAccount));
                }
            }

            // Checked after every successful response; for example, a refresh that returns zero
            // rows shows the nothing view.
            if (mListAdapter.isEmpty()) {
                mBinding.nothing.setVisibility(View.VISIBLE);
                mBinding.nothing.setOnClickListener(view -> LogUtils.i("DriverAccountFragment", "流水记录为空"));
            } else {
                mBinding.nothing.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    private List<DriverAccountInfo> getDriverAccountInfos(RspDriverAccounts rspDriverAccount) {
        // Each DataBean becomes one DriverAccountInfo in the same order; empty data yields an
        // empty list.
        List<DriverAccountInfo> infoList = new ArrayList<>();
        List<RspDriverAccounts.DataBean> dataList = rspDriverAccount.getData();
        for (RspDriverAccounts.DataBean bean : dataList) {
            DriverAccountInfo info = new DriverAccountInfo(bean);
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * 加载失败后的重新加载
     */
    public void reLoad() {
        // The guard makes a call made before the view exists do nothing.
        if (mBinding != null) {
            mBinding.errMsg.setVisibility(View.GONE);
            mBinding.circleProgress.setVisibility(View.VISIBLE);
            // The retry reuses the current offset and mIsLoadMore value, so it repeats the same
            // kind of request.
            initData();
        }
    }
}
