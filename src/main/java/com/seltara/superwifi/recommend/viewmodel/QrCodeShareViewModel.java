/*
 * Backs a row of four share buttons, each an item view model whose icon and click handler
 * renderView fills in. Every click builds an intent aimed at one app's package, or at one screen
 * for the first item, and share turns it into a plain-text send through the system chooser.
 * renderView has to run before the buttons are clicked, since the items have no handler until
 * then.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.seltara.superwifi.R;

public class QrCodeShareViewModel {
    private static final String SHARE_TITLE = "旅伴";
    private static final String SHARE_URL = "http://dev1.share-host.example:6500/h5#!/share";

    private QrCodeShareItemViewModel mShareItem1;
    private QrCodeShareItemViewModel mShareItem2;
    private QrCodeShareItemViewModel mShareItem3;
    private QrCodeShareItemViewModel mShareItem4;

    private Activity mActivity;

    public QrCodeShareViewModel(Activity activity) {
        mActivity = activity;

        mShareItem1 = new QrCodeShareItemViewModel(activity);
        mShareItem2 = new QrCodeShareItemViewModel(activity);
        mShareItem3 = new QrCodeShareItemViewModel(activity);
        mShareItem4 = new QrCodeShareItemViewModel(activity);
    }

    public QrCodeShareItemViewModel getShareItem1() {
        return mShareItem1;
    }

    public QrCodeShareItemViewModel getShareItem2() {
        return mShareItem2;
    }

    public QrCodeShareItemViewModel getShareItem3() {
        return mShareItem3;
    }

    public QrCodeShareItemViewModel getShareItem4() {
        return mShareItem4;
    }

    /**
     * Pairs each item with its icon and target; the order here decides which button opens which
     * app.
     */
    public void renderView() {
        View.OnClickListener clickListener1 = view -> shareToFriendCircle();
        View.OnClickListener clickListener2 = view -> shareToWeixin();
        View.OnClickListener clickListener3 = view -> shareToWeibo();
        View.OnClickListener clickListener4 = view -> shareToQQ();

        mShareItem1.renderView(R.drawable.logo_wechatmoments, clickListener1);
        mShareItem2.renderView(R.drawable.logo_wechat, clickListener2);
        mShareItem3.renderView(R.drawable.logo_sinaweibo, clickListener3);
        mShareItem4.renderView(R.drawable.logo_qq, clickListener4);
    }

    private void shareToWeixin() {
        share(new Intent().setPackage("com.tencent.mm"));
    }

    private void shareToWeibo() {
        share(new Intent().setPackage("com.sina.weibo"));
    }

    private void shareToQQ() {
        share(new Intent().setPackage("com.tencent.mobileqq"));
    }

    /**
     * Sets an exact component instead of only a package, so the send targets one screen of that
     * app.
     */
    private void shareToFriendCircle() {
        share(new Intent().setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")));
    }

    /**
     * Sends the title and link as text to the app the intent names, through the system chooser,
     * which answers itself when that app is not installed.
     */
    private void share(Intent intent) {
        // The text joins title and link with a space, and the title also serves as the subject and
        // the chooser heading.
        intent.setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, SHARE_TITLE)
                .putExtra(Intent.EXTRA_TEXT, SHARE_TITLE + " " + SHARE_URL);
        mActivity.startActivity(Intent.createChooser(intent, SHARE_TITLE));
    }

}
