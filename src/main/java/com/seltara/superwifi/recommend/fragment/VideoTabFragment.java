/*
 * Shows video categories as tabs over a pager, loading the category list through a service
 * callback and showing a loading or retry state while it waits. Results come back in onBizResult,
 * which hides the loader, drops excluded categories, builds the tabs and, for network results,
 * saves the list to the database. The back-button flag read in onCreate sets the toolbar and
 * decides when the first load starts: at view creation when it is false, or after the enter
 * animation when it is true. The fragment listens on the default event bus from onCreate to
 * onDestroy, and each update event starts a new load.
 */
package com.seltara.superwifi.recommend.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.VideoTabFragmentBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.mainpage.UpdateVideoTabEvent;
import com.seltara.superwifi.protocol.RspVideoTabs;
import com.seltara.superwifi.recommend.adapter.VideoTabFragmentAdapter;
import com.seltara.superwifi.report.ReportEvent;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoTabFragment extends BaseFragment implements BizCallback {

    private static final String TAG = "VideoTabFragment";
    /**
     * Argument key for the flag that newInstance stores and onCreate reads back.
     */
    private static final String KEY_IS_SHOW_BACK = "is_show_back";

    private Activity mActivity;
    private VideoTabFragmentBinding mBinding;
    /**
     * True when the page is opened with a back button; the view is then wrapped for swipe-back and
     * the first load waits until the enter animation ends.
     */
    private boolean mIsShowBack = false;


    /**
     * Keeps the flag in the arguments bundle, which the framework restores when it re-creates the
     * fragment, instead of passing it through a constructor.
     */
    public static VideoTabFragment newInstance(boolean isShowBack) {
        Bundle bundle = new Bundle();
        VideoTabFragment fragment = new VideoTabFragment();

        bundle.putBoolean(KEY_IS_SHOW_BACK, isShowBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "CINEMA";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so updateVideoTab receives events for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        mActivity = getActivity();

        // Without arguments the flag stays false, which gives the tab-page toolbar and an
        // immediate load.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsShowBack = bundle.getBoolean(KEY_IS_SHOW_BACK);
        }

        if (!mIsShowBack) {
            endTrackPassive();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.video_tab_fragment, container, false);

        initToolBar();
        // Tapping the error message retries the network load.
        mBinding.errMsg.setOnClickListener(view -> requestData());

        // With a back button the load is left to onEnterAnimationEnd, and the returned view is the
        // swipe-back wrapper.
        if (mIsShowBack) {
            return attachToSwipeBack(mBinding.getRoot());
        }
        requestData();
        return mBinding.getRoot();
    }

    /**
     * Shows the loader and hides the error before asking the service; the result arrives in
     * onBizResult with this fragment as the callback.
     */
    private void requestData() {
        mBinding.loading.setVisibility(View.VISIBLE);
        mBinding.errMsg.setVisibility(View.GONE);
        SuperWifiService.get().requestVideoTabs(this);
    }

    private void requestDataFromDb() {
        DbBizService.get().getVideoTabListFromDb(this);
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);

        if (!mIsShowBack) {
            toolbar.setMidTitle(getString(R.string.tab_cinema));
            toolbar.hideLeftButton();
        } else {
            toolbar.setMidTitle(getString(R.string.bus_cinema));
        }
    }

    /**
     * When AppUtils reports the list empty, no tabs are built and the views stay as they are.
     */
    private void initTableLayout(List<RspVideoTabs> dataList) {
        if (AppUtils.isCollectionEmpty(dataList)) {
            return;
        }

        TabLayout videoTabLayout = mBinding.videoTitle;
        ViewPager videoViewPager = mBinding.videoContent;

        // More than five tabs scroll: six tabs give a scrollable strip, while five or fewer share
        // the width equally.
        if (dataList.size() > 5) {
            videoTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            videoTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            videoTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        for (int i = 0; i < dataList.size(); i++) {
            videoTabLayout.addTab(videoTabLayout.newTab().setText(dataList.get(i).getTabletName()));
        }
        VideoTabFragmentAdapter adapter = new VideoTabFragmentAdapter(getChildFragmentManager(), dataList);
        videoViewPager.setAdapter(adapter);

        // Keeps three pages on each side of the current one alive.
        videoViewPager.setOffscreenPageLimit(3);
        // A later load sets the tabs up again, so the listeners of an earlier one are dropped.
        videoViewPager.clearOnPageChangeListeners();
        videoTabLayout.setupWithViewPager(videoViewPager);

        // Added after the clear above so this reporting listener is kept; it reports the selected
        // tab's title as the category.
        videoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Skips a position the adapter no longer covers.
                if (adapter.getCount() > position) {
                    String tabName = (String) adapter.getPageTitle(position);
                    ReportEvent reportEvent = ReportUtils.getReportEvent("CINEMA_CHILD_FRAGMENT_SHOW");
                    reportEvent.addParam("CATEGORY", tabName);
                    ReportManager.get().report(reportEvent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onBizResult(BizResult bizResult) {
        // Results that arrive when isAlive reports false are dropped, since the handlers below
        // change views.
        if (!isAlive()) {
            LogUtils.w(TAG, "onBizResult not alive.");
            return;
        }

        switch (bizResult.getId()) {
            // video tabs from network
            case 405:
                LogUtils.i(TAG, "updateVideoTab NEt");
                OnGetVideoTab(bizResult, true);
                break;
            // video tabs from database
            case 406:
                LogUtils.i(TAG, "updateVideoTab Db");
                OnGetVideoTab(bizResult, false);
                // The stored list is shown first, then a network load follows, and its result is
                // handled by the case above.
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the loader in both outcomes; a failure shows only the retry message, a success shows
     * the tabs and pager.
     */
    private void OnGetVideoTab(BizResult bizResult, boolean isFromNet) {
        mBinding.loading.setVisibility(View.GONE);

        if (!bizResult.getSucceed()) {

            mBinding.errMsg.setVisibility(View.VISIBLE);
            mBinding.videoContent.setVisibility(View.GONE);
            mBinding.videoTitle.setVisibility(View.GONE);
        } else {
            mBinding.errMsg.setVisibility(View.GONE);
            mBinding.videoContent.setVisibility(View.VISIBLE);
            mBinding.videoTitle.setVisibility(View.VISIBLE);

            // A success without data leaves the pager visible but unchanged.
            if (bizResult.getData() != null) {
                // The list is filtered in place, so the same trimmed list is both shown and saved.
                List<RspVideoTabs> rspVideoTabsList = (List<RspVideoTabs>) bizResult.getData();
                List<String> apiNames = new ArrayList<>();
                apiNames.add("index");
                apiNames.add("Information");
                apiNames.add("vip");
                // drop tabs whose api name is in the excluded list
                for (int i = 0; i < rspVideoTabsList.size(); i++) {
                    for (String apiName : apiNames) {
                        if (apiName.equals(rspVideoTabsList.get(i).getApiName())) {
                            rspVideoTabsList.remove(i);
                            // Stepping back after a removal re-checks the element that moved into
                            // slot i; for index, vip, movies, index and vip are both removed at
                            // slot 0 and only movies remains.
                            i--;
                            break;
                        }
                    }
                }

                initTableLayout(rspVideoTabsList);

                // Only network results are saved, so a list read from the database is not written
                // back.
                if (isFromNet) {
                    DbBizService.get().saveVideoTabListToDb(rspVideoTabsList);
                }
            }

        }
    }


    @Subscribe
    public void updateVideoTab(UpdateVideoTabEvent event) {

        LogUtils.i(TAG, "updateVideoTab");
        requestData();
    }

    @Override
    protected void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The delayed first load for back-button pages, matching the early return in onCreateView.
        if (mIsShowBack) {
            requestData();
        }
    }
}
