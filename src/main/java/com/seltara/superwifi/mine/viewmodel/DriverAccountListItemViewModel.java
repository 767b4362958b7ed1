/*
 * Holds the bound fields for one row of the driver coin usage list. renderView copies a
 * DriverAccountInfo into those fields, formatting the creation time through TimeUtils and deriving
 * the add flag from the record type.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.seltara.superwifi.model.DriverAccountInfo;
import com.seltara.superwifi.utils.TimeUtils;

/**
 * 描述:驾博币使用列表
 **/
public class DriverAccountListItemViewModel {

    private ObservableField<String> mTime = new ObservableField<String>();
    private ObservableField<String> mAction = new ObservableField<String>();
    private ObservableField<String> mPointChange = new ObservableField<String>();
    private ObservableField<Boolean> mIsAdd = new ObservableField<Boolean>();
    Activity mActivity;

    public DriverAccountListItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableField<String> getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime.set(time);
    }

    public ObservableField<String> getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction.set(action);
    }

    public ObservableField<String> getPointChange() {
        return mPointChange;
    }

    public void setPointChange(String pointChange) {
        mPointChange.set(pointChange);
    }

    public ObservableField<Boolean> getIsAdd() {
        return mIsAdd;
    }

    public void setIsAdd(Boolean isAdd) {
        mIsAdd.set(isAdd);
    }

    /**
     * The description and amount are shown exactly as given, with no sign added, so only mIsAdd
     * tells the view whether coins were gained or spent.
     */
    public void renderView(DriverAccountInfo dataBean) {
        setTime(TimeUtils.dateStrFormatN(dataBean.getCreated_at()));
        setAction(dataBean.getDescription());
        setPointChange(dataBean.getAmount());
        // Only type 1 counts as an addition, and any other type, such as 0 or 2, sets mIsAdd to
        // false.
        if(dataBean.getType() ==1){
            setIsAdd(true);
        }else{
            setIsAdd(false);
        }
    }
}
