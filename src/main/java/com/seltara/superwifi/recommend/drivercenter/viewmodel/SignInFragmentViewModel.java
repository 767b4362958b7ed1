/*
 * Backs the driver check-in form, whose origin, destination, hours, minutes and passenger count
 * are bound fields that renderView prefills from the last check-in saved in SharedPreferences.
 * click checks the form, requires a confirmed Wi-Fi and a plate matching the current trip, saves
 * the form as JSON and then fetches the trip from the service. If the trip reply names a different
 * driver, the views are refreshed instead of checking in. Otherwise the DriverCheckIn built in
 * click is sent, so click must run before that reply arrives. A successful check-in copies the
 * server's trip details into TripManager's shared trip and posts refresh events over EventBus.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.model.DriverCheckIn;
import com.seltara.superwifi.protocol.RspCheckIn;
import com.seltara.superwifi.protocol.RspTrip;
import com.seltara.superwifi.recommend.RefreshTripEvent;
import com.seltara.superwifi.recommend.drivercenter.DiffrentWifiDialog;
import com.seltara.superwifi.recommend.drivercenter.LoadSignInOrOutEvent;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.ErrorCode;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.trip.TripManager;
import com.seltara.superwifi.utils.AppUtils;
import com.seltara.superwifi.utils.SharedPreferencesUtils;
import com.seltara.superwifi.utils.ToastUtils;
import com.seltara.superwifi.wifi.ConfirmWifiCheck;

import org.greenrobot.eventbus.EventBus;

public class SignInFragmentViewModel implements BizCallback {
	private ObservableField<String> mCarNo = new ObservableField<>();
	private ObservableField<String> mStartStation = new ObservableField<>();
	private ObservableField<String> mEndStation = new ObservableField<>();
	private ObservableField<String> mHour = new ObservableField<>();
	private ObservableField<String> mMinute = new ObservableField<>();
	private ObservableField<String> mPeopleNum = new ObservableField<>();

	/**
	 * Built by click and sent later from onGetTripInfo; it links the tap to the asynchronous
	 * check-in.
	 */
	private DriverCheckIn info;
	private final Activity mActivity;

	public SignInFragmentViewModel(Activity activity) {
		this.mActivity = activity;
	}

	public ObservableField<String> getCarNo() {
		return mCarNo;
	}

	public ObservableField<String> getStartStation() {
		return mStartStation;
	}

	public ObservableField<String> getEndStation() {
		return mEndStation;
	}

	public ObservableField<String> getHour() {
		return mHour;
	}

	public ObservableField<String> getMinute() {
		return mMinute;
	}

	public ObservableField<String> getPeopleNum() {
		return mPeopleNum;
	}

	public void renderView() {
		mCarNo.set(UserManager.get().getUserPlateNo());
		// If nothing usable is saved, the result is null and the form fields keep their current
		// values.
		DriverCheckIn info = AppUtils.getClassFromJson(SharedPreferencesUtils.get().getSignInfo(), DriverCheckIn.class);
		if (info != null) {
			mStartStation.set(info.getOrigin());
			mEndStation.set(info.getDestination());
			// Duration is stored in seconds, for example 5400 gives hour 1 and minute 30.
			mHour.set(info.getDuration() / 60 / 60 + "");
			mMinute.set(info.getDuration() / 60 % 60 + "");
		}
	}

	public void click() {
		ReportManager.get().report(ReportUtils.getReportEvent("DRIVER_REGISTER_CLICK"));
		// A fresh object replaces the field on every tap; its values are set only after all checks
		// below pass.
		info = new DriverCheckIn();
		// Hours are optional but minutes, both stations and the passenger count must be non-empty.
		if (AppUtils.isStrNotNull(mStartStation.get(), ResourceUtils.getString(R.string.start_station))
				&& AppUtils.isStrNotNull(mEndStation.get(), ResourceUtils.getString(R.string.end_station))
				&& AppUtils.isStrNotNull(mMinute.get(), ResourceUtils.getString(R.string.minute_ex))
				&& AppUtils.isStrNotNull(mPeopleNum.get(), ResourceUtils.getString(R.string.passenger_num))
				) {
			String hourStr = mHour.get();
			int time = 0;
			int minute = Integer.parseInt(mMinute.get());
			int hour = TextUtils.isEmpty(hourStr) ? 0 : Integer.parseInt(hourStr);
			// Total time is in minutes, for example hour 1 and minute 30 give 90.
			time = hour * 60 + minute;
			// Rejects a zero total, such as 0 hours and 0 minutes.
			if (time <= 0) {
				ToastUtils.show("时间不能为0!");
				return;
			}
			if (Integer.parseInt(mPeopleNum.get()) <= 0) {
				ToastUtils.show("乘客数不能为0!");
				return;
			}

			// Check-in is allowed only while on the confirmed Wi-Fi.
			if (!ConfirmWifiCheck.get().hasConfirmWifi()) {
				ToastUtils.show(ResourceUtils.getString(R.string.plz_op_in_wifi));
				return;
			}
			if (!TextUtils.isEmpty(UserManager.get().getUserPlateNo()) && !TextUtils.isEmpty(TripManager.get().getTrip().getPlateNumber()))
				LogUtils.i("drivercenter platenote", UserManager.get().getUserPlateNo() + "----" + TripManager.get().getTrip().getPlateNumber());
			// The same plate rule as the end-trip flow: block only when both plates are present
			// and differ after trimming.
			if (!TextUtils.isEmpty(UserManager.get().getUserPlateNo()) && !TextUtils.isEmpty(TripManager.get().getTrip().getPlateNumber()) && !UserManager.get().getUserPlateNo().trim().equals(TripManager.get().getTrip().getPlateNumber().trim())) {
				ShowDifferentPlateNoDialog();
				return;
			}
			info.setDestination(mEndStation.get());
			info.setOrigin(mStartStation.get());
			// Converts minutes to seconds, for example 90 becomes 5400, the same unit that
			// renderView decodes.
			info.setDuration(time * 60);
			info.setPassenger_number(Integer.parseInt(mPeopleNum.get()));
			// The form is saved before the request, whatever its outcome, so the next renderView
			// prefills these values.
			SharedPreferencesUtils.get().saveSignInfo(AppUtils.getJsonFromClass(info));
			SuperWifiService.get().requestTrip(this);
		}
	}


	/**
	 * Swaps origin and destination through a temporary value.
	 */
	public void changeStation() {
		String temp = mStartStation.get();
		mStartStation.set(mEndStation.get());
		mEndStation.set(temp);
	}

	@Override
	public void onBizResult(BizResult result) {
		// Result ids other than these two are ignored.
		switch (result.getId()) {
			// trip request
			case 103:
				onGetTripInfo(result);
				break;
			// check-in request
			case 209:
				onGetCheckInfo(result);
				break;
		}
	}

	private void onGetTripInfo(BizResult result) {
		// A failed result shows only a debug toast; the reply data is still examined below.
		if (!result.getSucceed()) {
			ToastUtils.showDebug("getTrip failed.");
		}
		RspTrip rspTrip = (RspTrip) result.getData();
		if (rspTrip != null && rspTrip.getData() != null) {//已结束或者带走别人的
			// The trip counts as taken only when the server's driver id is non-empty and differs
			// from the local one; an empty server id goes on to check-in.
			if (!TextUtils.isEmpty(rspTrip.getData().getDriver_id()) && !TextUtils.equals(rspTrip.getData().getDriver_id(), TripManager.get().getTrip().getDriverId())) {
				ToastUtils.show(ResourceUtils.getString(R.string.tripinfo_changed));
				EventBus.getDefault().post(new RefreshTripEvent());
				EventBus.getDefault().post(new LoadSignInOrOutEvent(true));
			} else {
				// Sends the object built by the latest click.
				SuperWifiService.get().requestCheckIn(info, this);
			}
		}
	}

	private void onGetCheckInfo(BizResult result) {
		if (!result.getSucceed()) {
			ToastUtils.show(ResourceUtils.getString(R.string.request_error));
		} else {
			RspCheckIn rspCheckIn = (RspCheckIn) result.getData();
			// Success requires error code 0, after which the reply's data is read without a null
			// check.
			if (rspCheckIn != null && rspCheckIn.getErr_code() == 0) {
				// 签到
				ToastUtils.show(ResourceUtils.getString(R.string.sign_in_success));
				TripManager.get().getTrip().setStartStation(rspCheckIn.getData().getOrigin());
				TripManager.get().getTrip().setEndStation(rspCheckIn.getData().getDestination());
				TripManager.get().getTrip().setDriverId(rspCheckIn.getData().getDriver_id());
				TripManager.get().getTrip().setDriverName(rspCheckIn.getData().getDriver_realname());
				TripManager.get().getTrip().setDriverTel(rspCheckIn.getData().getDriver_mobile());
				TripManager.get().getTrip().setPlateNumber(rspCheckIn.getData().getPlate_no());
				TripManager.get().getTrip().setSignInTime(rspCheckIn.getData().getDepartured_at());
				TripManager.get().getTrip().setSignOutTime(rspCheckIn.getData().getArrived_at());
				// The duration is in seconds, which is how HasSignInFragmentViewModel later reads
				// the expected time.
				TripManager.get().getTrip().setExpectTime(rspCheckIn.getData().getDuration());
				TripManager.get().getTrip().setPassengerNum(rspCheckIn.getData().getPassenger_number());

				EventBus.getDefault().post(new RefreshTripEvent());
				EventBus.getDefault().post(new LoadSignInOrOutEvent(true));
			} else {
				// A null reply shows the generic failure text; otherwise the message mapped from
				// the error code is shown.
				ToastUtils.show(rspCheckIn == null ? ResourceUtils.getString(R.string.sign_in_failed) : ErrorCode.getErrorMsg(rspCheckIn.getErr_code()));
			}
		}
	}

	/**
	 * Shows the plate-mismatch dialog through the activity's fragment manager.
	 */
	private void ShowDifferentPlateNoDialog() {
		DiffrentWifiDialog dialog = new DiffrentWifiDialog();
		dialog.show(mActivity.getFragmentManager(), "");
	}
}
