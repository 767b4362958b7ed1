/*
 * Adapter for video play record rows. Each row's binding and VideoHistoryItemViewModel are created
 * once, kept in the view tag and reused; each bind then renders the record at that position and
 * resizes the cover.
 */
package com.seltara.superwifi.mine.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.VideoHistoryItemBinding;
import com.seltara.superwifi.mine.viewmodel.VideoHistoryItemViewModel;
import com.seltara.superwifi.video.model.VideoRecord;

public class VideoHistoryAdapter extends AppBaseAdapter<VideoRecord> {


    public VideoHistoryAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoHistoryItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.video_history_item, parent, false);
            binding.setViewModel(new VideoHistoryItemViewModel(mActivity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (VideoHistoryItemBinding) convertView.getTag();
        }

        // Reads mDataList directly instead of getItem, so position must be within that list.
        binding.getViewModel().renderView(mDataList.get(position));
        // Runs on every bind, so the width always follows the current height.
        resizeCover(binding.cover);

        return convertView;
    }

    // 按 16:9 根据封面高度设置宽度
    private void resizeCover(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer arithmetic truncates: a height of 100 gives 1600 / 9 = 177.
        params.width = params.height * 16 / 9;
        view.setLayoutParams(params);
    }
}
