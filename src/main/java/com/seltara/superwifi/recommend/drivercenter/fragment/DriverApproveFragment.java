/*
 * Shows the driver approval form page. onCreate keeps the host activity. onCreateView then
 * inflates the bound layout, attaches an ApproveFragmentViewModel built on this fragment, fills it
 * and sets the toolbar title. The root is wrapped by attachToSwipeBack, so this page can be swiped
 * away, unlike the sign pages nested under DriverSignFragment.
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
import com.seltara.superwifi.databinding.DriverCenterApproveFragmentBinding;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.ApproveFragmentViewModel;

/**
 * 司机认证信息填写界面
 */
public class DriverApproveFragment extends BaseFragment {

    /**
     * Set in onCreate, which runs before onCreateView, so the inflater and the toolbar panel get
     * the attached activity.
     */
    private Activity mActivity;
    private DriverCenterApproveFragmentBinding mBinding;

    public static DriverApproveFragment newInstance() {
        DriverApproveFragment fragment = new DriverApproveFragment();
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
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_approve_fragment, container, false);
        // Given the fragment itself rather than the activity, unlike the view models of the
        // sign-in pages.
        ApproveFragmentViewModel viewModel = new ApproveFragmentViewModel(this);
        mBinding.setViewModel(viewModel);
        viewModel.renderView();
        // Must run after inflation, because the toolbar panel is built on the binding's
        // toolbarLayout.
        initToolBar();
        // The swipe-back wrapper becomes the fragment's view, not the bare binding root.
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.driver_center));
    }

    @Override
    protected String getPageName() {
        return "DRIVER_FILL_INFO";
    }
}
