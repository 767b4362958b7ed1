/*
 * Builds each row of the episode-selection list with data binding. A row's layout and its
 * ItemEpisodeInfoViewModel are created once, kept in the row view's tag, and rendered again for
 * whichever episode the ListView recycles the row into. The video given to the constructor or to
 * setVideoInfo is passed to every render along with the episode.
 */
package com.seltara.superwifi.video.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.EventBusAttachListener;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.EpisodeInfoItemBinding;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;
import com.seltara.superwifi.video.viewmodel.ItemEpisodeInfoViewModel;

/**
 * 选集界面列表适配器
 */
public class EpisodeListAdapter extends AppBaseAdapter<EpisodeInfo> {

    /** 视频信息 */
    private VideoInfo mVideoInfo;

    public EpisodeListAdapter(@NonNull Activity activity, VideoInfo videoInfo) {
        super(activity);
        mVideoInfo = videoInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpisodeInfoItemBinding binding = null;
        // Only a fresh row is inflated and given a new view model and attach listener. Recycled
        // rows reuse the binding stored in their tag, so the tag must remain that binding for the
        // cast below to work.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.episode_info_item, parent, false);
            ItemEpisodeInfoViewModel episodeInfoViewModel = new ItemEpisodeInfoViewModel(mActivity);
            binding.setViewModel(episodeInfoViewModel);
            convertView = binding.getRoot();
            convertView.addOnAttachStateChangeListener(new EventBusAttachListener(episodeInfoViewModel));
            convertView.setTag(binding);
        } else {
            binding = (EpisodeInfoItemBinding) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so the view model always shows the current
        // position's episode together with the latest video.
        binding.getViewModel().renderView(getItem(position), mVideoInfo);
        return convertView;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.mVideoInfo = videoInfo;
    }
}
