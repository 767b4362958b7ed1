/*
 * Holds the observable title and visibility for one record-list divider row. renderView copies
 * them from a RecordItem, and a binding layout reads them through the getters.
 */
package com.seltara.superwifi.manage.downloadrecord.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.seltara.superwifi.manage.downloadrecord.model.RecordItem;

public class ItemDividerViewModel {
    private RecordItem mData;
    private ObservableField<String> mTitle = new ObservableField<>();
    /**
     * Holds a View visibility constant such as View.VISIBLE or View.GONE. It stays null until
     * renderView runs with a non-null item.
     */
    private ObservableField<Integer> mContentVisibility = new ObservableField<>();
    private Activity mActivity;

    public ItemDividerViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle.set(title);
    }

    public ObservableField<Integer> getContentVisibility() {
        return mContentVisibility;
    }

    public void setContentVisibility(int visibility) {
        mContentVisibility.set(visibility);
    }

    /**
     * A null item is ignored, so a reused view model keeps what it showed before. The content part
     * is shown only when the item reports no content: isHasContent() false gives VISIBLE, and true
     * gives GONE.
     */
    public void renderView(RecordItem data) {
        if (data != null) {
            mData = data;

            setTitle(mData.getTitle());
            if (!mData.isHasContent()) {
                setContentVisibility(View.VISIBLE);
            } else {
                setContentVisibility(View.GONE);
            }
        }
    }
}
