/*
 * Shows the live channel list: onCreateView binds the layout, sets up the list adapter and
 * pull-to-refresh, initialises the Thinko environment and requests channels. Pull-to-refresh and
 * the reload view model's refresh both lead to requestData, which fetches again through
 * mChannelsOnChangeListener. That callback hides the progress bar, converts each DChannel to a
 * StreamInfo for VideoAdapter and ends the refresh animation, so initView must run before any
 * request.
 */
package com.seltara.superwifi.stream;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.seltara.superwifi.R;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.databinding.BusCinemaFragmentBinding;
import com.seltara.superwifi.recommend.adapter.VideoAdapter;
import com.seltara.superwifi.recommend.viewmodel.BusCinemaReloadViewModel;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.video.model.StreamInfo;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.widget.SuperSwipeRefreshLayout;
import com.starschina.media.ThinkoEnvironment;
import com.starschina.types.DChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StreamListFragment extends BaseFragment implements BusCinemaReloadViewModel.RefreshImpl{

    private static final String TAG = "StreamListFragment";

    private BusCinemaFragmentBinding mBinding;

    private VideoAdapter mAdapter;

    private ProgressBar mProgressBar;

    /**
     * Receives the channel array; Arrays.asList wraps it as a fixed-size list before convert
     * copies out the non-null entries.
     */
    ThinkoEnvironment.OnGetChannelsListener mChannelsOnChangeListener = new ThinkoEnvironment.OnGetChannelsListener() {
        @Override
        public void getChannelList(DChannel[] channellist) {
            mProgressBar.setVisibility(View.GONE);
            mAdapter.setData(convert(Arrays.asList(channellist)));
            mBinding.swipeRefresh.setRefreshComplete();
        }
    };

    public static StreamListFragment newInstance() {
        Bundle args = new Bundle();
        StreamListFragment fragment = new StreamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bus_cinema_fragment, container, false);
        BusCinemaReloadViewModel viewModel = new BusCinemaReloadViewModel(this);
        mBinding.setViewModel(viewModel);
        // Runs before requestData because the channel callback uses mProgressBar and mAdapter.
        initView();
        // thinko初始化
        try{
            // An IllegalArgumentException from setUp is only logged, and the channel request below
            // is still made.
            ThinkoEnvironment.setUp(SuperWifiApplication.get());
        } catch (IllegalArgumentException e){
            Log.e(TAG, "initThinko exception = " + e.getMessage());
        }
        requestData();
        return mBinding.getRoot();
    }




    private void initView() {
        mProgressBar = mBinding.circleProgress;

        // 下拉刷新监听
        mBinding.swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {


            @Override
            public void onRefresh() {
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

        mAdapter = new VideoAdapter(getActivity());
        mBinding.videoContainer.setAdapter(mAdapter);
    }

    public void refreshData(){
        requestData();
    }

    private void requestData(){
        getChannenllist();
    }



    @Override
    protected void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getPageName() {
        return "STREAM";
    }

    @Override
    public void refresh() {
        requestData();
    }

    public void getChannenllist(){
        ThinkoEnvironment.getChannelList(mChannelsOnChangeListener);
    }


    /**
     * Builds a new list: a null or empty input, as judged by AppUtils.isCollectionEmpty, yields an
     * empty list, and null elements are skipped, so three channels with one null give two
     * StreamInfo items.
     */
    private List<VideoInfo> convert(List<DChannel> dChannels){
        ArrayList<VideoInfo> videoInfos = new ArrayList<>();
        if(!AppUtils.isCollectionEmpty(dChannels)){
            for(DChannel item : dChannels){
                if(null != item){
                    videoInfos.add(new StreamInfo(item));
                }
            }
        }
        return videoInfos;
    }

}
