/*
 * Backs the driver approval form, holding the name, ID number, plate number and plate-province
 * prefix as observable fields for data binding. onClickCommit checks that the three typed fields
 * are filled, then sends an update-user-info request with this object as the callback. A
 * successful, non-empty update reply triggers the apply-driver request. A successful, non-empty
 * apply reply then stores the returned user info locally, hides the keyboard and opens the
 * checking screen. Any failed or empty reply ends the chain with a toast.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.view.View;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.application.SuperWifiApplication;
import com.seltara.superwifi.common.BaseFragment;
import com.seltara.superwifi.model.UserInfo;
import com.seltara.superwifi.protocol.RspApplyDriver;
import com.seltara.superwifi.protocol.RspUpdateUserInfo;
import com.seltara.superwifi.recommend.drivercenter.fragment.CheckingFragment;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.utils.ToastUtils;

import java.util.Arrays;

public class ApproveFragmentViewModel implements BizCallback {

    private ObservableField<String> mName = new ObservableField<>();
    private ObservableField<String> mIdNum = new ObservableField<>();
    private ObservableField<String> mPlateNum = new ObservableField<>();
    private ObservableField<String> mPlateProvince = new ObservableField<>();
    /**
     * Index into province of the entry highlighted in the dialog; it starts at 0, so the first
     * entry is the default prefix.
     */
    private int mPosition = 0;
    /**
     * Loaded once in the constructor from the province array resource; both the dialog items and
     * the plate prefix come from it.
     */
    private String[] province;

    private View.OnClickListener mOnClickListener;

    private BaseFragment mFragment;

    public ApproveFragmentViewModel(BaseFragment fragment) {
        mFragment = fragment;
        province = SuperWifiApplication.get().getResources().getStringArray(R.array.province);
        mPlateProvince.set(province[mPosition]);
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableField<String> getIdNum() {
        return mIdNum;
    }

    public ObservableField<String> getPlateNum() {
        return mPlateNum;
    }

    public ObservableField<String> getPlateProvince() {
        return mPlateProvince;
    }


    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void renderView() {

    }

    public void onClickCommit() {
        UserInfo info = new UserInfo();
        // && short-circuits, so checking stops at the first field that fails, and no request is
        // sent unless all three pass.
        if (AppUtils.isStrNotNull(mName.get(), "姓名") &&
                AppUtils.isStrNotNull(mIdNum.get(), "身份证号") &&
                AppUtils.isStrNotNull(mPlateNum.get(), "车牌号")) {
            info.setRealname(mName.get());
            info.setId_no(mIdNum.get());
            // The stored plate is the selected prefix followed by the typed number, e.g. prefix P
            // and typed 12345 give P12345.
            info.setPlate_no(mPlateProvince.get() + mPlateNum.get());
            // Passing this routes the reply to onBizResult, which starts the second request.
            SuperWifiService.get().requestUpdateUserInfo(info, this);
        }
    }

    public void onClickProvince() {
        showSelectDialog();
    }

    public void showSelectDialog() {
        new AlertDialog.Builder(mFragment.getActivity())
                .setTitle(R.string.plate_num_province)
                .setSingleChoiceItems(province, mPosition, (DialogInterface dialogInterface, int i) -> {
                    // Only records the highlighted index; the prefix itself changes when the
                    // confirm button is pressed.
                    mPosition = i;
                }).setPositiveButton(R.string.confirm, (DialogInterface dialogInterface, int i) -> {
                    mPlateProvince.set(province[mPosition]);
                }).setNegativeButton(R.string.cancel, null)
                // However the dialog closes, the index follows the prefix that is shown again.
                .setOnDismissListener(dialogInterface -> mPosition = Arrays.asList(province).indexOf(mPlateProvince.get()))
                .show();
    }


    @Override
    public void onBizResult(BizResult bizResult) {
        // Dispatches on the request id and ignores any other id. The apply request is sent only
        // from onUpdateUserInfo, so its reply always follows a successful update.
        switch (bizResult.getId()) {
            // apply driver request
            case 208:
                onApplyDriver(bizResult);
                break;
            // update user info request
            case 206:
                onUpdateUserInfo(bizResult);
                break;
        }
    }

    private void onUpdateUserInfo(BizResult bizResult) {
        if (!bizResult.getSucceed()) {
            ToastUtils.show(ResourceUtils.getString(R.string.request_error));
        } else {
            RspUpdateUserInfo rspUserInfo = (RspUpdateUserInfo) bizResult.getData();
            // A success flag alone is not enough: a missing response or missing payload counts as
            // failure, and the apply request is not sent.
            if (rspUserInfo == null || rspUserInfo.getData() == null) {
                ToastUtils.show("获取信息失败");
            } else {
                // Second step of the chain; its reply also comes back to this object.
                SuperWifiService.get().requestApplyDriver(this);
            }
        }
    }

    private void onApplyDriver(BizResult bizResult) {
        if (!bizResult.getSucceed()) {
            ToastUtils.show(ResourceUtils.getString(R.string.request_error));
        } else {
            RspApplyDriver rspApplyDriver = (RspApplyDriver) bizResult.getData();
            if (rspApplyDriver == null || rspApplyDriver.getData() == null) {
                ToastUtils.show("认证失败!");
            } else {
                ToastUtils.show("认证成功!");
                // The returned info is set on UserManager before saveUserInfoToLocal runs, and
                // only then does the screen change.
                UserManager.get().setUserInfo(rspApplyDriver.getData());
                LogUtils.d("driverrcenter apply", rspApplyDriver.getData().toString());
                UserManager.get().saveUserInfoToLocal();
                mFragment.hideSoftInput();
                FragmentUtils.start(CheckingFragment.newInstance());
            }
        }
    }

}
