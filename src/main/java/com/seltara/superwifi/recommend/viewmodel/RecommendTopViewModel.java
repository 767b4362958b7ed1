/*
 * Holds the trip header text (start, destination, car number, driver phone) in observable fields
 * for data binding, so bound views update when renderView sets new values. The constructor fills
 * placeholder strings, and renderView either restores them for a null trip or formats the trip's
 * own values.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.model.TripInfo;

//use a pojo as viewmodel
public class RecommendTopViewModel {

    private ObservableField<String> startPoint = new ObservableField<>();
    private ObservableField<String> destination = new ObservableField<>();
    private ObservableField<String> carNo = new ObservableField<>();
    private ObservableField<String> driverTel = new ObservableField<>();

    /**
     * driverTel gets no placeholder and stays null until a trip is rendered.
     */
    public RecommendTopViewModel(Activity activity) {
        startPoint.set(ResourceUtils.getString(R.string.start_station));
        destination.set(ResourceUtils.getString(R.string.end_station));
        carNo.set(ResourceUtils.getString(R.string.trip_default));

    }

    public ObservableField<String> getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(ObservableField<String> startPoint) {
        this.startPoint = startPoint;
    }

    public ObservableField<String> getDestination() {
        return destination;
    }

    public void setDestination(ObservableField<String> destination) {
        this.destination = destination;
    }

    public ObservableField<String> getCarNo() {
        return carNo;
    }

    public void setCarNo(ObservableField<String> carNo) {
        this.carNo = carNo;
    }

    public ObservableField<String> getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(ObservableField<String> driverTel) {
        this.driverTel = driverTel;
    }

    public void renderView(TripInfo tripInfo) {
        // A null trip resets all four fields to the constructor defaults and clears driverTel to
        // null.
        if (tripInfo == null) {
            startPoint.set(ResourceUtils.getString(R.string.start_station));
            destination.set(ResourceUtils.getString(R.string.end_station));
            carNo.set(ResourceUtils.getString(R.string.trip_default));
            driverTel.set(null);
        } else {
            startPoint.set(tripInfo.getStartStation());
            destination.set(tripInfo.getEndStation());
            // The plate number is inserted into the car_no_mark format string rather than shown
            // raw.
            carNo.set(String.format(ResourceUtils.getString(R.string.car_no_mark), tripInfo.getPlateNumber()));
            String driverTelStr = tripInfo.getDriverTel();
            // A null or empty phone is replaced by fixed placeholder text before formatting, so
            // driverTel is never null after a non-null trip.
            if (TextUtils.isEmpty(driverTelStr)) {
                driverTelStr = "暂无信息";
            }
            driverTel.set(String.format(ResourceUtils.getString(R.string.driver_mobile_mark), driverTelStr));
        }

    }
}
