/*
 * Holds one share button's icon as an observable drawable id and its click handler, both set
 * together by renderView.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.app.Activity;
import android.databinding.ObservableInt;
import android.support.annotation.DrawableRes;
import android.view.View;

public class QrCodeShareItemViewModel {

    /**
     * Observable so the bound icon updates when renderView sets a new drawable.
     */
    protected ObservableInt mImage = new ObservableInt();

    private View.OnClickListener mOnClickListener;
    private Activity mActivity;

    public QrCodeShareItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableInt getImage() {
        return mImage;
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void renderView(@DrawableRes int image, View.OnClickListener onClickListener) {
        this.mImage.set(image);
        this.mOnClickListener = onClickListener;
    }

    /**
     * Needs a listener from renderView or setOnClickListener first, since the click is passed
     * straight to it.
     */
    public void onClick(View view) {
        mOnClickListener.onClick(view);
    }

}
