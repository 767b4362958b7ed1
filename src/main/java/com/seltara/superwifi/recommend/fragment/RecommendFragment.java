/*
 * Drives the recommend page, which has a trip header and a list of recommended apps. onCreate
 * registers with EventBus and builds the adapter. It then asks DbBizService for stored recommended
 * apps and SuperWifiService for the current trip, and both answer through onBizResult.
 * onCreateView builds the list with its pull-to-refresh header and the toolbar. onBizResult
 * chooses a handler by result id: trip data is copied into TripManager and the header view, and
 * app data replaces mAppInfoList and the adapter contents. RefreshTripEvent and WifiConfirmEvent
 * both request the trip again, and a wifi confirmation also updates the toolbar's right button.
 */
package com.seltara.superwifi.recommend.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.category.pages.AppCenterFragment;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.RecommendFragmentBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.download.adapter.AppInfoListAdapter;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.viewmodel.ItemAppInfoViewModel;
import com.seltara.superwifi.model.TripInfo;
import com.seltara.superwifi.protocol.RspApps;
import com.seltara.superwifi.protocol.RspTrip;
import com.seltara.superwifi.recommend.RecommendHeadView;
import com.seltara.superwifi.recommend.RefreshTripEvent;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.trip.TripManager;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.seltara.superwifi.wifi.event.WifiConfirmEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendFragment extends BaseFragment implements BizCallback {

    private final static String TAG = "RecommendFragment";

    private RecommendFragmentBinding mBinding;

    private AppInfoListAdapter mListAdapter;
    private RecommendHeadView mHeadView;

    private Activity mActivity;

    /**
     * The same list instance is cleared and refilled on each successful app result and then handed
     * to the adapter's setData.
     */
    private List<AppInfo> mAppInfoList = new ArrayList<>();
    private SuperSwipeRefreshLayout mSuperSwipeRefreshLayout;
    /**
     * Text view inside the pull header. It is created in createDefaultHeaderView and its text is
     * changed by the pull listener.
     */
    private TextView mHeaderMsg;

    private ToolBarPanel mToolBar;


    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and unregistered in onDestroy, so events can arrive while no view
        // exists. This is why the toolbar is null-checked before use.
        EventBus.getDefault().register(this);

        mActivity = getActivity();
        // Must run before onCreateView, because initListView hands mListAdapter, created in
        // initData, to the list view.
        initData();
        endTrackPassive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommend_fragment, container, false);
        initListView();
        initToolBar();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onRefreshTrip(RefreshTripEvent event) {
        refreshTrip();
    }


    private View createDefaultHeaderView() {

        // The header is inflated with no parent. Its text is set to white to stand out on the
        // colorPrimary header background set in initListView.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head, null);
        mHeaderMsg = (TextView) headerView.findViewById(R.id.text_view);
        mHeaderMsg.setTextColor(ResourceUtils.getColor(R.color.white));
        return headerView;
    }

    private void initListView() {
        ListView listView = mBinding.listView;
        mSuperSwipeRefreshLayout = mBinding.swipeRefresh;
        mSuperSwipeRefreshLayout.setHeaderViewBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        mSuperSwipeRefreshLayout.setHeaderView(createDefaultHeaderView());
        mSuperSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();

                mHeaderMsg.setText(R.string.refreshing);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {

                // The header text switches between the release-to-refresh and pull-to-refresh
                // strings, depending on the enable flag the layout reports.
                mHeaderMsg.setText(enable ? R.string.loosen_to_refresh : R.string.pull_to_refresh);
            }

            @Override
            public void onRefreshComplete() {

            }
        });

        mHeadView = new RecommendHeadView(mActivity);
        // The trip header is added before setAdapter, because older ListView versions accept
        // header views only before an adapter is set.
        listView.addHeaderView(mHeadView.mBinding.getRoot());
        listView.setAdapter(mListAdapter);
    }

    private void initToolBar() {

        mToolBar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        mToolBar.setLeftDrawable(R.drawable.img_homelogo);
        mToolBar.setLeftOnclickListener(null);
        renderWifi();
    }

    private void loadMoreData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the visible rows from the current adapter data each time the page resumes.
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // mToolBar is null until onCreateView has run initToolBar.
        if (mToolBar != null) {
            renderWifi();
        }
    }

    /**
     * Shows the confirm-wifi icon on the right toolbar button when ConfirmWifiCheck reports a
     * confirmed wifi, and hides the button otherwise.
     */
    private void renderWifi() {

        //wifi check
        if (ConfirmWifiCheck.get().hasConfirmWifi()) {

            mToolBar.showRightButton(R.drawable.icn_confirm_wifi);
        } else {
            mToolBar.hideRightButton();
        }

    }

    @Override
    public void onBizResult(BizResult bizResult) {

        // Id 103 carries trip data. Id 501 first triggers refreshData, which requests apps again,
        // and is then shown with isFromNet false. Id 502 ends the pull-refresh animation and is
        // shown with isFromNet true, so it is also saved to the database.
        switch (bizResult.getId()) {
            case 103: {
                onGetTrip(bizResult);
                break;
            }

            case 501: {

                refreshData();
                onGetApp(bizResult, false);
                break;
            }

            case 502: {
                mSuperSwipeRefreshLayout.setRefreshComplete();
                onGetApp(bizResult, true);
                break;
            }

            default:
                break;
        }

    }

    /**
     * A failure only logs and shows a debug toast. The data is still read afterwards, so any
     * payload a failed result carries is still rendered.
     */
    private void onGetTrip(BizResult bizResult) {

        if (!bizResult.getSucceed()) {
            LogUtils.e(TAG, "onGetTrip() failed.");
            ToastUtils.showDebug("getTrip failed.");
        }

        // Each trip field is copied into the trip object held by the TripManager singleton, and a
        // TripInfo is then built for the header. A null response or payload renders the header
        // with null.
        RspTrip rspTrip = (RspTrip) bizResult.getData();
        if (rspTrip != null && rspTrip.getData() != null) {
            TripManager.get().getTrip().setStartStation(rspTrip.getData().getOrigin());
            TripManager.get().getTrip().setEndStation(rspTrip.getData().getDestination());
            TripManager.get().getTrip().setDriverId(rspTrip.getData().getDriver_id());
            TripManager.get().getTrip().setDriverName(rspTrip.getData().getDriver_realname());
            TripManager.get().getTrip().setDriverTel(rspTrip.getData().getDriver_mobile());
            TripManager.get().getTrip().setPlateNumber(rspTrip.getData().getPlate_no());
            TripManager.get().getTrip().setSignInTime(rspTrip.getData().getDepartured_at());
            TripManager.get().getTrip().setSignOutTime(rspTrip.getData().getArrived_at());
            TripManager.get().getTrip().setExpectTime(rspTrip.getData().getDuration());
            TripManager.get().getTrip().setPassengerNum(rspTrip.getData().getPassenger_number());

            mHeadView.renderView(new TripInfo(rspTrip.getData()));

            LogUtils.i("driverrcenter trip", rspTrip.getData().toString());
        } else {
            mHeadView.renderView(null);
        }
    }

    /**
     * The wifi confirmation check runs before each recommended-app request.
     */
    private void refreshData() {
        //check wifi
        ConfirmWifiCheck.get().check();
        SuperWifiService.get().requestApps(this, AppCenterFragment.AppCategory.RECOMMEND);
    }

    /**
     * Failed results leave the list untouched. On success the list is always cleared, but the
     * adapter gets the new list only when the payload is non-null. For example, a network result
     * with 3 apps clears the list, adds 3 AppInfo items, sets them on the adapter and saves the
     * response under the RECOMMEND category value.
     */
    private void onGetApp(BizResult bizResult, boolean isFromNet) {
        if (bizResult.getSucceed()) {

            mAppInfoList.clear();
            RspApps rspApps = (RspApps) bizResult.getData();
            if (rspApps != null) {
                if (rspApps.getData() != null) {
                    for (int i = 0; i < rspApps.getData().size(); i++) {
                        AppInfo appInfo = new AppInfo(rspApps.getData().get(i));
                        mAppInfoList.add(appInfo);
                    }

                    mListAdapter.setData(mAppInfoList);

                    //save to db
                    if (isFromNet) {
                        DbBizService.get().saveRspAppToDb(AppCenterFragment.AppCategory.RECOMMEND.getValue(), rspApps);
                    }
                }
            }
        }
    }

    private void initData() {

        // ItemAppInfoViewModel.POSITION_RECOMMEND is passed to the adapter.
        mListAdapter = new AppInfoListAdapter(mActivity, ItemAppInfoViewModel.POSITION_RECOMMEND);

        //load from db at first
        DbBizService.get().getRspAppFromDb(AppCenterFragment.AppCategory.RECOMMEND.getValue(), this);
        refreshTrip();
    }

    private void refreshTrip() {
        //request trip
        SuperWifiService.get().requestTrip(this);
    }

    @Subscribe
    public void onWifiConfirm(WifiConfirmEvent event) {
        // The event can arrive before onCreateView has built the toolbar.
        if (mToolBar != null) {
            renderWifi();
        }
        // The trip is requested again whether or not the toolbar exists yet.
        refreshTrip();
    }

    @Override
    protected String getPageName() {
        return "RECOMMEND";
    }
}
