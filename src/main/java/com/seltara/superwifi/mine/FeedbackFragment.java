/*
 * Shows the feedback form bound to FeedbackFragmentViewModel and sends it from the toolbar's right
 * title. A modal progress dialog is opened and closed by ProgressWaitEvent posts on the EventBus.
 * The fragment is registered from onCreate to onDestroy, wider than the view's life. One
 * ProgressDialog is made on first use and reused, and onDestroy closes it if it is still showing.
 */
package com.seltara.superwifi.mine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.FeedbackFragmentBinding;
import com.seltara.superwifi.mine.event.ProgressWaitEvent;
import com.seltara.superwifi.mine.viewmodel.FeedbackFragmentViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 意见反馈. The toolbar's right title sends; a wait shows while the view model's request runs.
 */
public class FeedbackFragment extends BaseFragment {

    private Activity mActivity;
    private FeedbackFragmentBinding mBinding;
    private FeedbackFragmentViewModel mViewModel;
    /**
     * Null until the first type 1 event; then kept and reused for later waits.
     */
    private ProgressDialog mProgressDialog;

    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the wait still closes if the answer comes late.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.feedback_fragment, container, false);
        // A new view model for each view, bound before the toolbar is set up.
        mViewModel = new FeedbackFragmentViewModel(mActivity);
        mBinding.setViewModel(mViewModel);
        initToolBar();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.feedback));
        toolbar.showRightTitle();
        toolbar.setRightTitle(ResourceUtils.getString(R.string.confirm));
        // The keyboard is hidden before the request, so it does not stay over the wait dialog.
        toolbar.setRightTitleOnClickListener(v -> {
            hideSoftInput();
            mViewModel.requestSaveFeedback();
        });
    }

    /**
     * Type 1 opens the wait, type 2 closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressWaitEvent(ProgressWaitEvent event) {
        // Any type other than 1 or 2 does nothing.
        if (event.getType() == 1) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mActivity);
                // Not cancelable, so only a type 2 event or onDestroy can close it.
                mProgressDialog.setCancelable(false);
            }
            mProgressDialog.show();
        } else if (event.getType() == 2) {
            dismissProgress();
        }
    }

    private void dismissProgress() {
        // Null means no wait was ever opened; the isShowing check skips a dialog already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a wait still open before the fragment goes, so the dialog does not stay on
        // screen.
        dismissProgress();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getPageName() {
        return "FEEDBACK";
    }
}
