/*
 * Shows a web page whose URL and toolbar title are passed to newInstance and stored in the
 * arguments. onCreate reads the URL. onCreateView binds a TipsWebViewModel, gives the WebView a
 * plain WebViewClient with JavaScript enabled, has the model render the URL, sets the title and
 * returns the swipe-back wrapped root. getPageName chooses between two page names by comparing the
 * URL.
 */
package com.seltara.superwifi.recommend.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.TipsWebviewFragmentBinding;
import com.seltara.superwifi.recommend.viewmodel.TipsWebViewModel;

public class TipsWebViewFragment extends BaseFragment {

    private Activity mActivity;
    private TipsWebviewFragmentBinding mBinding;
    private String mUrl;

    /**
     * Keys for the two values that newInstance writes into the arguments bundle.
     */
    private static String WEB_URL = "WebUrl";
    private static String MID_TITLE = "MidTitle";



    public static TipsWebViewFragment newInstance(String webUrl, String midTitle) {

        Bundle args = new Bundle();
        args.putString(WEB_URL, webUrl);
        args.putString(MID_TITLE, midTitle);
        TipsWebViewFragment fragment = new TipsWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = getActivity();

        Bundle bundle = getArguments();
        // Without arguments, mUrl stays null, and it is passed on to renderView as null.
        if (bundle != null) {
            mUrl = getArguments().getString(WEB_URL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.tips_webview_fragment, container, false);
        TipsWebViewModel tipsWebViewModel = new TipsWebViewModel(this);
        mBinding.setViewModel(tipsWebViewModel);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        mBinding.webNotes.setWebViewClient(new WebViewClient());

        WebSettings webSettings = mBinding.webNotes.getSettings();
        webSettings.setJavaScriptEnabled(true);


        tipsWebViewModel.renderView(mUrl);
        initToolBar();

        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {

        ToolBarPanel toolBar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        // A missing title key makes getString return null, which is passed to setMidTitle.
        String midTitle = getArguments().getString(MID_TITLE);
        toolBar.setMidTitle(midTitle);
    }

    @Override
    protected String getPageName() {
        // TextUtils.equals matches only the exact portal URL string. Any other value, including
        // null, gives SAFETY_INSTRUCTION.
        if (TextUtils.equals("http://portal.example/html/static/portal.html#!/reward", mUrl)) {
            return "DRIVER_AWARD_RULE";
        } else {
            return "SAFETY_INSTRUCTION";
        }
    }
}
