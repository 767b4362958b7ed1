/*
 * Builds the about screen by inflating the data-bound layout, attaching a fresh AboutUsViewModel
 * and rendering it. It then sets the toolbar title and wraps the root view for swipe-back. Tapping
 * the logo opens the log screen, but only in debug builds. mActivity is captured in onCreate and
 * later used by initToolBar, so onCreate must run before onCreateView.
 */
package com.seltara.superwifi.mine;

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
import com.seltara.superwifi.databinding.AboutUsFragmentBinding;
import com.seltara.superwifi.log.LogFragment;
import com.seltara.superwifi.mine.viewmodel.AboutUsViewModel;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.FragmentUtils;

public class AboutUsFragment extends BaseFragment {

    private static final String TAG = "AboutUsFragment";

    private Activity mActivity;

    private AboutUsFragmentBinding mBinding;

    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        // Returns null as the page name, while the other pages shown here return a fixed string.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.about_us_fragment, container, false);
        AboutUsViewModel aboutUsViewModel = new AboutUsViewModel();
        mBinding.setViewModel(aboutUsViewModel);
        aboutUsViewModel.renderView();
        initToolBar();

        // The click is still received in release builds; the isDebug check alone decides whether
        // anything happens.
        mBinding.logo.setOnClickListener(view -> {
            if (AppUtils.isDebug()) {
                FragmentUtils.start(LogFragment.newInstance());
            }
        });

        // The root goes through attachToSwipeBack so the page can be dismissed by swiping.
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        // Needs mActivity from onCreate and mBinding from the inflate above, so it must run after
        // both.
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.about));
    }


}
