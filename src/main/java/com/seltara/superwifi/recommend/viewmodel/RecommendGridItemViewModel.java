/*
 * Holds the observable state of one tile, which data binding reads through the getters, and
 * forwards taps to a listener set by the caller. Setting the title or icon updates the bound view
 * through the observable fields without rebinding.
 */
package com.seltara.superwifi.recommend.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.DrawableRes;
import android.view.View;

/**
 * One function tile of the recommend page: a title, an icon and the action of a tap.
 */
public class RecommendGridItemViewModel {

    protected ObservableField<String> mTitle = new ObservableField<>();
    /**
     * A drawable resource id, 0 until setDrawable runs.
     */
    protected ObservableInt mDrawable = new ObservableInt();

    /**
     * Read anew on each tap, so a later setOnClickListener call takes effect at once.
     */
    private View.OnClickListener mOnClickListener;
    private Activity mActivity;

    public RecommendGridItemViewModel(Activity activity) {
        mActivity = activity;
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle.set(title);
    }

    public ObservableInt getDrawable() {
        return mDrawable;
    }

    public void setDrawable(@DrawableRes int drawable) {
        mDrawable.set(drawable);
    }

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void onClick(View view) {
        // A tap with no listener set does nothing.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
    }
}
