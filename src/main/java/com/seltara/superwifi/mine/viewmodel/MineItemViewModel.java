/*
 * Holds one menu row's title and the MineItem it stands for, and forwards clicks with that
 * MineItem to a single listener.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.databinding.ObservableField;

import com.seltara.superwifi.mine.MineItem;

/**
 * 描述:我的界面item
 **/
public class MineItemViewModel {
    protected ObservableField<String> mTitle = new ObservableField<String>();
    protected OnItemClickListener mOnItemClickListener;
    protected MineItem mData;

    public MineItemViewModel() {}

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    /**
     * Null data is ignored, which leaves the earlier title and item intact.
     */
    public void renderView(MineItem data) {
        if (data != null) {
            mData = data;
            mTitle.set(mData.getTitle());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(MineItem data);
    }

    /**
     * Does nothing when no listener is set; if renderView never received non-null data, the
     * listener receives null.
     */
    public void clickItem()
    {
        if (mOnItemClickListener != null)
        {
            mOnItemClickListener.onItemClick(mData);
        }
    }
}
