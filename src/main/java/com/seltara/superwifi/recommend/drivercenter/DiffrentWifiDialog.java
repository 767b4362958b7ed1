package com.seltara.superwifi.recommend.drivercenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.DiffrentWifiDialogBinding;
import com.seltara.superwifi.recommend.drivercenter.viewmodel.DiffentWifiDialogViewModel;
import com.seltara.superwifi.trip.TripManager;

/**
 * Tells the driver that the connected bus Wi-Fi belongs to another plate, with a way to the Wi-Fi
 * settings. The plate is the current trip's.
 */
public class DiffrentWifiDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DiffrentWifiDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.diffrent_wifi_dialog, null, false);

        DiffentWifiDialogViewModel viewModel = new DiffentWifiDialogViewModel(getActivity());
        binding.setViewModel(viewModel);
        viewModel.renderView(TripManager.get().getTrip().getPlateNumber());
        builder.setView(binding.getRoot());
        return builder.create();
    }
}
