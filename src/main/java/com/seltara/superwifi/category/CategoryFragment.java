/*
 * Shows the category pages as a tabbed ViewPager, either as the main tab or as a pushed page
 * wrapped for swipe-back. onCreate reads the start page and main-tab flag from the arguments
 * before it builds the adapter. onCreateView binds the views and registers on EventBus, and
 * onDestroyView undoes that registration. A pushed page posts CategoryRefreshEvent once its enter
 * animation ends, so its pages load only then. WifiConfirmEvent and visibility changes redraw the
 * toolbar's right button.
 */
package com.seltara.superwifi.category;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.category.adapter.CategoryPagerAdapter;
import com.seltara.superwifi.category.event.CategoryRefreshEvent;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.CategoriesFragmentBinding;
import com.seltara.superwifi.widget.TabSwitchView;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.seltara.superwifi.wifi.event.WifiConfirmEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryFragment extends BaseFragment {
    public static String KEY_TAB_TYPE = "tab_type";
    public static String KEY_IS_MAIN_TAB = "is_main_tab";

    /**
     * These values match the page positions in PagesManager: GAME is at 0 and GENERAL at 1.
     */
    public static int TAB_TYPE_GAME = 0;
    public static int TAB_TYPE_NORMAL = 1;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private int mDefaultType;
    private ToolBarPanel mToolBar;
    private boolean mIsMainTab = true;

    public static CategoryFragment newInstance() {
        // With no arguments, onCreate keeps mIsMainTab true and mDefaultType 0, which gives the
        // main tab on the first page.
        return newInstance(null);
    }

    public static CategoryFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, type);
        // A fragment built from a tab type is always a pushed page, not the main tab.
        bundle.putBoolean(KEY_IS_MAIN_TAB, false);
        return newInstance(bundle);
    }

    public static CategoryFragment newInstance(Bundle args) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so the pager starts on the first page.
            mDefaultType = bundle.getInt(KEY_TAB_TYPE);
            mIsMainTab = bundle.getBoolean(KEY_IS_MAIN_TAB, true);
        }
        // The adapter is built once per instance and reused when the view is made again, so
        // mIsMainTab must be read first.
        mPagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), mIsMainTab);
        if (mIsMainTab) {
            endTrackPassive();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration lasts while the view exists, so renderWifi only runs once mToolBar is set.
        EventBus.getDefault().register(this);

        CategoriesFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.categories_fragment, container, false);
        initToolBar(binding);

        mViewPager = binding.categoriesPager;
        TabSwitchView switchTab = binding.switchTab;

        mViewPager.setAdapter(mPagerAdapter);
        switchTab.setViewPager(mViewPager);

        // This must come after setAdapter, because changePage checks the adapter's count.
        changePage(mDefaultType);

        // Only pushed pages get the swipe-back wrapper.
        return mIsMainTab ? binding.getRoot() : attachToSwipeBack(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(CategoryRefreshEvent.class);
        super.onDestroyView();
    }

    private void initToolBar(CategoriesFragmentBinding binding) {
        mToolBar = new ToolBarPanel(getActivity(), binding.toolbarLayout);
        if (mIsMainTab) {
            mToolBar.hideLeftButton();
        }
        renderWifi();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can arrive before onCreateView has built the toolbar.
        if (mToolBar != null) {
            renderWifi();
        }
    }

    public void changePage(int position) {
        // An out-of-range position is ignored; for example, a type of 5 with two pages stays on
        // page 0.
        if (position >= 0 && position < mPagerAdapter.getCount()) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    protected void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Main-tab pages load data in their own onCreateView, while pushed pages wait for this
        // event.
        if (!mIsMainTab) {
            EventBus.getDefault().post(new CategoryRefreshEvent());
        }
    }

    @Subscribe
    public void onWifiConfirm(WifiConfirmEvent event) {
        renderWifi();
    }

    // if is CONFIRMED Wifi, show confirmed button
    private void renderWifi() {
        // The confirm icon appears only on the main tab, and only when a confirmed Wi-Fi exists.
        if (mIsMainTab && ConfirmWifiCheck.get().hasConfirmWifi()) {
            mToolBar.showRightButton(R.drawable.icn_confirm_wifi);
        } else {
            mToolBar.hideRightButton();
        }
    }

    @Override
    protected String getPageName() {
        return "CATEGORY";
    }
}
