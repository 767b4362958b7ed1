/*
 * Shows the check-in form page. onCreateView inflates the bound layout using the activity kept in
 * onCreate, attaches a SignInFragmentViewModel built from that activity, fills it and returns the
 * root without the swipe-back wrapper.
 */
package com.seltara.superwifi.recommend.drivercenter.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.databinding.DriverCenterSignInFragmentBinding;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.SignInFragmentViewModel;

/**
 * 签到表单, shown inside DriverSignFragment while the driver has no trip running.
 */
public class SignInFragment extends BaseFragment {

    private Activity mActivity;
    private DriverCenterSignInFragmentBinding mBinding;

    /**
     * The arguments Bundle is empty: the page takes no input and gets what it shows through its
     * view model.
     */
    public static SignInFragment newInstance() {
        SignInFragment fragment = new SignInFragment();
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
        // attachToParent is false because the fragment manager inserts the returned view into
        // container; attaching it here as well would make that insertion fail, since the view
        // would already have a parent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_sign_in_fragment, container, false);
        SignInFragmentViewModel viewModel = new SignInFragmentViewModel(mActivity);
        mBinding.setViewModel(viewModel);
        // Fills the plate and the last submitted form.
        viewModel.renderView();
        // A child page: the parent handles swipe back.
        return mBinding.getRoot();
    }

    @Override
    protected String getPageName() {
        // Fixed page name, distinct from DRIVER_SIGNED_IN, which the page shown after check-in
        // uses.
        return "DRIVER_SIGN_IN";
    }
}
