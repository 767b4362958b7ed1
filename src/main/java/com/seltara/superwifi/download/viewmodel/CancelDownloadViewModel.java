/*
 * Backs a two-button confirmation dialog for cancelling a download. renderView fills the
 * observable title, content and button texts from string resources and shows the double-button
 * layout. It also creates both click listeners. Confirm builds an AppInfo carrying only the given
 * id, passes it to DownloadManager.delete, then dismisses the dialog, while cancel only dismisses
 * it. Until renderView runs, the text fields are empty and both listener getters return null.
 */
package com.seltara.superwifi.download.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.CancelDownloadDialog;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.download.model.AppInfo;

public class CancelDownloadViewModel {
    private CancelDownloadDialog mFragment;
    protected ObservableField<String> mTitle = new ObservableField<>();
    protected ObservableField<String> mContent = new ObservableField<>();
    protected ObservableField<String> mConfirmText = new ObservableField<>();
    protected ObservableField<String> mCancelText = new ObservableField<>();
    /**
     * Defaults already match the two-button layout that renderView sets again.
     */
    protected ObservableField<Integer> mSingleVisibility = new ObservableField<>(View.GONE);
    protected ObservableField<Integer> mDoubleVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * Assigned only inside renderView, so the binding must read them after that call.
     */
    private View.OnClickListener mConfirmListener;
    private View.OnClickListener mCancelListener;

    public CancelDownloadViewModel(CancelDownloadDialog fragment) {
        mFragment = fragment;
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableField<String> getConfirmText() {
        return mConfirmText;
    }

    public ObservableField<String> getCancelText() {
        return mCancelText;
    }

    public ObservableField<String> getContent() {
        return mContent;
    }

    public ObservableField<Integer> getSingleVisibility() {
        return mSingleVisibility;
    }

    public ObservableField<Integer> getDoubleVisibility() {
        return mDoubleVisibility;
    }

    public View.OnClickListener getConfirmListener() {
        return mConfirmListener;
    }

    public View.OnClickListener getCancelListener() {
        return mCancelListener;
    }

    public void renderView(String id) {
        mTitle.set(ResourceUtils.getString(R.string.hint));
        mContent.set(ResourceUtils.getString(R.string.cancel_downloading_tips));
        mConfirmText.set(ResourceUtils.getString(R.string.confirm));
        mCancelText.set(ResourceUtils.getString(R.string.cancel));
        // Resets the layout on each call, even if the fields were changed since the last render.
        mDoubleVisibility.set(View.VISIBLE);
        mSingleVisibility.set(View.GONE);
        mConfirmListener = view -> {
            // Only the id is set; every other AppInfo field keeps its default before delete
            // receives it.
            final AppInfo appInfo = new AppInfo();
            appInfo.setId(id);
            DownloadManager.getInstance().delete(appInfo);
            // Dismissal follows the delete request, so the dialog closes only after delete
            // returns.
            mFragment.dismiss();
        };
        // Closes the dialog without calling DownloadManager, leaving the download as it was.
        mCancelListener = view -> {
            mFragment.dismiss();
        };
    }
}
