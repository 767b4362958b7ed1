/*
 * Shows the manage page and keeps its toolbar's right-hand confirm-wifi icon in step with
 * ConfirmWifiCheck. The fragment is registered on the default EventBus from onAttach until
 * onDetach. onCreateView builds the view, creates the toolbar and renders the icon once. The icon
 * is rendered again whenever a WifiConfirmEvent arrives or the fragment is shown or hidden.
 */
package com.seltara.superwifi.manage;

import android.app.Activity;
import android.content.Context;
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
import com.seltara.superwifi.databinding.ManageFragmentBinding;
import com.seltara.superwifi.manage.viewmodel.ManageViewModel;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;
import com.seltara.superwifi.wifi.event.WifiConfirmEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageFragment extends BaseFragment{

    private ToolBarPanel mToolBar;
    private Activity mActivity;

    public static ManageFragment newInstance() {

        ManageFragment fragment = new ManageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for initToolBar, which runs later in onCreateView, so the activity is already set
        // when the toolbar is built.
        mActivity = getActivity();
        endTrackPassive();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ManageFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.manage_fragment, container, false);

        binding.setViewModel(new ManageViewModel(getActivity()));

        initToolBar(binding);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    private void initToolBar(ManageFragmentBinding binding){
        mToolBar = new ToolBarPanel(mActivity, binding.toolbarLayout);
        mToolBar.setBackgroundColor(ResourceUtils.getColor(R.color.blue));
        mToolBar.hideLeftButton();
        mToolBar.setMidTitle(ResourceUtils.getString(R.string.manage));
        // Sets the initial right button now that mToolBar exists; renderWifi uses mToolBar without
        // a null check.
        renderWifi();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden-state changes can arrive before onCreateView has built the toolbar; skipping them
        // then keeps renderWifi from running with a null mToolBar.
        if (mToolBar != null) {
            renderWifi();
        }
    }

    @Subscribe
    public void onWifiConfirm(WifiConfirmEvent event) {
        renderWifi();
    }

    /**
     * Shows the confirm-wifi icon when ConfirmWifiCheck reports a confirmed network and hides the
     * right button otherwise, so any number of calls leaves the toolbar matching the current
     * state.
     */
    private void renderWifi() {
        if (ConfirmWifiCheck.get().hasConfirmWifi()) {
            mToolBar.showRightButton(R.drawable.icn_confirm_wifi);
        } else {
            mToolBar.hideRightButton();
        }
    }

    @Override
    protected String getPageName() {
        return "MANAGER";
    }
}
