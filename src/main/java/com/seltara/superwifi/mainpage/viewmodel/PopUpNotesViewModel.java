/*
 * Backs a dismissible dialog that shows a web address: renderView stores a URL (or, with no
 * argument, a built-in local instruction address) in an observable field, and onClick dismisses
 * the owning dialog.
 */
package com.seltara.superwifi.mainpage.viewmodel;

import android.app.DialogFragment;
import android.databinding.ObservableField;

import com.seltara.superwifi.application.Constants;

public class PopUpNotesViewModel {

    private DialogFragment mFragment;

    private ObservableField<String> mUrl = new ObservableField();

    public PopUpNotesViewModel(DialogFragment fragment) {
        mFragment = fragment;
    }

    public ObservableField<String> getUrl() {
        return mUrl;
    }

    public void onClick() {
        mFragment.dismiss();
    }

    public void renderView(String url) {
        mUrl.set(url);
    }

    public void renderView() {
        renderView(Constants.Url.SAFE_INSTRUCTION_LOCAL);
    }
}
