/*
 * Hosts the driver center's sign screen, showing either a sign-in child or a signed-in child
 * inside the fl_sign container. The first choice comes from the boolean given to newInstance,
 * which onCreate reads back and onCreateView applies. After that, each LoadSignInOrOutEvent posted
 * on the default EventBus swaps the child the same way, because the fragment is registered from
 * onCreate until onDestroy. A bound view model supplies the page body and a click that opens a web
 * tips page. The toolbar's right title opens the account detail page.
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
import com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding;
import com.seltara.superwifi.recommend.drivercenter.LoadSignInOrOutEvent;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.SignFragmentViewModel;
import com.seltara.superwifi.recommend.fragment.TipsWebViewFragment;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签到界面
 */
public class DriverSignFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the signed flag and onCreate reads it back.
     */
    private static final String KEY_IS_SIGNED = "is_signed";

    private Activity mActivity;
    private DriverCenterSignFragmentBinding mBinding;

    /**
     * Signed state at creation: true shows the signed-in child and false the sign-in child. It is
     * assigned only when arguments are present.
     */
    Boolean mIsSigned;

    /**
     * Putting the flag in the arguments bundle, rather than in a field, lets the fragment system
     * hand it back when it recreates the fragment.
     */
    public static DriverSignFragment newInstance(boolean isSigned) {
        DriverSignFragment fragment = new DriverSignFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_SIGNED, isSigned);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the bus delivers events
        // to this fragment only between those two callbacks.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        if (null != getArguments()) {
            mIsSigned = getArguments().getBoolean(KEY_IS_SIGNED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_center_sign_fragment, container, false);
        SignFragmentViewModel viewModel = new SignFragmentViewModel(mActivity);
        // Tapping the view model's action opens the reward page in a web view titled with the
        // driver center string.
        viewModel.setOnClickListener((View v) -> {
            String url = "http://portal.example/html/static/portal.html#!/reward";
            FragmentUtils.start(TipsWebViewFragment.newInstance(url, getString(R.string.driver_center)));
        });
        mBinding.setViewModel(viewModel);
        viewModel.renderView();
        initToolBar();

        // Chooses the first child from the flag read in onCreate; later changes come only through
        // toSign.
        if (mIsSigned) {
            toSignOut();
        } else {
            toSignIn();
        }
        return mBinding.getRoot();
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(getString(R.string.driver_center));
        toolbar.showRightTitle();
        toolbar.setRightTitle(ResourceUtils.getString(R.string.account_detail));
        // Hides the keyboard, reports the account detail click event, then opens the account
        // detail page.
        toolbar.setRightTitleOnClickListener(v -> {
            hideSoftInput();
            ReportManager.get().report(ReportUtils.getReportEvent("DRIVER_ACCOUNT_DETAIL_CLICK"));
            FragmentUtils.start(DriverAccountFragment.newInstance());
        });
    }

    /**
     * Both methods replace whatever child is in fl_sign, so repeated events just swap between the
     * two children.
     */
    public void toSignIn() {
        replaceLoadRootFragment(R.id.fl_sign, SignInFragment.newInstance(), true);
    }

    public void toSignOut(){
        replaceLoadRootFragment(R.id.fl_sign, HasSignInFragment.newInstance(), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted LoadSignInOrOutEvent. A signed event shows the signed-in
     * child, and any other event shows the sign-in child.
     */
    @Subscribe
    public void toSign(LoadSignInOrOutEvent event) {
        if (event.getSigned()) {
            toSignOut();
        } else {
            toSignIn();
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
