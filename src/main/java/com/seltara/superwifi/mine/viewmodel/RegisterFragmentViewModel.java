/*
 * Runs the phone login flow: the user requests an SMS code, then submits the mobile number and
 * code to register, and this object receives both service responses through onBizResult. A
 * successful registration stores the token and immediately requests user info with the same
 * callback. Only when that second response succeeds is the user info saved, the personal page told
 * to update through EventBus, and this screen popped. If the last step fails, the screen stays
 * open.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mine.RegisterFragment;
import com.seltara.superwifi.mine.UpdateMineViewEvent;
import com.seltara.superwifi.model.RegisterInfo;
import com.seltara.superwifi.model.SmsCodeInfo;
import com.seltara.superwifi.protocol.RspLogin;
import com.seltara.superwifi.protocol.RspUserInfo;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.ErrorCode;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:登入、注册界面ViewModel
 **/
public class RegisterFragmentViewModel implements BizCallback {

    private Activity mActivity;
    /**
     * Used only to start the resend countdown after a code request.
     */
    private RegisterFragment mFragment;
    private ObservableField<String> mMobileNo = new ObservableField<String>();
    private ObservableField<String> mSmsCode = new ObservableField<String>();

    public RegisterFragmentViewModel(RegisterFragment fragment, Activity activity) {
        mActivity = activity;
        mFragment = fragment;
    }

    public ObservableField<String> getMobileNo() {
        return mMobileNo;
    }

    public void setMobileNo(String mobileNo) {
        mMobileNo.set(mobileNo);
    }

    public ObservableField<String> getSmsCode() {
        return mSmsCode;
    }

    public void setSmsCode(String smsCode) {
        mSmsCode.set(smsCode);
    }

    public void onClickGetSmsCode() {
        // The number must be non-empty and must pass the mobile format check before a code is
        // requested.
        if (AppUtils.isStrNotNull(mMobileNo.get(), ResourceUtils.getString(R.string.mobile_no)) && AppUtils.isMobileNumberValid(mMobileNo.get())) {

            // 获取短信验证码
            SmsCodeInfo info = new SmsCodeInfo();
            info.setMobile(mMobileNo.get());
            SuperWifiService.get().requestSmscode(info, this);
            // The countdown starts right after the request is sent, without waiting for the
            // service response.
            mFragment.startCount();
        }
    }

    public void onClickLogin() {
        // Login only checks that both fields are non-empty; the number's format is not checked
        // again here.
        if (AppUtils.isStrNotNull(mMobileNo.get(), ResourceUtils.getString(R.string.mobile_no)) && AppUtils
                .isStrNotNull(mSmsCode.get(), ResourceUtils.getString(R.string.sms_code))) {
            RegisterInfo registerInfo = new RegisterInfo();
            registerInfo.setMobile(mMobileNo.get());
            registerInfo.setSmscode(mSmsCode.get());
            SuperWifiService.get().requestRegister(registerInfo, this);
        }
    }

    @Override
    public void onBizResult(BizResult result) {
        // Ids other than 203 and 204 fall through without any action.
        switch (result.getId()) {
            // 注册
            case 203:
                onGetRegisterInfo(result);
                break;
            // 用户信息
            case 204:
                onGetUserInfo(result);
                break;
        }
    }

    private void onGetRegisterInfo(BizResult result) {
        // A failed request shows a generic error and returns before the response is read.
        if (!result.getSucceed()) {
            ToastUtils.show(ResourceUtils.getString(R.string.request_error));
            return;
        }
        RspLogin resp = (RspLogin) result.getData();
        if (resp != null && resp.getData() != null) {
            // On success the token is stored and persisted, and the user info request passes this
            // object as its callback, so its result is routed back through onBizResult.
            UserManager.get().setUserToken(resp.getData());
            // 保存本地用户
            UserManager.get().saveUserInfoToLocal();
            ToastUtils.show("登录成功");
            // 注册成功后，请求用户个人信息，用来个我界面渲染。
            SuperWifiService.get().requestGetUserInfo(this);
            // 上报注册成功事件
            ReportManager.get().report(ReportUtils.getReportEvent("MINE_REGISTER_SUCCEED_STATUS"));
        } else {
            // When there is a response but no data, the server error code is mapped to a message;
            // a null response falls back to a fixed failure text.
            ToastUtils.show(resp != null ? ErrorCode.getErrorMsg(resp.getErr_code()) : "登录失败");
        }
    }

    private void onGetUserInfo(BizResult result) {
        // A failure here is silent: no toast is shown and the screen stays open.
        if (!result.getSucceed()) {
            return;
        }
        RspUserInfo resp = (RspUserInfo) result.getData();
        // The page closes only after the user info has been stored, saved and announced, so the
        // personal page can render the new data.
        if (resp != null && resp.getData() != null) {
            UserManager.get().setUserInfo(resp.getData());
            // 保存本地用户
            UserManager.get().saveUserInfoToLocal();
            // 同步发消息更新个人信息
            EventBus.getDefault().post(new UpdateMineViewEvent());
            // 关闭当前界面
            FragmentUtils.pop(mActivity);
        }
    }
}
