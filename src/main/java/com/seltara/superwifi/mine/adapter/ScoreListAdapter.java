/*
 * Adapter that turns score entries from RspScores into list rows. A row's binding and its
 * ScoreListViewModel are created once, stored as the view's tag and reused when the list recycles
 * the view, so each call only re-renders the item at that position.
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
import com.seltara.superwifi.databinding.ScoreDetailItemBinding;
import com.seltara.superwifi.mine.viewmodel.ScoreListViewModel;
import com.seltara.superwifi.protocol.RspScores;

public class ScoreListAdapter extends AppBaseAdapter<RspScores.DataBean> {

    public ScoreListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScoreDetailItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.score_detail_item, parent, false);
            binding.setViewModel(new ScoreListViewModel(mActivity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // Assumes every recycled view came from this adapter with its binding as the tag.
            binding = (ScoreDetailItemBinding) convertView.getTag();
        }

        binding.getViewModel().renderView(getItem(position));
        return convertView;
    }
}
