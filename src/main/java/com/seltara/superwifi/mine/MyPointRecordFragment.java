package com.seltara.superwifi.mine;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.common.ToolBarPanel;
import com.seltara.superwifi.databinding.MinePointRecordFragmentBinding;
import com.seltara.superwifi.download.event.UserInfoRefreshEvent;
import com.seltara.superwifi.mine.adapter.ScoreListAdapter;
import com.seltara.superwifi.mine.viewmodel.PointRecordFragmentViewModel;
import com.seltara.superwifi.protocol.RspScores;
import com.seltara.superwifi.score.manager.ScoreManager;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's total score and a paged list of score records. onCreateView binds the view
 * model, wires pull-to-refresh and auto-load, and requests the first page of 20 from offset 0.
 * Results come back through onBizResult, which routes id 303 to onRequestScoreList. There,
 * mIsLoadMore decides whether the new rows replace the adapter's rows or are appended to them.
 * EventBus registration spans onCreate to onDestroy, so a user info refresh redraws the total
 * score.
 */
public class MyPointRecordFragment extends BaseFragment implements BizCallback {

    private static final String TAG = "MyPointRecordFragment";

    private Activity mActivity;

    private MinePointRecordFragmentBinding mBinding;

    private ScoreListAdapter mListAdapter;

    /**
     * Set true by loadMoreData and false by pull refresh; read when a response arrives to choose
     * append or replace.
     */
    private boolean mIsLoadMore = false;

    /**
     * Start index of the most recently requested page.
     */
    private int mOffset = 0;

    public static MyPointRecordFragment newInstance() {
        Bundle args = new Bundle();
        MyPointRecordFragment fragment = new MyPointRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "SCORE_RECORD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mine_point_record_fragment, container, false);
        mBinding.setViewModel(new PointRecordFragmentViewModel());
        initListView();
        initToolBar();
        initData();

        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initData() {
        showCurrentScore();
        // The first load starts at offset 0 with a page size of 20, the same size used by refresh
        // and load more.
        SuperWifiService.get().requestScores(0, 20, this);
    }

    private void showCurrentScore() {
        mBinding.getViewModel().renderView(ScoreManager.getInstance().getTotalScore());
    }

    private void initListView() {
        mBinding.swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting both fields makes the coming response replace the list rather than
                // extend it.
                mIsLoadMore = false;
                mOffset = 0;
                SuperWifiService.get().requestScores(mOffset, 20, MyPointRecordFragment.this);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onRefreshComplete() {

            }
        });

        mBinding.swipeRefresh.setAutoLoadListener(() -> loadMoreData());
        mListAdapter = new ScoreListAdapter(mActivity);
        mBinding.listView.setAdapter(mListAdapter);
        mBinding.circleProgress.setOnClickListener(view -> {
            if (AppUtils.isDebug()) {
                LogUtils.i(TAG, "CircleProgress click");
            }
        });

    }

    private void loadMoreData() {
        mIsLoadMore = true;
        // The offset equals the rows already shown, so paging continues where the adapter ends:
        // with 40 rows loaded, the next request asks for 20 from offset 40.
        mOffset = mListAdapter.getCount();
        SuperWifiService.get().requestScores(mOffset, 20, this);
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.my_point_recording));
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        switch (bizResult.getId()) {
            // score list request
            case 303:
                onRequestScoreList(bizResult);
                break;
            default:
                break;
        }
    }

    private void onRequestScoreList(BizResult bizResult) {
        // The spinner is hidden on every outcome, failure and success alike.
        mBinding.circleProgress.setVisibility(View.GONE);
        if (!bizResult.getSucceed()) {
            mBinding.errMsg.setVisibility(View.VISIBLE);
            mBinding.errMsg.setOnClickListener(view -> reLoad());
            mBinding.swipeRefresh.setRefreshComplete(false);
            // Setting errMsg as the list's empty view keeps it visible while the adapter holds no
            // rows; tapping it calls reLoad.
            mBinding.listView.setEmptyView(mBinding.errMsg);
            return;
        }
        RspScores rspScores = (RspScores) bizResult.getData();
        // A successful result without data only completes the refresh or load.
        if (rspScores == null || rspScores.getData() == null) {
            mBinding.swipeRefresh.setRefreshComplete(false);
            return;
        }
        // An empty page means the end of data during load more, but no records at all on a fresh
        // load, so only a fresh load shows the placeholder.
        if (rspScores.getData().size() == 0) {
            //提示没有更多消息
            if (mIsLoadMore) {
                ToastUtils.show("没有更多信息");
            } else {
                mBinding.nothing.getRoot().setVisibility(View.VISIBLE);
                mBinding.nothing.getRoot().setOnClickListener(view -> {
                    if (AppUtils.isDebug()) {
                        LogUtils.i(TAG, "nothing click");
                    }
                });
            }
            // Completion is signalled with false for an empty page, and with true in the branch
            // below when rows arrived.
            mBinding.swipeRefresh.setRefreshComplete(false);
        } else {
            mBinding.nothing.getRoot().setVisibility(View.GONE);
            mBinding.swipeRefresh.setRefreshComplete(true);
            if (mIsLoadMore) {
                // addData appends to the current rows while setData replaces them, which is how a
                // refresh discards earlier pages.
                mListAdapter.addData(rspScores.getData());
            } else {
                mListAdapter.setData(rspScores.getData());
            }
        }
    }


    private void reLoad() {
        // Requests again from offset 0 but leaves mIsLoadMore unchanged, so its value from the
        // last request still picks append or replace.
        if (mBinding != null) {
            mBinding.errMsg.setVisibility(View.GONE);
            mBinding.circleProgress.setVisibility(View.VISIBLE);
            SuperWifiService.get().requestScores(0, 20, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoRefreshEvent(UserInfoRefreshEvent event) {
        showCurrentScore();
    }
}
