/*
 * Shows the riding notes in a dialog whose content is a data-bound layout. A view model built with
 * this fragment is bound and rendered, and only then is the root view put into an AlertDialog.
 * onStart turns off cancelling on that dialog each time the fragment starts.
 */
package com.seltara.superwifi.mainpage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.PopupNotesFragmentBinding;
import com.seltara.superwifi.mainpage.viewmodel.PopUpNotesViewModel;

/**
 * Riding notes, closed only by the confirm button.
 */
public class PopUpDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        PopupNotesFragmentBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.popup_notes_fragment, null, false);

        // The view model is given this fragment; renderView runs before the view reaches the
        // builder, so the content is filled when the dialog first shows.
        PopUpNotesViewModel viewModel = new PopUpNotesViewModel(this);
        binding.setViewModel(viewModel);
        viewModel.renderView();
        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog.
        if (dialog != null) {
            // Set in onStart rather than on the builder, since a DialogFragment applies its own
            // cancelable flag to the dialog after onCreateDialog returns.
            dialog.setCancelable(false);
        }
    }
}
