/*
 * Backs a driver registration screen with data-bound fields for the mobile number, the SMS code
 * and an agreement flag that starts checked. A send-code tap checks the number, asks the service
 * for an SMS code and starts the fragment's countdown. A next tap checks all three fields and
 * sends a register request. Replies arrive through onBizResult. A register reply carrying a token
 * stores it locally and only then requests the user profile. A profile reply with data stores the
 * profile, posts UpdateMineViewEvent over EventBus and opens the driver center.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mine.UpdateMineViewEvent;
import com.seltara.superwifi.model.RegisterInfo;
import com.seltara.superwifi.model.SmsCodeInfo;
import com.seltara.superwifi.protocol.RspLogin;
import com.seltara.superwifi.protocol.RspUserInfo;
import com.seltara.superwifi.recommend.drivercenter.fragment.DriverRegisterFragment;
import com.seltara.superwifi.recommend.viewmodel.RecommendFunctionViewModel;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class DriverRegisterFragmentViewModel implements BizCallback {
	/**
	 * Held only so onClickSms can start the countdown on the owning fragment.
	 */
	private DriverRegisterFragment mFragment;
	private ObservableField<String> mMobileNo = new ObservableField<>();
	private ObservableField<String> mSmsCode = new ObservableField<>();
	/**
	 * Boxed Boolean that onClickNext unboxes, so it must never be set to null or that tap throws;
	 * the constructor sets it to true.
	 */
	private ObservableField<Boolean> mIsRead = new ObservableField<>();
	/**
	 * Stored for data binding; no method here reads it.
	 */
	private View.OnClickListener mOnClickListener;

	public DriverRegisterFragmentViewModel(DriverRegisterFragment fragment) {
		this.mFragment = fragment;
		setIsRead(true);
	}

	public ObservableField<String> getMobileNo() {
		return mMobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mMobileNo.set(mobileNo);
	}

	public ObservableField<String> getSmsCode() {
		return mSmsCode;
	}

	public void setSmsCode(String smsCode) {
		this.mSmsCode.set(smsCode);
	}

	public ObservableField<Boolean> getIsRead() {
		return mIsRead;
	}

	public void setIsRead(Boolean isRead) {
		mIsRead.set(isRead);
	}

	public View.OnClickListener getOnClickListener() {
		return mOnClickListener;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	public void onClickSms() {
		// The number must pass both the non-empty check and the mobile format check before any
		// request goes out.
		if (AppUtils.isStrNotNull(mMobileNo.get(), ResourceUtils.getString(R.string.mobile_no)) && AppUtils.isMobileNumberValid(mMobileNo.get())) {
			SmsCodeInfo smsCodeInfo = new SmsCodeInfo();
			smsCodeInfo.setMobile(mMobileNo.get());
			SuperWifiService.get().requestSmscode(smsCodeInfo, this);
			// The countdown starts as soon as the request is sent, without waiting for the service
			// to answer.
			mFragment.startCount();
		}
	}

	public void onClickNext() {
		// With the flag off, nothing is validated or sent; only a reminder toast is shown.
		if (mIsRead.get()) {
			if (AppUtils.isStrNotNull(mMobileNo.get(), ResourceUtils.getString(R.string.mobile_no))
					&& AppUtils.isMobileNumberValid(mMobileNo.get())
					&& AppUtils.isStrNotNull(mSmsCode.get(), ResourceUtils.getString(R.string.sms_code))) {
				RegisterInfo info = new RegisterInfo();
				info.setMobile(mMobileNo.get());
				info.setSmscode(mSmsCode.get());
				// Passing this routes the reply to onBizResult.
				SuperWifiService.get().requestRegister(info, this);
			}
		} else {
			ToastUtils.show(ResourceUtils.getString(R.string.plz_read_user_intro_first));
		}
	}

	@Override
	public void onBizResult(BizResult result) {
		// Result ids other than these two are ignored.
		switch (result.getId()) {
			// register request
			case 203:
				onGetRegisterInfo(result);
				break;
			// user info request
			case 204:
				onGetUserInfo(result);
				break;
		}
	}

	private void onGetRegisterInfo(BizResult result) {
		if (!result.getSucceed()) {
			ToastUtils.show(ResourceUtils.getString(R.string.request_error));
		} else {
			RspLogin rspLogin = (RspLogin) result.getData();
			if (rspLogin != null && rspLogin.getData() != null) {
				//注册成功
				UserManager.get().setUserToken(rspLogin.getData());
				UserManager.get().saveUserInfoToLocal();
				ToastUtils.show(R.string.register_succeed);
				// Chains the second step; its reply comes back to onBizResult.
				SuperWifiService.get().requestGetUserInfo(this);
			} else {
				ToastUtils.show(R.string.register_failed);
			}
		}
	}

	private void onGetUserInfo(BizResult result) {
		if (!result.getSucceed()) {
			ToastUtils.show(ResourceUtils.getString(R.string.request_error));
		} else {
			RspUserInfo rspUserInfo = (RspUserInfo) result.getData();
			// A reply without data leaves the user signed up but shows no message and does not
			// navigate.
			if (rspUserInfo != null && rspUserInfo.getData() != null) {
				UserManager.get().setUserInfo(rspUserInfo.getData());
				UserManager.get().saveUserInfoToLocal();
				EventBus.getDefault().post(new UpdateMineViewEvent());
				RecommendFunctionViewModel.goToDriverCenter();
			}
		}
	}
}
