/*
 * List adapter that shows VideoInfo items with video_item views bound to a VideoItemViewModel, and
 * reuses rows by storing the binding as the view's tag. For StreamInfo items it evicts the item's
 * image from Fresco's cache at most about once a minute per URL. It tracks this in a map from URL
 * to the last eviction time. Every cover is resized to a fixed 16:9 box derived from the screen
 * width.
 */
package com.seltara.superwifi.recommend.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.seltara.apptemplate.component.utils.DisplayMetricsUtil;
import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.VideoItemBinding;
import com.seltara.superwifi.recommend.viewmodel.VideoItemViewModel;
import com.seltara.superwifi.video.model.StreamInfo;
import com.seltara.superwifi.video.model.VideoInfo;

import java.util.HashMap;
import java.util.List;

public class VideoAdapter extends AppBaseAdapter<VideoInfo> {

    private static final String TAG = "VideoAdapter";
    /**
     * Maps an image URL to the System.currentTimeMillis() of its last eviction; entries are added
     * but never removed here.
     */
    private HashMap<String, Long> mClearImageCacheTime;

    /**
     * Measured in seconds, because processCache divides the elapsed milliseconds by 1000 before
     * comparing.
     */
    private static final int INTERVAL = 60;

    public VideoAdapter(@NonNull Activity context) {
        super(context);
        mClearImageCacheTime = new HashMap<>();
    }

    public VideoAdapter(Activity context, List<VideoInfo> infoList) {
        super(context);
        mClearImageCacheTime = new HashMap<>();
        setData(infoList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.video_item, null, false);
            VideoItemViewModel viewModel = new VideoItemViewModel(mActivity);
            binding.setViewModel(viewModel);
            convertView = binding.getRoot();
            // The binding is kept as the tag so the reuse branch can recover it without inflating
            // again.
            convertView.setTag(binding);
        } else {
            binding = (VideoItemBinding) convertView.getTag();
        }
        VideoInfo data = getItem(position);
        // Runs before rendering, so any eviction happens before the item is drawn.
        processCache(data);
        binding.getViewModel().renderView(data);
        resizeCover(binding.cover);
        return convertView;
    }

    private void processCache(VideoInfo data) {
        if (data instanceof StreamInfo) {
            Long lastTime = mClearImageCacheTime.get(data.getImage());
            // A URL seen for the first time counts as last cleared at time 0, so its elapsed time
            // is huge and it is evicted at once.
            if (lastTime == null) {
                lastTime = 0L;
            }
            // Integer division truncates: 60999 ms gives 60, which is not greater than 60, so
            // eviction needs at least 61000 ms to pass.
            if ((System.currentTimeMillis() - lastTime) / 1000 > INTERVAL) {
                clearCache(data.getImage());
                mClearImageCacheTime.put(data.getImage(), System.currentTimeMillis());
            }
        }
    }

    private void clearCache(String url) {
        if (!TextUtils.isEmpty(url)) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imagePipeline.evictFromCache(Uri.parse(url));
            LogUtils.i(TAG, "clearCache url = " + url);
        }
    }

    /**
     * Computed once, when the class is initialised. Example: a 1080 px screen with dip2px(5) = 15
     * gives (1080 - 45) / 2 = 517 px.
     */
    private static final int COVER_SIZE = (DisplayMetricsUtil.getScreenWidth() - 3 * DisplayMetricsUtil.dip2px(5.0F)) / 2;

    private void resizeCover(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = COVER_SIZE;
        // Integer math: 517 * 9 / 16 = 4653 / 16 = 290 px.
        params.height = COVER_SIZE * 9 / 16 ;
        view.setLayoutParams(params);
    }

}
