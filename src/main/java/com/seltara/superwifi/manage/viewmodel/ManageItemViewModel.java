/*
 * Holds observable title and subtitle texts for one managed item row and copies them from a
 * ManageItem in renderView. It forwards a click on the row to a single registered listener,
 * passing along the item rendered last.
 */
package com.seltara.superwifi.manage.viewmodel;

import android.databinding.ObservableField;

import com.seltara.superwifi.manage.model.ManageItem;

public class ManageItemViewModel {

    private ObservableField<String> mTitle = new ObservableField<>();
    private ObservableField<String> mSubTitle = new ObservableField<>();

    private ManageItem mData;

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableField<String> getSubTitle() {
        return mSubTitle;
    }

    /**
     * A null argument is ignored, so the previous item and its texts stay in place.
     */
    public void renderView(ManageItem manageItemData) {
        if (manageItemData != null) {
            mData = manageItemData;
            mTitle.set(mData.getTitle());
            mSubTitle.set(mData.getSubTitle());
        }
    }

    public interface OnItemClickListener {

        void onItemClick(ManageItem itemData);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Does nothing when no listener is set; if renderView has never received a non-null item, the
     * listener gets null.
     */
    public void clickItem() {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mData);
        }
    }
}
