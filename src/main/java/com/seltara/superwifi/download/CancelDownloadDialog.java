package com.seltara.superwifi.download;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.CancelDownloadDialogBinding;
import com.seltara.superwifi.download.viewmodel.CancelDownloadViewModel;

/**
 * Asks whether to cancel a download. The app id comes as the tag given when showing.
 */
public class CancelDownloadDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        CancelDownloadDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.cancel_download_dialog, null, false);

        CancelDownloadViewModel viewModel = new CancelDownloadViewModel(this);
        // Rendered before binding, because the listeners are plain fields the binding reads once.
        viewModel.renderView(getTag());
        binding.setViewModel(viewModel);
        builder.setView(binding.getRoot());
        return builder.create();
    }
}
