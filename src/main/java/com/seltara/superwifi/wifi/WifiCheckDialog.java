/*
 * Non-cancelable dialog that lists scanned networks from CustomWifiManager. Each network appears
 * as a row of a WifiInfoAdapter, and a WifiCheckViewModel fills the title and button text from
 * string resources. The adapter is exposed through getAdapter.
 */
package com.seltara.superwifi.wifi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.WifiCheckDialogBinding;
import com.seltara.superwifi.wifi.adapter.WifiInfoAdapter;
import com.seltara.superwifi.wifi.viewmodel.WifiCheckViewModel;

public class WifiCheckDialog extends DialogFragment {
    private WifiInfoAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateDialog, so the adapter exists when the
        // layout binds it.
        mAdapter = new WifiInfoAdapter(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        WifiCheckDialogBinding dataBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.wifi_check_dialog, null, false);
        dataBinding.wifiContainer.setAdapter(mAdapter);
        // The list is read once, when the dialog is built.
        mAdapter.setData(CustomWifiManager.getInstance().getWifiList());
        WifiCheckViewModel viewModel = new WifiCheckViewModel(this);
        dataBinding.setViewModel(viewModel);
        viewModel.renderView(ResourceUtils.getString(R.string.wifi_verify_get), ResourceUtils.getString(R.string.close));
        builder.setView(dataBinding.getRoot());
        return builder.create();
    }

    public WifiInfoAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set after super.onStart, by which point the fragment has already applied its own
            // cancelable flag to the dialog, so the back key cannot dismiss it.
            dialog.setCancelable(false);
        }
    }
}
