/*
 * Supplies the message and button action for the screen shown while an application is being
 * checked. renderView formats the check_info string with the user's last update time as a date
 * string and a fixed day count. It then sets a click listener that reopens the approval form.
 * Until renderView runs, the message is empty and the listener is null.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverApproveFragment;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.utils.TimeUtils;

public class CheckingFragmentViewModel {
    private ObservableField<String> mCheckInfo = new ObservableField<>();
    private View.OnClickListener mOnClickListener;
    private final Activity mActivity;

    public CheckingFragmentViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableField<String> getCheckInfo() {
        return mCheckInfo;
    }

    public void setCheckInfo(String checkInfo) {
        mCheckInfo.set(checkInfo);
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void renderView(){
        String dateStr = TimeUtils.dateStrFormat(UserManager.get().getUserUpdateTime());
        // Fixed value used as the second argument of the check_info format.
        String countDay = "5";
        setCheckInfo(String.format(ResourceUtils.getString(R.string.check_info), dateStr, countDay));
        setOnClickListener((View v) -> {
            FragmentUtils.start(DriverApproveFragment.newInstance());
        });
    }
}
