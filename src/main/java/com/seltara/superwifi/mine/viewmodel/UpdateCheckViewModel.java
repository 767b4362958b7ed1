/*
 * Backs the data binding of the update-check dialog. renderView copies an UpdateCheckInfo into
 * observable fields for the title, the tips, the button labels and which button layout is visible,
 * and it builds the confirm and cancel click listeners. When an update is forced, confirm starts
 * the download and both buttons finish the host activity. Otherwise confirm downloads only if an
 * upgrade is needed, cancel stores a later date for the next prompt, and both dismiss the dialog.
 * The listener getters return null until renderView has run.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.download.DownloadManager;
import com.seltara.superwifi.mine.UpdateCheckDialog;
import com.seltara.superwifi.mine.model.UpdateCheckInfo;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.wifi.event.PopupNoticeEvent;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UpdateCheckViewModel {
    protected ObservableField<String> mTitleString = new ObservableField<>();
    protected ObservableField<String> mUpdateTips = new ObservableField<>();
    protected ObservableField<String> mConfirmText = new ObservableField<>();
    protected ObservableField<String> mCancelText = new ObservableField<>();
    /**
     * Until renderView picks a layout, the two-button layout shows and the single-button layout is
     * hidden.
     */
    protected ObservableField<Integer> mSingleVisibility = new ObservableField<>(View.GONE);
    protected ObservableField<Integer> mDoubleVisibility = new ObservableField<>(View.VISIBLE);
    private UpdateCheckDialog mFragment;
    private UpdateCheckInfo mInfo;
    private View.OnClickListener mConfirmListener;
    private View.OnClickListener mCancelListener;
    private String mTag;


    public UpdateCheckViewModel(UpdateCheckDialog fragment) {
        this.mFragment = fragment;
    }

    public ObservableField<String> getTitleString() {
        return mTitleString;
    }

    public ObservableField<String> getConfirmText() {
        return mConfirmText;
    }

    public ObservableField<String> getCancelText() {
        return mCancelText;
    }

    public ObservableField<String> getUpdateTips() {
        return mUpdateTips;
    }

    public ObservableField<Integer> getSingleVisibility() {
        return mSingleVisibility;
    }

    public ObservableField<Integer> getDoubleVisibility() {
        return mDoubleVisibility;
    }

    public View.OnClickListener getConfirmListener() {
        return mConfirmListener;
    }

    public View.OnClickListener getCancelListener() {
        return mCancelListener;
    }

    /**
     * Null data returns at once and leaves every field and listener as it was. The tag is stored
     * so the listeners can check it against "dialog_mainpage" when clicked.
     */
    public void renderView(final UpdateCheckInfo data, String tag) {
        if (data == null) {
            return;
        }
        mTag = tag;
        mInfo = data;
        mTitleString.set(mInfo.getTitle());
        mUpdateTips.set(mInfo.getTips());

        // An upgrade shows the two-button layout with the upgrade label. Otherwise only a single
        // confirm button shows.
        if (mInfo.getNeedUpgrade()) {
            mConfirmText.set(ResourceUtils.getString(R.string.upgrade_immediately));
            mDoubleVisibility.set(View.VISIBLE);
            mSingleVisibility.set(View.GONE);
        } else {
            mConfirmText.set(ResourceUtils.getString(R.string.confirm));
            mDoubleVisibility.set(View.GONE);
            mSingleVisibility.set(View.VISIBLE);
        }

        // In forced mode the cancel button is labelled exit and closes the whole activity, not
        // only the dialog.
        if (mInfo.getForceShowUpdate()) {
            mCancelText.set(ResourceUtils.getString(R.string.exit));
            // The listeners read mInfo and mTag when clicked, not when built, so a later
            // renderView changes what an earlier listener does.
            mConfirmListener = v -> {
                DownloadManager.getInstance().downLoadUrl(mInfo.getUpgradeUrl(), DownloadManager.SuperWifiDownloadId, "SuperWifi");
                mFragment.getActivity().finish();
            };
            mCancelListener = v -> mFragment.getActivity().finish();
        } else {
            mCancelText.set(ResourceUtils.getString(R.string.cancel));
            mConfirmListener = v -> {

                if (mInfo.getNeedUpgrade()) {
                    DownloadManager.getInstance().downLoadUrl(mInfo.getUpgradeUrl(), DownloadManager.SuperWifiDownloadId, "SuperWifi");
                }
                // The notice event, with code 3, is posted only when the dialog was rendered with
                // the "dialog_mainpage" tag, and it is posted before dismissing.
                if (TextUtils.equals(mTag, "dialog_mainpage")) {
                 EventBus.getDefault().post(new PopupNoticeEvent(3));
                }
                mFragment.dismiss();
            };
            mCancelListener = v -> {
                // Declining stores a date laterShowDays ahead of now as the next update-prompt
                // date.
                setUpdateShowLater(mInfo.getLaterShowDays());
                if (TextUtils.equals(mTag, "dialog_mainpage")) {
                    EventBus.getDefault().post(new PopupNoticeEvent(3));
                }
                mFragment.dismiss();
            };
        }
    }


    /**
     * Adds the days to the current calendar time and saves the result in milliseconds. For
     * example, 3 saves now plus three days, 0 saves the current moment, and a negative count saves
     * a past date.
     */
    public void setUpdateShowLater(int laterShowDays) {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        cal.add(Calendar.DAY_OF_MONTH, laterShowDays);
        SharedPreferencesUtils.get().saveUpdateShowDate(cal.getTimeInMillis());
    }
}
