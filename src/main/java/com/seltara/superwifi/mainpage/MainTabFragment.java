/*
 * Runs the main screen's bottom-tab navigation. It builds five child fragments from mTabItems,
 * shows four of them in the bottom bar and keeps the fifth hidden. It swaps the first and fifth
 * entries whenever the verified-wifi state changes. Wifi broadcasts are received between onStart
 * and onStop, and EventBus events between onCreate and onDestroy; both lead to wifi, notice and
 * upgrade dialogs, each guarded by a flag. Config results come through onBizResult: result 102 is
 * applied locally and triggers requestConfig, while result 101 is also saved to the database and
 * checked for a forced upgrade. Tracking calls are forwarded to the fragment at mShowingPosition.
 */
package com.seltara.superwifi.mainpage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.category.CategoryFragment;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.databinding.MainTabFragmentBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.manage.ManageFragment;
import com.seltara.superwifi.mine.MineFragment;
import com.seltara.superwifi.mine.UpdateCheckDialog;
import com.seltara.superwifi.mine.model.UpdateCheckInfo;
import com.seltara.superwifi.protocol.RspConfig;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;
import com.seltara.superwifi.recommend.fragment.VideoTabFragment;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.seltara.superwifi.wifi.CustomWifiManager;
import com.seltara.superwifi.wifi.event.BssidEvent;
import com.seltara.superwifi.wifi.event.PopupNoticeEvent;
import com.seltara.superwifi.wifi.event.WifiChangeEvent;
import com.seltara.superwifi.wifi.event.WifiConfirmEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainTabFragment extends BaseFragment implements BizCallback {
    /**
     * Indexes into mTabItems and mFragments. FIFTH (4) is the hidden slot outside the bottom bar.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    private static final String TAG = "MainTabFragment";

    private MainTabFragmentBinding mBinding;
    private Activity mActivity;
    /**
     * Entry i describes mFragments[i], so every reordering must swap both structures together, as
     * changeTab does.
     */
    private List<TabItem> mTabItems = new ArrayList<>();
    /**
     * Sized for the five tab items that initData adds.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];
    /**
     * Set when the wifi dialog opens and cleared by a type 1 PopupNoticeEvent; while set, no
     * second wifi dialog opens and onWifiConfirm shows no popups.
     */
    private boolean mIsWifiShown;
    /**
     * Set when the upgrade dialog opens; while set, later configs open no upgrade dialog and
     * onWifiConfirm shows no popups.
     */
    private boolean mIsUpgradeShowing;
    private boolean mIsNoticeShown;

    /**
     * Index of the selected bar tab; it starts at 0, which matches the FIRST passed to
     * loadMultipleRootFragment.
     */
    private int mShowingPosition;

    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Pairs a fragment class with its bar icon and title; updateTab reads the title to learn which
     * fragment currently sits at FIRST.
     */
    class TabItem {
        public int mIcon;
        private String mTitle;
        private Class<? extends BaseFragment> mFragmentClass;

        public TabItem(Class<? extends BaseFragment> clazz, int icon, String title) {
            mIcon = icon;
            mTitle = title;
            mFragmentClass = clazz;
        }
    }

    public static MainTabFragment newInstance() {
        Bundle args = new Bundle();
        MainTabFragment fragment = new MainTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so subscribers stay active for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        // Must run before onCreateView, which reads mTabItems by index.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_tab_fragment, container, false);

        // On a fresh start new instances are created; on restore the existing children are looked
        // up by class, so they follow the current mTabItems order.
        if (savedInstanceState == null) {
            for (int i = FIRST; i <= FIFTH; i++) {
                mFragments[i] = getFragment(mTabItems.get(i));
            }
            // Passing FIRST makes slot 0 the visible fragment.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH],
                    mFragments[FIFTH]);
        } else {
            for (int i = FIRST; i <= FIFTH; i++) {
                mFragments[i] = findChildFragment(mTabItems.get(i).mFragmentClass);
            }
        }

        // Runs after mFragments is filled, because the tab listener indexes into it.
        initView();

        return mBinding.getRoot();
    }

    private void showNotice() {
        // The notice opens once per fragment instance, only while the fragment is resumed and the
        // wifi is confirmed.
        if (!mIsNoticeShown
                && isResumed() && ConfirmWifiCheck.get().hasConfirmWifi()) {
            mIsNoticeShown = true;
            PopUpDialog dialog = new PopUpDialog();
            dialog.show(getActivity().getFragmentManager(), "notes");
        }
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        switch (bizResult.getId()) {
            case 101:
                onGetConfig(bizResult, true);
                break;
            case 102:
                // The network config is requested first, then this result is applied with
                // isFromNet false, so it is neither saved back nor checked for an upgrade.
                SuperWifiService.get().requestConfig(this);
                onGetConfig(bizResult, false);
                break;
            default:
                break;
        }
    }

    private void onGetConfig(BizResult bizResult, boolean isFromNet) {
        // Failed results, null data and configs without general data are ignored, leaving
        // ApiConfig unchanged.
        if (bizResult.getSucceed()) {
            RspConfig rspConfig = (RspConfig) bizResult.getData();
            if (rspConfig == null) {
                LogUtils.d("null", "null");
            } else if (rspConfig.getData() != null && rspConfig.getData().getGeneral() != null) {
                ApiConfig.get().setConfig(rspConfig);
                // Only the network copy is persisted and checked for an upgrade.
                if (isFromNet) {
                    DbBizService.get().saveRspConfigToDb(rspConfig);
                    checkForceUpgrade(rspConfig);
                }
            }
        }
    }

    //只有在超wifi的时候才能有影院
    private void updateTab(boolean isSuperWifi) {
        // The title check makes repeated calls with the same flag do nothing. For example, with
        // true and cinema at FIRST, RecommendFragment moves to 0 and VideoTabFragment to 4; a
        // second true call then finds recommend at FIRST and skips the swap.
        if (isSuperWifi && mTabItems.get(FIRST).mTitle.equals(ResourceUtils.getString(R.string.tab_cinema))) {
            changeTab();
            EventBus.getDefault().post(new UpdateVideoTabEvent());

        } else if (!isSuperWifi && mTabItems.get(FIRST).mTitle.equals(ResourceUtils.getString(R.string.tab_recommend))) {
            changeTab();
            EventBus.getDefault().post(new UpdateVideoTabEvent());
        }
    }

    private void changeTab() {
        //交换第一个和第5个tab和mFragments
        Collections.swap(mTabItems, FIRST, FIFTH);
        BaseFragment tempFragment = mFragments[FIRST];
        mFragments[FIRST] = mFragments[FIFTH];
        mFragments[FIFTH] = tempFragment;
        // The bar is cleared before initView re-adds the four buttons, so the buttons do not
        // duplicate.
        mBinding.bottomBar.clearItem();
        initView();
        LogUtils.i(TAG, "mShowingPosition");
        // Re-selecting the same index changes no fragment, so the swapped-in one is shown here
        // and the swapped-out one goes to the hidden slot.
        mBinding.bottomBar.setCurrentItem(mShowingPosition);
        getChildFragmentManager().beginTransaction().show(mFragments[mShowingPosition])
                .hide(mFragments[FIFTH]).commitAllowingStateLoss();
    }


    private void checkForceUpgrade(RspConfig rspConfig) {
        //如果在页面不可见或者升级popup已经显示，不重复显示
        if (isResumed() && !mIsUpgradeShowing) {
            if (UpdateCheckInfo.isShowUpgrade(rspConfig)) {
                // The flag is set before the dialog is shown, so later configs cannot open a
                // second one.
                mIsUpgradeShowing = true;
                new UpdateCheckDialog().show(mActivity.getFragmentManager(), "dialog_mainpage");
            }
        }
    }


    private void initView() {
        BottomBar bottomBar = mBinding.bottomBar;

        // Stops before FIFTH: slot 4 never gets a bar button.
        for (int i = FIRST; i < FIFTH; i++) {
            TabItem tabItem = mTabItems.get(i);
            bottomBar.addItem(new BottomBarTab(
                    _mActivity, tabItem.mIcon, tabItem.mTitle));
        }
        // Each initView call replaces the listener, so after changeTab it reads the swapped
        // arrays.
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Stored first, so changeTab and the tracking methods use the new position.
                mShowingPosition = position;
                // Tracking passes from the outgoing fragment to the incoming one before the
                // visibility switch.
                mFragments[prePosition].endTrackPassive();
                mFragments[position].startTrackPassive();
                getChildFragmentManager().beginTransaction()
                        .show(mFragments[position])
                        .hide(mFragments[prePosition])
                        .commitAllowingStateLoss();
                //最后一个fragment不在底栏中，始终隐藏
                getChildFragmentManager().beginTransaction()
                        .hide(mFragments[mFragments.length - 1])
                        .commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // A repeated tap switches nothing; it only broadcasts the index to subscribers.
                EventBus.getDefault().post(new TabSelectedEvent(position));
            }
        });
    }

    @Subscribe
    public void startBrother(StartFragmentEvent event) {
        // The fragment is started through this fragment's Fragmentation start call.
        start(event.mTargetFragment);
    }

    @Override
    public void onStop() {
        // The receiver is registered only between onStart and onStop.
        unregisterWIFI();
        super.onStop();
    }

    @Override
    public void onStart() {
        registerWIFI();
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initData() {
        mTabItems.add(new TabItem(VideoTabFragment.class, R.drawable.tab_menu_recommend,
                ResourceUtils.getString(R.string.tab_cinema)));

        mTabItems.add(new TabItem(CategoryFragment.class, R.drawable.tab_menu_categories,
                ResourceUtils.getString(R.string.tab_category)));

        mTabItems.add(new TabItem(ManageFragment.class, R.drawable.tab_menu_manage,
                ResourceUtils.getString(R.string.tab_manager)));

        mTabItems.add(new TabItem(MineFragment.class, R.drawable.tab_menu_mine,
                ResourceUtils.getString(R.string.tab_mine)));

        mTabItems.add(new TabItem(RecommendFragment.class, R.drawable.tab_menu_recommend,
                ResourceUtils.getString(R.string.tab_recommend)));
        LogUtils.i(TAG, "wifi name" + CustomWifiManager.getInstance().getSSID());
        //如果是超wifi，将影院和推荐顺序颠倒
        if (CustomWifiManager.getInstance().isVerifiedWifi()) {
            Collections.swap(mTabItems, FIRST, FIFTH);
        }


        //读取缓存的配置文件
        DbBizService.get().getRspConfigFromDb(this);
        //拉取视频价格表
        ScoreManager.getInstance().requestVideoPriceList();

    }


    //构建fragment
    private BaseFragment getFragment(TabItem tabItem) {
        // Creates the fragment through its no-arg constructor; if that fails the trace is printed
        // and null is returned, leaving that mFragments slot empty.
        BaseFragment fragment = null;
        try {
            fragment = tabItem.mFragmentClass.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Latest BSSID from BssidEvent, attached to each WifiChangeEvent.
     */
    private String mBssid;


    @Subscribe
    public void onPopupNotesEvent(PopupNoticeEvent event) {
        if (event.getType() == 2) {//获取到wifi名称，显示wifi弹窗，
            // The wifi dialog opens only if startScan returns true and no wifi dialog is already
            // up.
            if (CustomWifiManager.getInstance().startScan() && !mIsWifiShown) {
                mIsWifiShown = true;
                CustomWifiManager.getInstance().showDialog(mActivity);

            }
        } else if (event.getType() == 3) {//wifi连接成功，显示公告弹窗
            if (ConfirmWifiCheck.get().hasConfirmWifi()) {
                showNotice();

            } else {
                // An unconfirmed wifi becomes a type 2 event, which returns to this handler and
                // may open the wifi dialog.
                EventBus.getDefault().post(new PopupNoticeEvent(2));
            }
        } else if (event.getType() == 1) {//wifi连接失败
            CustomWifiManager.getInstance().dismissDialog();
            // Clearing the flag lets a later type 2 event open the dialog again; showNotice still
            // applies its own checks.
            mIsWifiShown = false;
            showNotice();
        }
    }


    @Subscribe
    public void onBssidEvent(BssidEvent event) {
        mBssid = event.getBssid();
    }


    //注册wifi广播
    public void registerWIFI() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the activity, so the activity's lifetime bounds the receiver, while
        // onStart and onStop pair the calls.
        mActivity.registerReceiver(mWifiConnectReceiver, filter);
    }


    //解除注册
    public void unregisterWIFI() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // must stay paired with registerWIFI.
        mActivity.unregisterReceiver(mWifiConnectReceiver);
    }


    public BroadcastReceiver mWifiConnectReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                //监听wifi的连接状态，即是否连上了一个有效无线路由
                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                // Turns the connection state into a WifiChangeEvent, together with the most recent
                // BSSID.
                EventBus.getDefault().post(new WifiChangeEvent(networkInfo.getState(), mBssid));
            }
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // Any connectivity change prompts ConfirmWifiCheck to re-evaluate.
                ConfirmWifiCheck.get().stateChanged();
            }
        }
    };


    @Override
    protected String getPageName() {
        return "";
    }


    @Override
    public void startTrack() {
        // The bounds and null checks cover slots whose creation failed.
        if (mFragments.length > mShowingPosition && mFragments[mShowingPosition] != null) {
            mFragments[mShowingPosition].startTrackPassive();
        }
    }

    @Override
    public void startTrackPassive() {
        startTrack();
    }

    @Override
    public void endTrack() {
        // mShowingPosition is assigned only from bar selections; the null check covers a failed
        // instantiation.
        BaseFragment fragment = mFragments[mShowingPosition];
        if (fragment != null) {
            fragment.endTrackPassive();
        }
    }

    @Override
    public void endTrackPassive() {
        endTrack();
    }


    @Subscribe
    public void onWifiConfirm(WifiConfirmEvent event) {
        if (isAlive()) {
            // Popups are skipped while an upgrade or wifi dialog is showing; confirmed wifi gets
            // the notice, otherwise the wifi dialog is requested.
            if (!mIsUpgradeShowing && !mIsWifiShown) {
                if (event.isConfirmed()) {
                    showNotice();
                } else {
                    EventBus.getDefault().post(new PopupNoticeEvent(2));
                }
            }
            Log.d("dev_user", "onWifiConfirm: new:" + event.isConfirmed() + "old" + event.isOldConfirm());
            // Tabs change only when the confirmed state flips. For example, old false and new true
            // calls updateTab(true) and requests config; the network result can then open the
            // upgrade dialog.
            if (event.isConfirmed() != event.isOldConfirm()) {
                if (event.isConfirmed()) {
                    updateTab(true);
                    SuperWifiService.get().requestConfig(this);//拉取配置
                } else {
                    updateTab(false);
                }
            }
        }
    }
}
