/*
 * Gives each list row an ItemAppInfoViewModel bound to the app_info_item layout, and fills it from
 * the AppInfo at that position. The binding and its view model are built once, when a row view is
 * first inflated. The binding is then kept in the view's tag, so a recycled view reuses both and
 * only gets new data through renderView. Each view model is also attached to the view's
 * attach-state changes through EventBusAttachListener.
 */
package com.seltara.superwifi.download.adapter;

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
import com.seltara.superwifi.download.model.AppInfo;
import com.seltara.superwifi.download.viewmodel.ItemAppInfoViewModel;

public class AppInfoListAdapter extends AppBaseAdapter<AppInfo> {
    /**
     * Handed unchanged to every row's view model. It stays 0 when the one-argument constructor is
     * used.
     */
    private int mPosition;

    public AppInfoListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    public AppInfoListAdapter(@NonNull Activity activity, int position) {
        super(activity);
        mPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppInfoItemBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                    R.layout.app_info_item, parent, false);
            // A new view model is made only for a freshly inflated row, so all rows share this
            // adapter's mPosition, not their own list index.
            final ItemAppInfoViewModel viewModel = new ItemAppInfoViewModel(mActivity, mPosition);
            binding.setViewModel(viewModel);
            convertView = binding.getRoot();
            convertView.addOnAttachStateChangeListener(new EventBusAttachListener(viewModel));
            convertView.setTag(binding);
        } else {
            // The tag always holds the AppInfoItemBinding stored by the inflate branch, so this
            // cast relies on views coming only from this adapter.
            binding = (AppInfoItemBinding) convertView.getTag();
        }
        // Runs on both new and recycled rows, so a reused view model replaces whatever item it
        // showed before.
        binding.getViewModel().renderView(getItem(position));

        return convertView;
    }
}
