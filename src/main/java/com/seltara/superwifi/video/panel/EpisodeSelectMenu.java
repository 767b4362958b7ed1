/*
 * Builds the episode-selection view from its own layout and keeps it detached, exposing it through
 * getRoot for a host to place. setData pushes a video's episodes into the EpisodeListAdapter.
 * setEpisode scrolls the list to a given episode, searching the episodes of the video last passed
 * to the constructor or to setData.
 */
package com.seltara.superwifi.video.panel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.video.adapter.EpisodeListAdapter;
import com.seltara.superwifi.video.model.EpisodeInfo;
import com.seltara.superwifi.video.model.VideoInfo;

/**
 * 选集菜单
 */
public class EpisodeSelectMenu {

    /** 所在的Activity */
    private Activity mActivity;
    /** 根节点元素 */
    private View mRoot;
    /** ListView的Adapter */
    private EpisodeListAdapter mListAdapter;
    /** 选集列表 */
    private ListView mListView;
    /** 选集的影片 */
    private VideoInfo mVideoInfo;

    public EpisodeSelectMenu(Activity activity, VideoInfo videoInfo) {
        this.mActivity = activity;
        this.mVideoInfo = videoInfo;

        initView();
    }

    /**
     * 初始化选集界面
     */
    public void initView() {
        // Inflated with a null parent, so the view belongs to no hierarchy until a caller adds
        // getRoot().
        mRoot = View.inflate(mActivity, R.layout.menu_episode_selection, null);
        mListAdapter = new EpisodeListAdapter(mActivity, mVideoInfo);
        mListView = (ListView) mRoot.findViewById(R.id.lv_episode);
        mListView.setAdapter(mListAdapter);
    }

    /**
     * 设置ListView数据
     *
     * @param videoInfo 视频集信息
     */
    public void setData(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
        // The video is set before the list so the adapter renders the new episodes against the
        // matching video.
        mListAdapter.setVideoInfo(videoInfo);
        mListAdapter.setData(videoInfo.getEpisodeList());
    }

    /**
     * 直接定位视频集，方法为滚动到指定集
     *
     * @param episode 要滚动到的集
     */
    public void setEpisode(EpisodeInfo episode) {
        // Searches the episode list of the latest video given. Ids are matched with
        // TextUtils.equals, and the first match wins.
        for (int i = 0; i < mVideoInfo.getEpisodeList().size(); i++) {
            if (TextUtils.equals(episode.getId(), mVideoInfo.getEpisodeList().get(i).getId())) {
                int lvIndex = i;
                // For example, a match at index 5 scrolls to 3, leaving two rows above it, while
                // matches at indexes 0 to 2 are used as they are. If nothing matches, the scroll
                // position is unchanged.
                if (lvIndex > 2) {
                    // 选中集上方保留两项
                    lvIndex -= 2;
                }
                mListView.setSelection(lvIndex);
                break;
            }
        }
    }

    public View getRoot() {
        return mRoot;
    }
}
