/*
 * Drives the mine tab by inflating a data-bound layout with MineFragmentViewModel and setting up
 * the toolbar. It re-renders the view model when the page resumes, becomes visible again, or
 * receives an UpdateMineViewEvent. EventBus registration lasts from onCreate to onDestroy and
 * covers register updates, Wi-Fi confirmation and user info refresh. The register click opens
 * RegisterFragment and reports a click event. The toolbar's right button shows only while a Wi-Fi
 * confirmation exists.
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
import com.seltara.superwifi.databinding.MineFragmentBinding;
import com.seltara.superwifi.download.event.UserInfoRefreshEvent;
import com.seltara.superwifi.mine.viewmodel.MineFragmentViewModel;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.seltara.superwifi.wifi.event.WifiConfirmEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    private static final String TAG = "MineFragment";

    private Activity mActivity;

    private MineFragmentBinding mBinding;

    private ToolBarPanel mToolBar;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "MINE";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handlers below use mBinding and mToolBar, which are set only in onCreateView.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        endTrackPassive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment, container, false);
        MineFragmentViewModel viewModel = new MineFragmentViewModel(mActivity);
        mBinding.setViewModel(viewModel);
        // false is a normal render; only the UpdateMineViewEvent path passes true.
        mBinding.getViewModel().renderView(false);
        viewModel.setOnClickListener(view -> {
            FragmentUtils.start(RegisterFragment.newInstance());
            ReportManager.get()
                    .report(ReportUtils.getReportEvent("MINE_REGISTER_CLICK"));
        });
        initToolBar();

        return mBinding.getRoot();
    }

    @Subscribe
    public void registerUpdateView(UpdateMineViewEvent event) {
        updateView(true);
    }

    private void initToolBar() {
        mToolBar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        mToolBar.hideLeftButton();
        mToolBar.setMidTitle(ResourceUtils.getString(R.string.mine));
        // Depends on mToolBar being assigned on the line above, since renderWifi uses it directly.
        renderWifi();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mToolBar is null until onCreateView has run, so a visibility change before that skips
        // all work. Otherwise the Wi-Fi icon and user info refresh on both hide and show.
        if (mToolBar != null) {
            renderWifi();
            ScoreManager.getInstance().getUserInfo();

            //点击底部菜单时,更新一下界面
            if (!hidden) {
                //拉取一下数据
                updateView(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView(false);
    }

    /**
     * Lifecycle callbacks and the register event share this one render path; it requires mBinding
     * from onCreateView.
     */
    public void updateView(boolean isFromRegister) {
        mBinding.getViewModel().renderView(isFromRegister);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onWifiConfirm(WifiConfirmEvent event) {
        renderWifi();
    }

    private void renderWifi() {
        if (ConfirmWifiCheck.get().hasConfirmWifi()) {
            mToolBar.showRightButton(R.drawable.icn_confirm_wifi);
        } else {
            mToolBar.hideRightButton();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefreshEvent(UserInfoRefreshEvent event) {
        // The score is read from ScoreManager, not from the event. Main-thread delivery keeps this
        // bound view update on the UI thread.
        mBinding.getViewModel().setPoint(String.valueOf(ScoreManager.getInstance().getTotalScore()));
    }
}
