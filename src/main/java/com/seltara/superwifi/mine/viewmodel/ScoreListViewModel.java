/*
 * Holds the bound fields for one row of the points history list. renderView formats the time,
 * copies the description, and turns the transaction type into a signed amount and an add flag.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.seltara.superwifi.protocol.RspScores;
import com.seltara.superwifi.utils.TimeUtils;

/**
 * 描述:积分使用列表
 **/
public class ScoreListViewModel {
    private Activity mActivity;
    private ObservableField<String> mTime = new ObservableField<String>();
    private ObservableField<String> mAction = new ObservableField<String>();
    private ObservableField<String> mPointChange = new ObservableField<String>();
    private ObservableField<Boolean> mIsAdd = new ObservableField<Boolean>();
    /**
     * These transaction type codes are compared against the item's type in renderView, and the
     * unknown code has no branch there.
     */
    public static final int USER_TRANSACTION_UNKONWN = 0;
    public static final int USER_TRANSACTION_USEPOINT = 1;
    public static final int USER_TRANSACTION_EARNPOINT = 2;

    public ScoreListViewModel(Activity activity) {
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

    public void renderView(RspScores.DataBean item) {
        setTime(TimeUtils.dateStrFormatN(item.getCreated_at()));
        setAction(item.getDescription());
        // Type 1 gets a minus sign and type 2 a plus sign, so an amount of 30 becomes "-30" or
        // "+30". Any other type, including the unknown code, leaves mIsAdd and mPointChange as
        // they were previously set.
        if (item.getType() == USER_TRANSACTION_USEPOINT) {
            setIsAdd(false);
            setPointChange("-" + String.valueOf(item.getAmount()));
        }else if(item.getType() == USER_TRANSACTION_EARNPOINT) {
            setIsAdd(true);
            setPointChange("+" + String.valueOf(item.getAmount()));
        }
    }
}
