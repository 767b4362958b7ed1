/*
 * Runs a countdown on an SMS-code TextView. Each tick shows the remaining whole seconds through
 * the tv_sms_code string and keeps the view unclickable. On finish, it shows a retry prompt and
 * makes the view clickable again.
 */
package com.seltara.superwifi.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.seltara.superwifi.R;

public class TimeCount extends CountDownTimer {

    private TextView tvSmsCode;
    private Activity mActivity;

    public TimeCount(Activity activity, long millisInFuture, long countDownInterval, TextView tvSmsCode) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        this.tvSmsCode = tvSmsCode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59 900 ms left shows as 59.
        tvSmsCode.setText(mActivity.getString(R.string.tv_sms_code, millisUntilFinished / 1000));
        tvSmsCode.setClickable(false);
    }

    @Override
    public void onFinish() {
        tvSmsCode.setText("重新获取验证码");
        tvSmsCode.setClickable(true);
    }

}
