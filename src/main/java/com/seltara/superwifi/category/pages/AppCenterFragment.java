/*
 * Shows the app list for one category, with a header, pull-to-refresh, a progress bar, and error
 * and empty views. Loading goes through SuperWifiService.requestApps with this fragment as the
 * callback. Results come back through onBizResult: id 501 is handled as a non-network result that
 * also starts a network request, and id 502 as the network result, which is then saved to the
 * database. Main-tab pages load as soon as their view is built; other pages wait for
 * CategoryRefreshEvent.
 */
package com.seltara.superwifi.category.pages;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.seltara.superwifi.R;
import com.seltara.superwifi.category.event.CategoryRefreshEvent;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.databinding.CategoriesGameCenterFragmentBinding;
import com.seltara.superwifi.databinding.GameCenterHeaderBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.download.adapter.AppInfoListAdapter;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.viewmodel.ItemAppInfoViewModel;
import com.seltara.superwifi.protocol.RspApps;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppCenterFragment extends BaseFragment implements BizCallback {
    private static final String TAG = "AppCenterFragment";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_IS_MAIN_TAB = "is_main_tab";

    // 特殊app 分类列表的id
    public enum AppCategory {
        ALL(0), GENERAL(1), GAME(2), RECOMMEND(3);

        private final int value;

        private AppCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * This stays null until newInstance or the saved state sets it, and refreshData passes it on
     * unchanged.
     */
    AppCategory mCategory;
    private AppInfoListAdapter mListAdapter;
    private ListView mListView;
    private SuperSwipeRefreshLayout mSuperSwipeRefreshLayout;
    private ProgressBar mProgressBar;

    private Activity mActivity;
    private CategoriesGameCenterFragmentBinding mBinding;
    // 头图
    private View mHeader;
    private boolean mIsMainTab;

    public void setIsMainTab(boolean isMainTab) {
        mIsMainTab = isMainTab;
    }

    public void setAppCategory(AppCategory category) {
        this.mCategory = category;
    }

    public static AppCenterFragment newInstance(AppCategory category, boolean isMainTab) {
        AppCenterFragment fragment = new AppCenterFragment();
        // Category and flag are kept in plain fields, not in the fragment arguments; the saved
        // state carries them to a page the system makes again.
        fragment.setAppCategory(category);
        fragment.setIsMainTab(isMainTab);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored values replace whatever the fields hold.
            mCategory = (AppCategory) savedInstanceState.getSerializable(KEY_CATEGORY);
            mIsMainTab = savedInstanceState.getBoolean(KEY_IS_MAIN_TAB);
        }

        // get main activity
        mActivity = getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CATEGORY, mCategory);
        outState.putBoolean(KEY_IS_MAIN_TAB, mIsMainTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.categories_game_center_fragment, container, false);

        // A new adapter is made each time the view is built, so the list stays empty until a
        // result arrives.
        mListAdapter = new AppInfoListAdapter(mActivity, ItemAppInfoViewModel.POSITION_CATEGORY);
        mListView = mBinding.gameList;
        mProgressBar = mBinding.circleProgress;
        mSuperSwipeRefreshLayout = mBinding.swipeRefresh;

        // The list is passed only for layout parameters; the header is attached in initListView,
        // before setAdapter.
        GameCenterHeaderBinding subBinding = DataBindingUtil.inflate(inflater, R.layout.game_center_header, mListView, false);
        mHeader = subBinding.getRoot();

        initListView();

        // do action when above operation was completed.
        if (mIsMainTab) {
            // Pushed pages skip this step; CategoryFragment posts CategoryRefreshEvent after its
            // enter animation to start them.
            initData();
        }

        // Registration happens after the views exist, because initData's results touch them, and
        // onDestroyView removes it.
        EventBus.getDefault().register(this);

        return mBinding.getRoot();
    }

    private void initListView() {
        mListView.addHeaderView(mHeader);
        mSuperSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }

            @Override
            public void onRefreshComplete() {
            }
        });
        mListView.setAdapter(mListAdapter);
    }

    private void refreshData() {
        SuperWifiService.get().requestApps(this, mCategory);
    }

    private void initData() {
        // 刷新数据
        refreshData();
    }

    private void loadMoreData() {
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        switch (bizResult.getId()) {
            case 501:
                // The network request starts before the cached list is shown, so the later 502
                // result replaces that list.
                refreshData();      // 如果加载了db数据， 立即加载网络数据
                onGetApp(bizResult, false);
                break;
            case 502:
                // The pull spinner stops whether the network call succeeded or failed.
                mSuperSwipeRefreshLayout.setRefreshComplete();
                onGetApp(bizResult, true);
                break;

            default:
                break;
        }
    }

    public void reLoad() {
        // Before the first onCreateView there are no views, so the call does nothing.
        if (mBinding != null) {
            mBinding.errMsg.setVisibility(View.GONE);
            mBinding.nothing.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            initData();
        }
    }

    private void onGetApp(BizResult bizResult, boolean isFromNet) {
        // 进度条隐藏
        mProgressBar.setVisibility(View.GONE);

        // A failed non-network result is ignored, and the list keeps its current rows.
        if (!bizResult.getSucceed()) {
            if (isFromNet) {
                mProgressBar.setVisibility(View.GONE);
                mBinding.errMsg.setVisibility(View.VISIBLE);
                // As the empty view, the error message shows only while the list has no rows, and
                // a tap retries.
                mBinding.gameList.setEmptyView(mBinding.errMsg);
                mBinding.errMsg.setOnClickListener(v -> reLoad());
            }
        } else {
            RspApps rspAppsList = (RspApps) bizResult.getData();
            if (rspAppsList != null && rspAppsList.getData() != null) {
                mListAdapter.setData(AppInfo.convertList(rspAppsList.getData()));
                if (isFromNet) {
                    // Only network data is stored, keyed by the category id; for example, GAME is
                    // stored under 2.
                    DbBizService.get().saveRspAppToDb(mCategory.getValue(), rspAppsList);
                }
            }
            // The empty notice waits for the network answer, so an empty cached result does not
            // show it.
            if (isFromNet && mListAdapter.isEmpty()) {
                mBinding.nothing.setVisibility(View.VISIBLE);
                mBinding.nothing.setOnClickListener(v -> reLoad());
            } else {
                mBinding.nothing.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onCategoryRefreshEvent(CategoryRefreshEvent event) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return null;
    }

}
