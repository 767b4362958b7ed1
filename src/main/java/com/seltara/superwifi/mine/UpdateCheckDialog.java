/*
 * Shows the app's update prompt as a dialog the user cannot cancel. onCreate captures an
 * UpdateCheckInfo from the current ApiConfig. onCreateDialog binds it through an
 * UpdateCheckViewModel into an inflated layout, and onStart turns off cancelling once the dialog
 * exists.
 */
package com.seltara.superwifi.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.seltara.superwifi.R;
import com.seltara.superwifi.application.ApiConfig;
import com.seltara.superwifi.databinding.UpdateCheckDialogBinding;
import com.seltara.superwifi.mine.model.UpdateCheckInfo;
import com.seltara.superwifi.mine.viewmodel.UpdateCheckViewModel;

public class UpdateCheckDialog extends DialogFragment {
    private static final String DOWNLOAD_FILE_NAME  = "SuperWifi.apk";   // 下载文件名

    /**
     * Tags to show the dialog with; onCreateDialog hands getTag() to the view model, so the chosen
     * tag reaches renderView.
     */
    public static final    String DIALOG_MINE       = "dialog_mine";
    public static final    String DIALOG_MAINPAGE   = "dialog_mainpage";


    private UpdateCheckInfo mUpdateCheckInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment creation, so the dialog reflects the config held at that moment.
        mUpdateCheckInfo = new UpdateCheckInfo(ApiConfig.get());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        UpdateCheckDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.update_check_dialog, null, false);

        UpdateCheckViewModel updateCheckViewModel = new UpdateCheckViewModel(this);
        binding.setViewModel(updateCheckViewModel);

        updateCheckViewModel.renderView(mUpdateCheckInfo, getTag());
        builder.setView(binding.getRoot());

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 取消dialog消失事件
            dialog.setCancelable(false);
        }
    }
}
