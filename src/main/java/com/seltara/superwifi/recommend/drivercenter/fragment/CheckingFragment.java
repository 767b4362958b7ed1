/*
 * Shows the driver-center page for a registration that is under review. onCreate captures the
 * Activity, then onCreateView inflates the layout, binds a CheckingFragmentViewModel, renders it
 * at once, sets up the toolbar and wraps the root for swipe-back. Back navigation never pops this
 * page; it always starts a MainTabFragment instead.
 */
package com.seltara.superwifi.recommend.drivercenter.fragment;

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
import com.seltara.superwifi.databinding.DriverCenterCheckingFragmentBinding;
import com.seltara.superwifi.mainpage.MainTabFragment;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.CheckingFragmentViewModel;

/**
 * 审核中的司机注册页面
 */
public class CheckingFragment extends BaseFragment {

    private DriverCenterCheckingFragmentBinding mBinding;
    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView, so it is ready when
     * the binding and view model are built.
     */
    private Activity mActivity;

    public static CheckingFragment newInstance() {
        CheckingFragment fragment = new CheckingFragment();
        // The bundle stays empty, and nothing in this class reads arguments.
        Bundle args = new Bundle();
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
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_checking_fragment,
                container, false);
        CheckingFragmentViewModel viewModel = new CheckingFragmentViewModel(mActivity);
        mBinding.setViewModel(viewModel);
        // The view model renders once, at view creation, and nothing in this class asks it to
        // render again.
        viewModel.renderView();
        initToolBar();
        return attachToSwipeBack(mBinding.getRoot());
    }

    @Override
    protected String getPageName() {
        // No page name is supplied for this page.
        return null;
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.driver_center));
        // Toolbar back and the system back key both start a new MainTabFragment in SINGLETASK mode
        // rather than popping this page.
        toolbar.setLeftOnclickListener(view -> start(MainTabFragment.newInstance(), SINGLETASK));
    }

    @Override
    public boolean onBackPressedSupport() {
        start(MainTabFragment.newInstance(), SINGLETASK);
        // Returning true marks the back press as handled, so the default back behaviour does not
        // also run after the new fragment starts.
        return true;
    }
}
