/*
 * Shows the trip-in-progress page. onCreate keeps the host activity, and onCreateView inflates the
 * bound layout, sets a HasSignInFragmentViewModel built from that activity, fills it and returns
 * the bare root.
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
import com.seltara.superwifi.databinding.DriverCenterHasSignInFragmentBinding;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.HasSignInFragmentViewModel;

/**
 * 行程中界面, shown inside DriverSignFragment after check-in, with the end-trip button.
 */
public class HasSignInFragment extends BaseFragment {

    /**
     * Taken in onCreate, which runs before onCreateView, so the inflater and the view model get
     * the activity the fragment is attached to.
     */
    private Activity mActivity;
    private DriverCenterHasSignInFragmentBinding mBinding;

    public static HasSignInFragment newInstance() {
        HasSignInFragment fragment = new HasSignInFragment();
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
        // Uses mActivity's inflater rather than the one passed in. container only supplies layout
        // parameters, and attachToParent is false because the fragment manager adds the returned
        // view itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_has_sign_in_fragment, container, false);
        HasSignInFragmentViewModel viewModel = new HasSignInFragmentViewModel(mActivity);
        mBinding.setViewModel(viewModel);
        // Reads the running trip from TripManager.
        viewModel.renderView();
        // A child page: the parent handles swipe back.
        return mBinding.getRoot();
    }

    @Override
    protected String getPageName() {
        // Each driver page returns its own fixed name: DRIVER_SIGN_IN before check-in and this one
        // after it.
        return "DRIVER_SIGNED_IN";
    }
}
