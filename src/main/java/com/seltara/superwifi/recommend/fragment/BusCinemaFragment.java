/*
 * Shows a list of videos for one API name in a pull-to-refresh list built through data binding.
 * newInstance stores the name in the arguments, onCreate reads it back and builds the adapter, and
 * onCreateView binds the views and the reload view model and then sends the first request to
 * SuperWifiService with this fragment as the callback. Results come back through onBizResult,
 * which chooses a render call by result id; that call hides the progress bar, fills the adapter
 * and shows or hides the error message. The shared flag mIsRefresh decides whether a result
 * replaces the adapter data or is appended to it.
 */
package com.seltara.superwifi.recommend.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.databinding.BusCinemaFragmentBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.protocol.RspVideos;
import com.seltara.superwifi.protocol.RspVideosByStarsChina;
import com.seltara.superwifi.recommend.adapter.VideoAdapter;
import com.seltara.superwifi.recommend.viewmodel.BusCinemaReloadViewModel;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;

public class BusCinemaFragment extends BaseFragment implements BizCallback, BusCinemaReloadViewModel.RefreshImpl {

    private static final String TAG = "BusCinemaFragment";
    /**
     * Arguments key under which newInstance stores the API name and onCreate reads it back.
     */
    public static final String KEY_MENU_NAME = "key_menu_name";

    /**
     * Sent with every video request; it comes only from the arguments bundle.
     */
    private String mApiName;

    private ProgressBar mProgressBar;

    private VideoAdapter mAdapter;
    private Activity mActivity;
    /**
     * Read by the render methods: true makes the adapter's setData replace the list, false makes
     * addData append to it.
     */
    private boolean mIsRefresh;
    private BusCinemaFragmentBinding mBinding;

    /**
     * The name goes into the arguments rather than a field, so it is still there when the
     * framework recreates the fragment with its no-argument constructor.
     */
    public static BusCinemaFragment newInstance(String apiName) {
        BusCinemaFragment busCinemaFragment = new BusCinemaFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_MENU_NAME, apiName);
        busCinemaFragment.setArguments(bundle);

        return busCinemaFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to have been built by newInstance; without arguments, getArguments
        // returns null and this line throws.
        mApiName = getArguments().getString(KEY_MENU_NAME);

        mActivity = getActivity();

        // The adapter is made once per fragment instance in onCreate, so it outlives view
        // recreation; initView attaches it to each newly inflated list.
        mAdapter = new VideoAdapter(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.bus_cinema_fragment, container, false);
        // The view model gets this fragment as its RefreshImpl, so its reload action calls back
        // into refresh().
        BusCinemaReloadViewModel busCinemaReloadViewModel = new BusCinemaReloadViewModel(this);
        mBinding.setViewModel(busCinemaReloadViewModel);

        // Has to run after the inflate above because it reads the progress bar, swipe layout and
        // list from mBinding.
        initView();
        LogUtils.i(TAG, "onCreateView requestData ");
        requestData();
        return mBinding.getRoot();
    }

    private void initView() {

        mProgressBar = mBinding.circleProgress;

        // Only onRefresh does work: a pull gesture leads to refreshData. The other three callbacks
        // are left empty.
        mBinding.swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                LogUtils.i(TAG, "onRefresh");
                refreshData();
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

        mBinding.videoContainer.setAdapter(mAdapter);
    }



    public void refreshData() {
        mIsRefresh = true;
        requestData();
    }

    public void loadMoreData() {
        mIsRefresh = false;
        requestData();
    }

    /**
     * Sets mIsRefresh to true before every request, so the next rendered result replaces the
     * adapter data. The answer arrives later through onBizResult.
     */
    private void requestData() {
        mIsRefresh = true;
        SuperWifiService.get().requestVideosByStarsChina(mApiName, this);
    }

    private void requestDataFromDb() {
        DbBizService.get().getVideoInfoFromDb(this);
    }

    @Override
    public void onBizResult(BizResult bizResult) {

        // Id 403 is rendered with fromNet false and then triggers refreshData for a new request.
        // Id 404 is rendered with fromNet true. Any other id is ignored.
        switch (bizResult.getId()) {
            case 403: {
                renderView2(bizResult, false);
                refreshData();
                break;
            }

            case 404: {
                renderView2(bizResult, true);
                break;
            }

            default:
                break;
        }
    }


    private void renderView(BizResult bizResult, boolean fromNet) {
        RspVideos rspVideos;
        if (!bizResult.getSucceed()) {
            if (fromNet) {
                mProgressBar.setVisibility(View.GONE);
                mBinding.errMsg.setVisibility(View.VISIBLE);
                mBinding.videoContainer.setEmptyView(mBinding.errMsg);
            }
        } else {
            mProgressBar.setVisibility(View.GONE);

            rspVideos = (RspVideos) bizResult.getData();
            if (rspVideos != null) {
                if (mIsRefresh) {
                    mAdapter.setData(VideoInfo.convertListFromRsp(rspVideos.getData()));
                } else {
                    mAdapter.addData(VideoInfo.convertListFromRsp(rspVideos.getData()));
                }
            }
            mBinding.swipeRefresh.setRefreshComplete(true);

            if (fromNet) {
                DbBizService.get().saveVideoInfoToDb(rspVideos);
            }
            if (fromNet && mAdapter.isEmpty()) {
                mBinding.errMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.errMsg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The progress bar is hidden on both success and failure. A failure changes the view only when
     * fromNet is set: it shows the error text and makes it the list's empty view. On success, null
     * data leaves the adapter as it is, but the swipe refresh is still completed. For example, a
     * network result with zero videos on refresh calls setData with an empty list, isEmpty is then
     * true, and the error text becomes visible.
     */
    private void renderView2(BizResult bizResult, boolean fromNet) {
        RspVideosByStarsChina rspVideosByStarsChina = null;

        mProgressBar.setVisibility(View.GONE);
        if (!bizResult.getSucceed()) {
            if (fromNet) {
                mBinding.errMsg.setVisibility(View.VISIBLE);
                mBinding.videoContainer.setEmptyView(mBinding.errMsg);
            }
        } else {

            rspVideosByStarsChina = (RspVideosByStarsChina) bizResult.getData();
            if (rspVideosByStarsChina != null) {
                if (mIsRefresh) {
                    mAdapter.setData(VideoInfo.convertListFromRsp2(rspVideosByStarsChina));
                } else {
                    mAdapter.addData(VideoInfo.convertListFromRsp2(rspVideosByStarsChina));
                }
            }

            mBinding.swipeRefresh.setRefreshComplete(true);

            if (fromNet && mAdapter.isEmpty()) {
                mBinding.errMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.errMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    protected String getPageName() {
        return null;
    }


    /**
     * Called by the reload view model. It does nothing before onCreateView has set mBinding.
     * Otherwise it hides the error, shows the progress bar and requests a full refresh.
     */
    @Override
    public void refresh() {
        if (mBinding != null) {
            mBinding.errMsg.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            this.refreshData();
        }
    }
}
