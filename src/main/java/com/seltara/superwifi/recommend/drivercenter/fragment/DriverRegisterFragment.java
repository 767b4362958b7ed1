/*
 * Driver registration form. onCreateView binds a DriverRegisterFragmentViewModel that is given
 * this fragment, and builds a 30-second countdown, ticking each second, on the getSmsCode view.
 * startCount starts that countdown and onDestroyView cancels it. Once the activity is created, the
 * keyboard is raised for the mobile-number field.
 */
package com.seltara.superwifi.recommend.drivercenter.fragment;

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
import com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.DriverRegisterFragmentViewModel;
import com.seltara.superwifi.widget.TimeCount;

public class DriverRegisterFragment extends BaseFragment {

    private DriverCenterRegisterFragmentBinding mBinding;
    private Activity mActivity;
    private TimeCount mTimeCount;

    public static DriverRegisterFragment newInstance() {
        DriverRegisterFragment fragment = new DriverRegisterFragment();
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so mBinding is already set when the keyboard
        // is requested.
        showSoftInput(mBinding.mobileNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_register_fragment,
                container, false);
        initToolBar();
        // The view model receives the fragment itself, not the Activity.
        DriverRegisterFragmentViewModel viewModel = new DriverRegisterFragmentViewModel(this);
        mBinding.setViewModel(viewModel);

        // 30000 ms at 1000 ms intervals gives 30 ticks. A new countdown is built each time the
        // view is recreated.
        mTimeCount = new TimeCount(mActivity, 30000L, 1000L, mBinding.getSmsCode);
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setLeftTitle(ResourceUtils.getString(R.string.driver_center));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown holds the view it counts on.
        mTimeCount.cancel();
    }

    @Override
    protected String getPageName() {
        // No page name is supplied for this page.
        return null;
    }

    /**
     * Must only be called after onCreateView has run; before that, mTimeCount is null and this
     * throws NullPointerException.
     */
    public void startCount() {
        mTimeCount.start();
    }
}
