/*
 * Renders each ScanResult as a list row bound to its own WifiInfoItemViewModel, reusing recycled
 * views through the binding kept in each view's tag.
 */
package com.seltara.superwifi.wifi.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.superwifi.R;
import com.seltara.superwifi.common.EventBusAttachListener;
import com.seltara.superwifi.common.AppBaseAdapter;
import com.seltara.superwifi.databinding.WifiInfoItemBinding;
import com.seltara.superwifi.wifi.viewmodel.WifiInfoItemViewModel;

public class WifiInfoAdapter extends AppBaseAdapter<ScanResult> {

    public WifiInfoAdapter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WifiInfoItemBinding dataBinding;
        // Only newly inflated rows get a view model, so one view model serves every position its
        // row is recycled into.
        if (view == null) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.wifi_info_item, viewGroup, false);
            final WifiInfoItemViewModel viewModel = new WifiInfoItemViewModel(mActivity);
            dataBinding.setViewModel(viewModel);
            view = dataBinding.getRoot();
            // Ties the view model's EventBus subscription to this row view's window attachment.
            view.addOnAttachStateChangeListener(new EventBusAttachListener(viewModel));
            view.setTag(dataBinding);
        } else {
            dataBinding = (WifiInfoItemBinding) view.getTag();
        }
        // Re-rendering also resets the row's connection state, so a recycled row does not keep the
        // previous network's status text.
        dataBinding.getViewModel().renderView(mDataList.get(i));
        return view;
    }
}
