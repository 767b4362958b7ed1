/*
 * Shows AppInfo records from the inherited mDataList, each row bound to a
 * PackageRecordListItemViewModel. Any non-null convertView is treated as a row this adapter made,
 * with its binding in the tag. New rows get their own view model, and every getView call renders
 * the entry at that position again, refreshing its label and listeners.
 */
package com.seltara.superwifi.manage.packagerecord.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.ItemPackageRecordListviewBinding;
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.manage.packagerecord.viewmodel.PackageRecordListItemViewModel;

public class PackageRecordListAdapter extends AppBaseAdapter<AppInfo> {
    public PackageRecordListAdapter(@NonNull Activity activity) {
        super(activity);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPackageRecordListviewBinding binding;
        if (convertView == null) {
            binding =
                    DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.item_package_record_listview, parent, false);
            binding.setViewModel(new PackageRecordListItemViewModel(mActivity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPackageRecordListviewBinding)convertView.getTag();
        }
        // Rendering on every call matters for recycled rows, which still hold the previous entry's
        // values.
        binding.getViewModel().renderView(mDataList.get(position));
        return convertView;
    }
}
