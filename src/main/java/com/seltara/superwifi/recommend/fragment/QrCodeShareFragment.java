/*
 * Shows a share screen. onCreateView inflates the layout, binds a QrCodeShareViewModel built from
 * the activity and asks that model to render. It then sets the toolbar title to the scan_share
 * string and returns the root wrapped by attachToSwipeBack.
 */
package com.seltara.superwifi.recommend.fragment;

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
import com.seltara.superwifi.databinding.QrcodeShareFragmentBinding;
import com.seltara.superwifi.recommend.viewmodel.QrCodeShareViewModel;

public class QrCodeShareFragment extends BaseFragment {

    private Activity mActivity;
    private QrcodeShareFragmentBinding mBinding;

    public static QrCodeShareFragment newInstance() {
        QrCodeShareFragment fragment = new QrCodeShareFragment();
        // The arguments bundle is empty; the screen takes no parameters.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured here because onCreateView, which runs after onCreate, passes it to both the
        // view model and the toolbar panel.
        mActivity = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.qrcode_share_fragment, container, false);

        QrCodeShareViewModel qrCodeShareViewModel = new QrCodeShareViewModel(mActivity);
        mBinding.setViewModel(qrCodeShareViewModel);
        qrCodeShareViewModel.renderView();
        initToolBar();

        // The returned view is the wrapper from attachToSwipeBack, not the bare binding root.
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {

        ToolBarPanel toolBarPanel = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolBarPanel.setMidTitle(ResourceUtils.getString(R.string.scan_share));
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
