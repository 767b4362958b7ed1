package com.seltara.superwifi.common;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over mDataList. setData keeps the given list itself (no copy), so a caller
 * that refills that list later only has to call notifyDataSetChanged.
 */
public abstract class AppBaseAdapter<T> extends BaseAdapter {

    protected Activity mActivity;

    protected List<T> mDataList = new ArrayList<>();

    public AppBaseAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows the given list, which may be null for an empty one.
     */
    public void setData(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and shows the result.
     */
    public void addData(List<T> dataList) {
        if (dataList != null) {
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
