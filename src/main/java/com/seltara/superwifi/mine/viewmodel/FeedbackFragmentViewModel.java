/*
 * Backs the feedback form. The advice text and contact number are bound fields;
 * requestSaveFeedback validates them and sends them to SuperWifiService with this object as the
 * callback, and onBizResult closes the wait screen and reports the outcome. initView seeds both
 * fields with empty strings so that getWordsCnt and the trim check do not start from null.
 */
package com.seltara.superwifi.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;
import com.seltara.superwifi.account.UserManager;
import com.seltara.superwifi.mine.event.ProgressWaitEvent;
import com.seltara.superwifi.protocol.RspFeedback;
import com.seltara.superwifi.service.BizCallback;
import com.seltara.superwifi.service.BizResult;
import com.seltara.superwifi.service.SuperWifiService;
import com.seltara.superwifi.utils.FragmentUtils;
import com.seltara.superwifi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:反馈界面viewModel
 **/
public class FeedbackFragmentViewModel implements BizCallback {

    private Activity mActivity;
    private ObservableField<String> mAdvice = new ObservableField<String>();
    private ObservableField<String> mTel = new ObservableField<String>();
    private ObservableField<String> mWordsCnt = new ObservableField<String>();

    public FeedbackFragmentViewModel(Activity activity) {
        mActivity = activity;
        initView();
    }

    public ObservableField<String> getAdvice() {
        return mAdvice;
    }

    public ObservableField<String> getTel() {
        return mTel;
    }

    /**
     * The count is recomputed on every call rather than stored, so it reflects the advice length
     * at the moment it is read; for 12 typed characters it yields "12/100".
     */
    public ObservableField<String> getWordsCnt() {
        // 显示已输入字数/100
        mWordsCnt.set(String.valueOf(mAdvice.get().length()) + "/100");
        return mWordsCnt;
    }

    private void initView() {
        mAdvice.set("");
        mTel.set("");
    }

    public void requestSaveFeedback() {
        // The emptiness check trims the text, so input made only of spaces is rejected, but the
        // untrimmed text is what gets sent.
        if (TextUtils.isEmpty(mAdvice.get().trim())) {
            ToastUtils.show(ResourceUtils.getString(R.string.feedback_content_empty_toast));
        } else {
            RspFeedback.DataBean data = new RspFeedback.DataBean();
            data.setContact(mTel.get());
            data.setContent(mAdvice.get());
            data.setUser_id(UserManager.get().getUserId());
            // 打开等待界面
            EventBus.getDefault().post(new ProgressWaitEvent(1));
            // The wait screen is opened before the request so that the close posted in onBizResult
            // pairs with it.
            SuperWifiService.get().requestSaveFeedback(data, this);
        }
    }

    @Override
    public void onBizResult(BizResult result) {
        // 关闭等待界面
        EventBus.getDefault().post(new ProgressWaitEvent(2));
        // The wait screen is closed for every result id, but only 205 shows a toast, and on
        // success the feedback page is popped.
        switch (result.getId()) {
            // 保存反馈
            case 205:
                if (result.getSucceed()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.feedback_success_toast));
                    FragmentUtils.pop(mActivity);
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.feedback_fail_toast));
                }
                break;
        }
    }
}
