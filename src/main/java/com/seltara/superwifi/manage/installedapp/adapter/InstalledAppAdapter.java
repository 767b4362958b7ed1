/*
 * Backs a list of installed apps. The constructor takes the shared list that InstalledAppData
 * fills, and each row gets a data-bound view whose InstalledAppItemViewModel renders one entry.
 * mDataList is the same static list object that later reloads clear and refill, so a
 * notifyDataSetChanged call is enough to show new contents.
 */
package com.seltara.superwifi.manage.installedapp.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.InstalledAppItemBinding;
import com.seltara.superwifi.manage.installedapp.model.InstalledAppData;
import com.seltara.superwifi.manage.installedapp.viewmodel.InstalledAppItemViewModel;

public class InstalledAppAdapter extends AppBaseAdapter {

    private Activity mActivity;
    public InstalledAppAdapter(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
        // Fills the static list now, so building this adapter queries the package manager once.
        mDataList = InstalledAppData.getInstalledAppDataList(mActivity);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getInstalledAppItemView(view, (InstalledAppData) getItem(position), parent);
    }

    public View getInstalledAppItemView(View convertView, InstalledAppData data, ViewGroup parent) {
        InstalledAppItemBinding binding;
        // A recycled view is reused only when its tag holds this binding type. Anything else gets
        // a freshly inflated row, with its own view model and the binding stored in the tag.
        if (convertView == null || !(convertView.getTag() instanceof InstalledAppItemBinding)) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.installed_app_item, parent, false);
            binding.setViewModel(new InstalledAppItemViewModel(mActivity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (InstalledAppItemBinding) convertView.getTag();
        }

        binding.getViewModel().renderView(data);
        return convertView;
    }
}
