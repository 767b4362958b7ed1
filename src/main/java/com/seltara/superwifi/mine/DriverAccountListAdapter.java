/*
 * Shows each DriverAccountInfo as a data-bound list row. It recycles row views by keeping each
 * row's binding in the view's tag.
 */
package com.seltara.superwifi.mine;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.DriverAccountListItemBinding;
import com.seltara.superwifi.mine.viewmodel.DriverAccountListItemViewModel;
import com.seltara.superwifi.model.DriverAccountInfo;

public class DriverAccountListAdapter extends AppBaseAdapter<DriverAccountInfo> {


    public DriverAccountListAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DriverAccountListItemBinding binding = null;
        // A new row gets its binding and its DriverAccountListItemViewModel only once. The binding
        // is stored as the view tag so a recycled convertView reuses both.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.driver_account_list_item, parent,
                    false);
            binding.setViewModel(new DriverAccountListItemViewModel(mActivity));

            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (DriverAccountListItemBinding) convertView.getTag();
        }

        // Runs for fresh and recycled rows alike, so a reused row is always re-rendered with the
        // item at its current position instead of keeping stale content.
        binding.getViewModel().renderView(getItem(position));

        return convertView;
    }


}
