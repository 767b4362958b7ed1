/*
 * Holds the bound name and balance text for a driver summary view. renderView reads both from
 * UserManager and shows the balance after a yuan sign.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.seltara.superwifi.account.UserManager;

public class SignFragmentViewModel {
	private ObservableField<String> mName = new ObservableField<>();
	private ObservableField<String> mBanlance = new ObservableField<>();
	private final Activity mActivity;

	public SignFragmentViewModel(Activity activity) {
		this.mActivity = activity;
	}

	public ObservableField<String> getName() {
		return mName;
	}

	public void setName(String string) {
		this.mName.set(string);
	}

	public ObservableField<String> getBanlance() {
		return mBanlance;
	}

	public void setBanlance(String string) {
		this.mBanlance.set(string);
	}

	public View.OnClickListener getOnClickListener() {
		return mOnClickListener;
	}

	private View.OnClickListener mOnClickListener;

	public void setOnClickListener(View.OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	public void renderView() {
		setName(UserManager.get().getUserName());
		String banlance = UserManager.get().getDriverBalance();
		// An empty or missing balance is shown as ¥0; for example, a stored "12.5" is shown as
		// ¥12.5.
		if (TextUtils.isEmpty(banlance)) {
			banlance = "0";
		}
		setBanlance("¥" + banlance);
	}
}
