/*
 * Backs the screen shown while a driver has a trip in progress, and runs the end-trip flow.
 * renderView copies the user's plate and the current trip held by TripManager into bound text
 * fields, formatting the expected duration and the elapsed driving time. click compares the user's
 * plate with the trip's plate. On a mismatch it shows a dialog; otherwise it fetches the trip from
 * the service and, if the trip has no arrival time yet, sends a check-out request. A successful
 * check-out records the arrival time on the shared trip and posts LoadSignInOrOutEvent(false) over
 * EventBus. An already-arrived trip posts the same event together with RefreshTripEvent.
 */
package com.seltara.superwifi.recommend.drivercenter.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.model.DriverCheckOut;
import com.seltara.superwifi.protocol.RspCheckOut;
import com.seltara.superwifi.protocol.RspTrip;
import com.seltara.superwifi.recommend.RefreshTripEvent;
import com.seltara.superwifi.recommend.drivercenter.DiffrentWifiDialog;
import com.seltara.superwifi.recommend.drivercenter.LoadSignInOrOutEvent;
import com.seltara.superwifi.report.ReportManager;
import com.seltara.superwifi.report.ReportUtils;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.trip.TripManager;
import com.seltara.superwifi.utils.TimeUtils;
import com.seltara.superwifi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HasSignInFragmentViewModel implements BizCallback {
	private ObservableField<String> mCarNo = new ObservableField<>();
	private ObservableField<String> mStationInfo = new ObservableField<>();
	private ObservableField<String> mSignInTime = new ObservableField<>();
	private ObservableField<String> mAlreadyDrive = new ObservableField<>();
	private ObservableField<String> mExpectTime = new ObservableField<>();
	private ObservableField<String> mPeopleNum = new ObservableField<>();
	/**
	 * Used only to get the fragment manager for the plate-mismatch dialog.
	 */
	private final Activity mActivity;

	public HasSignInFragmentViewModel(Activity activity) {
		this.mActivity = activity;
	}

	public ObservableField<String> getCarNo() {
		return mCarNo;
	}

	public void setCarNo(String carNo) {
		this.mCarNo.set(carNo);
	}

	public ObservableField<String> getPeopleNum() {
		return mPeopleNum;
	}

	public void setPeopleNum(String peopleNum) {
		this.mPeopleNum.set(peopleNum);
	}

	public ObservableField<String> getStationInfo() {
		return mStationInfo;
	}

	public void setStationInfo(String stationInfo) {
		this.mStationInfo.set(stationInfo);
	}

	public ObservableField<String> getSignInTime() {
		return mSignInTime;
	}

	public void setSignInTime(String signInTime) {
		this.mSignInTime.set(signInTime);
	}

	public ObservableField<String> getAlreadyDrive() {
		return mAlreadyDrive;
	}

	public void setAlreadyDrive(String alreadyDrive) {
		this.mAlreadyDrive.set(alreadyDrive);
	}

	public ObservableField<String> getExpectTime() {
		return mExpectTime;
	}

	public void setExpectTime(String expectTime) {
		this.mExpectTime.set(expectTime);
	}

	public View.OnClickListener getOnClickListener() {
		return mOnClickListener;
	}

	private View.OnClickListener mOnClickListener;

	public void setOnClickListener(View.OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	public void renderView() {
		setCarNo(UserManager.get().getUserPlateNo());

		// Expected time is held in seconds, and integer division drops leftover seconds; for
		// example 5459 becomes 90 minutes, so hour 1 and min 30.
		int expectedTotalTime = TripManager.get().getTrip().getExpectTime() / 60;
		int hour = expectedTotalTime / 60;
		int min = expectedTotalTime % 60;

		String timeOfTrip = "";
		// Under an hour only minutes are shown, for example 2700 seconds gives 45 minutes.
		if (hour == 0) {
			timeOfTrip = min + ResourceUtils.getString(R.string.minute_ex);
		} else {
			timeOfTrip = hour + ResourceUtils.getString(R.string.hour) + min
					+ ResourceUtils.getString(R.string.minute_ex);

		}
		setExpectTime(timeOfTrip);

		String signInTime = TripManager.get().getTrip().getSignInTime();
		// With no sign-in time, the time, passenger, station and elapsed fields keep whatever
		// values they had before.
		if (!TextUtils.isEmpty(signInTime)) {
			signInTime = TimeUtils.dateStrFormat(signInTime);
			setSignInTime(signInTime);
			setPeopleNum(TripManager.get().getTrip().getPassengerNum() + "");
			setStationInfo(TripManager.get().getTrip().getStartStation() + "-" + TripManager.get().getTrip().getEndStation());
			// The elapsed time is computed from the already formatted sign-in string, not from the
			// raw value.
			setAlreadyDrive(TimeUtils.getAlreadyDriverTime(signInTime));
		}
	}

	public void click() {
		// The click is reported before any check, so every tap is counted, including taps that end
		// in the dialog.
		ReportManager.get().report(ReportUtils.getReportEvent("DRIVER_END_TRIP_CLICK"));
		// Logs both plates only when both are present.
		if (!TextUtils.isEmpty(UserManager.get().getUserPlateNo()) && !TextUtils.isEmpty(TripManager.get().getTrip().getPlateNumber()))
			LogUtils.i("drivercenter platenote", UserManager.get().getUserPlateNo() + "----" + TripManager.get().getTrip().getPlateNumber());
		// The dialog appears only when both plates are non-empty and differ after trimming; if
		// either plate is empty, the trip request goes ahead.
		if (!TextUtils.isEmpty(UserManager.get().getUserPlateNo()) && !TextUtils.isEmpty(TripManager.get().getTrip().getPlateNumber()) && !UserManager.get().getUserPlateNo().trim().equals(TripManager.get().getTrip().getPlateNumber().trim())) {
			DiffrentWifiDialog dialog = new DiffrentWifiDialog();
			dialog.show(mActivity.getFragmentManager(), "");
		} else {
			SuperWifiService.get().requestTrip(this);
		}
	}

	@Override
	public void onBizResult(BizResult result) {
		// Result ids other than these two are ignored.
		switch (result.getId()) {
			// trip request
			case 103:
				onGetTripInfo(result);
				break;
			// check-out request
			case 210:
				onGetCheckOutInfo(result);
				break;
		}
	}

	private void onGetTripInfo(BizResult result) {
		// A failed result shows only a debug toast; the reply data is still examined below.
		if (!result.getSucceed()) {
			ToastUtils.showDebug("getTrip failed.");
		}
		RspTrip rspTrip = (RspTrip) result.getData();
		// A null reply or null data ends the flow with no message.
		if (rspTrip != null && rspTrip.getData() != null) {//已结束或者带走别人的
			// A non-empty arrival time means the trip has already been ended, so no check-out is
			// sent and the views are refreshed instead.
			if (!TextUtils.isEmpty(rspTrip.getData().getArrived_at())) {
				ToastUtils.show(ResourceUtils.getString(R.string.tripinfo_changed));

				EventBus.getDefault().post(new RefreshTripEvent());
				EventBus.getDefault().post(new LoadSignInOrOutEvent(false));
			} else {
				DriverCheckOut info = new DriverCheckOut();
				// The check-out request carries a DriverCheckOut with no fields set.
				SuperWifiService.get().requestCheckOut(info, this);
			}
		}
	}

	private void onGetCheckOutInfo(BizResult result) {
		if (!result.getSucceed()) {
			ToastUtils.show(ResourceUtils.getString(R.string.request_error));
		} else {
			RspCheckOut rspCheckOut = (RspCheckOut) result.getData();
			// Success requires error code 0, after which the reply's data is read without a null
			// check.
			if (rspCheckOut != null && rspCheckOut.getErr_code() == 0) {
				// 结束行程成功
				TripManager.get().getTrip().setSignOutTime(rspCheckOut.getData().getArrived_at());
				ToastUtils.show(ResourceUtils.getString(R.string.end_trip_success));

				EventBus.getDefault().post(new LoadSignInOrOutEvent(false));
			} else {
				ToastUtils.show(ResourceUtils.getString(R.string.end_trip_failed));
			}
		}
	}
}
