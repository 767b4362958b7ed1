/*
 * Guide screen shown before a driver applies, with a read-confirmation checkbox that starts
 * checked and a next-step button. Pressing next with the box checked opens the approval form for a
 * logged-in user, or the registration page otherwise, and reports the apply click. With the box
 * unchecked, pressing next only shows a toast asking the user to read the intro first. The layout
 * is inflated through data binding and returned wrapped for swipe-back.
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
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.DriverCenterNoApproveFragmentBinding;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.utils.ToastUtils;

/**
 * 引导界面
 */
public class NoApproveFragment extends BaseFragment {

    private Activity mActivity;
    private DriverCenterNoApproveFragmentBinding mBinding;

    /**
     * The bundle stays empty because the screen takes no parameters.
     */
    public static NoApproveFragment newInstance() {
        NoApproveFragment fragment = new NoApproveFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_no_approve_fragment, container, false);
        initToolBar();
        initView();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.driver_center));
    }

    private void initView() {
        // Because the box starts checked, a user can go on without touching it.
        mBinding.isRead.setChecked(true);
        mBinding.nextStep.setOnClickListener((View v) -> {
            if (mBinding.isRead.isChecked()) {
                // Login decides the path: a logged-in user goes straight to the approval form, and
                // everyone else registers first.
                if (UserManager.get().checkIsLogin()) {
                    FragmentUtils.start(DriverApproveFragment.newInstance());
                } else {
                    FragmentUtils.start(DriverRegisterFragment.newInstance());
                }
                // The report is sent only when the click navigates, not when the toast is shown.
                ReportManager.get().report(ReportUtils.getReportEvent("DRIVER_APPLY_CLICK"));
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.plz_read_driver_intro_first));
            }
        });
    }

    @Override
    protected String getPageName() {
        return "DRIVER_GUIDER";
    }

}
