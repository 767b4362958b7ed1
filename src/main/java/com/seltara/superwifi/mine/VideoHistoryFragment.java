/*
 * Lists locally stored video play records. Each view creation and each resume asks DbBizService
 * for all records, and a result with id 402 goes to renderView. When more than HISTORY_SIZE
 * records come back, the first twenty are copied into videoRecordsStorage and all records are
 * deleted. A result with id 408 then writes that copy back. While a confirmed Wi-Fi is present,
 * only car records are shown.
 */
package com.seltara.superwifi.mine;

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
import com.seltara.superwifi.databinding.VideoHistoryFragmentBinding;
import com.seltara.superwifi.db.DbBizService;
import com.seltara.superwifi.mine.adapter.VideoHistoryAdapter;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.video.model.VideoRecord;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryFragment extends BaseFragment implements BizCallback {
    /**
     * Upper bound on records kept and shown; 25 stored records would be cut to the first 20.
     */
    private static final int HISTORY_SIZE       = 20;       // 保存的最大记录数目

    private VideoHistoryFragmentBinding mBinding;
    private VideoHistoryAdapter         mAdapter;
    private Activity                    mActivity;

    /**
     * Holds a copy rather than the subList view, so the car-only removals in renderView, which go
     * through to the backing list, do not change what gets saved.
     */
    private List<VideoRecord> videoRecordsStorage;      // 本地记录过多时，暂存要保留的前 HISTORY_SIZE 条记录，清空后重新写入

    public static VideoHistoryFragment newInstance() {
        Bundle args = new Bundle();
        VideoHistoryFragment fragment = new VideoHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // Made in onCreate so the same adapter survives view recreation; initView binds it to each
        // new list view.
        mAdapter = new VideoHistoryAdapter(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.video_history_fragment, container, false);
        initToolBar();
        initView();
        // Also runs in onResume, so the first display queries the database twice.
        requestData();
        return attachToSwipeBack(mBinding.getRoot());
    }

    private void initToolBar() {
        ToolBarPanel toolbar = new ToolBarPanel(mActivity, mBinding.toolbarLayout);
        toolbar.setMidTitle(ResourceUtils.getString(R.string.play_record));
    }

    private void initView() {
        mBinding.videoContainer.setAdapter(mAdapter);
    }

    private void requestData() {
        DbBizService.get().getAllVideoRecordFromDb(this);
    }

    @Override
    public void onBizResult(BizResult bizResult) {
        switch (bizResult.getId()) {
            case 402 :
                renderView(bizResult);
                break;
            case 408 :
                DbBizService.get().saveVideoRecordList(videoRecordsStorage);
                break;
            default:
                break;
        }
    }

    private void renderView(BizResult bizResult) {
        // The empty-state view starts visible and is hidden only for a non-empty list; on failure
        // or null data it stays shown and the adapter keeps its old rows.
        mBinding.nothing.setVisibility(View.VISIBLE);
        if (bizResult.getSucceed()) {
            List<VideoRecord> videoRecords = (ArrayList) bizResult.getData();
            if (videoRecords != null) {
                if (videoRecords.size() > HISTORY_SIZE) {
                    videoRecords = videoRecords.subList(0, HISTORY_SIZE);
                    videoRecordsStorage = new ArrayList<>(videoRecords);
                    DbBizService.get().deleteAllVideoRecord(this);
                }

                if (ConfirmWifiCheck.get().hasConfirmWifi()) {
                    for (int i = 0; i < videoRecords.size(); i++) {
                        if (!videoRecords.get(i).getIsCarRecord()) {
                            // Stepping i back after a removal rechecks the slot the next record
                            // shifted into; for [car, other, other] this removes both others
                            // rather than skipping the second.
                            videoRecords.remove(i);
                            i--;
                        }
                    }
                }

                if (videoRecords.size() != 0) {
                    mBinding.nothing.setVisibility(View.GONE);
                }
                mAdapter.setData(videoRecords);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    protected String getPageName() {
        return "VIDEO_RECORD";
    }
}
