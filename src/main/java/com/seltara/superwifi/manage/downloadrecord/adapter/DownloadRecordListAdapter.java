/*
 * Renders the flat RecordItem list as two kinds of rows: app rows bound to an ItemAppInfoViewModel
 * in download mode, and divider rows bound to an ItemDividerViewModel. getView picks the kind from
 * the item's type. Each builder reuses a recycled view only when the view's tag holds the matching
 * binding class; otherwise it inflates a fresh row and stores the row's binding in the tag.
 */
package com.seltara.superwifi.manage.downloadrecord.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.EventBusAttachListener;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.AppInfoItemBinding;
import com.seltara.superwifi.databinding.ItemDownloadDividerBinding;
import com.seltara.superwifi.download.viewmodel.ItemAppInfoViewModel;
import com.seltara.superwifi.manage.downloadrecord.model.RecordItem;
import com.seltara.superwifi.manage.downloadrecord.viewmodel.ItemDividerViewModel;

public class DownloadRecordListAdapter extends AppBaseAdapter<RecordItem> {

    public DownloadRecordListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    public int getItemType(int position) {
        RecordItem recordItem = getItem(position);
        return recordItem.getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemType(position);
        // Any type other than TYPE_APP, including the default 0 of an unset RecordItem, is drawn
        // as a divider.
        return type == RecordItem.TYPE_APP ? getAppItemView(position, convertView, parent)
                : getDividerItemView(position, convertView, parent);
    }

    public View getAppItemView(int position, View convertView, ViewGroup parent) {
        AppInfoItemBinding binding;

        // A recycled view can belong to the other row kind, so it is reused only when its tag is
        // an AppInfoItemBinding; a divider view falls through to a fresh inflate.
        if (convertView != null && convertView.getTag() instanceof AppInfoItemBinding) {
            binding = (AppInfoItemBinding) convertView.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.app_info_item, parent, false);
            ItemAppInfoViewModel viewModel = new ItemAppInfoViewModel(mActivity, ItemAppInfoViewModel.POSITION_DOWNLOAD);
            binding.setViewModel(viewModel);
            convertView = binding.getRoot();
            // Added once per inflated row, so reusing the row does not stack listeners on it.
            convertView.addOnAttachStateChangeListener(new EventBusAttachListener(viewModel));
            convertView.setTag(binding);
        }
        // Runs for new and reused rows alike, rebinding the row to the AppInfo at this position.
        binding.getViewModel().renderView(mDataList.get(position).getAppInfo());

        return convertView;
    }

    public View getDividerItemView(int position, View convertView, ViewGroup parent) {
        ItemDownloadDividerBinding binding;

        if (convertView != null && convertView.getTag() instanceof ItemDownloadDividerBinding) {
            binding = (ItemDownloadDividerBinding) convertView.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.item_download_divider, parent, false);
            ItemDividerViewModel viewModel = new ItemDividerViewModel(mActivity);
            binding.setViewModel(viewModel);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        // The divider model gets the whole RecordItem, including its title and hasContent flag,
        // rather than an AppInfo.
        binding.getViewModel().renderView(mDataList.get(position));

        return convertView;
    }


}
