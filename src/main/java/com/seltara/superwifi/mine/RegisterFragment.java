/*
 * Shows the registration screen. onCreate keeps the host activity. onCreateView then inflates the
 * bound layout with its view model, creates a countdown tied to the SMS code button, sets up the
 * toolbar and wraps the root for swipe-back. onActivityCreated opens the keyboard on the mobile
 * number field, which relies on the binding made in onCreateView. startCount begins the countdown
 * and onDestroyView cancels it.
 */
package com.seltara.superwifi.mine;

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
import com.seltara.superwifi.databinding.RegisterFragmentBinding;
import com.seltara.superwifi.mine.viewmodel.RegisterFragmentViewModel;
import com.seltara.superwifi.widget.TimeCount;

public class RegisterFragment extends BaseFragment {
    private RegisterFragmentBinding mBinding;
    private Activity                mActivity;
    private TimeCount               mTimeCount;

    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onCreateView, which inflates from this activity rather than from the supplied
        // inflater; onCreate runs first in the lifecycle, so it is set by then.
        mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showSoftInput(mBinding.mobileNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.register_fragment, container, false);
        mBinding.setViewModel(new RegisterFragmentViewModel(this, mActivity));
        // Built for each new view, passed 30000L and 1000L and the getSmsCode view it updates;
        // onDestroyView cancels it before the next view replaces it.
        mTimeCount = new TimeCount(mActivity, 30000L, 1000L, mBinding.getSmsCode);
        initToolBar();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.login));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown holds the view it counts on.
        mTimeCount.cancel();
    }

    @Override
    protected String getPageName() {
        return "REGISTER";
    }

    /**
     * Needs onCreateView to have run, since mTimeCount stays null until then.
     */
    public void startCount() {
        mTimeCount.start();
    }
}
