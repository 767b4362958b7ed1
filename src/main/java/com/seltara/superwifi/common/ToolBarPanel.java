/*
 * Wraps an activity's toolbar layout binding and exposes setters for its three titles, its left
 * and right icon views and its colours. The two constructors differ only in where the binding
 * comes from: a lookup on the view with id toolbar_layout, or one passed in. Both run initView.
 * initView caches the views, makes the left icon navigate back, adds status-bar padding for
 * SlideActivity hosts and leaves the right icon hidden. For the lookup constructor, the activity
 * must already hold a bound view with that id.
 */
package com.seltara.superwifi.common;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.TextView;

import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.ToolbarBinding;
import com.seltara.superwifi.utils.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;

public class ToolBarPanel {

    private final Activity mActivity;

    private ToolbarBinding mBinding;

    private TextView mLeftTitle;

    private TextView mMidTitle;

    private TextView mRightTitle;

    private View mViewRight;

    private View mViewLeft;

    public ToolBarPanel(Activity activity) {
        mActivity = activity;
        // findBinding needs the layout to be inflated through data binding already; otherwise
        // there is no binding to cache the views from.
        mBinding = DataBindingUtil.findBinding(mActivity.findViewById(R.id.toolbar_layout));
        initView();
    }

    public ToolBarPanel(Activity activity, ToolbarBinding binding) {
        mActivity = activity;
        mBinding = binding;
        initView();
    }

    public void initView() {
        mMidTitle = mBinding.toolbarMidTitle;
        mLeftTitle = mBinding.toolbarLeftTitle;
        mRightTitle = mBinding.toolbarRightTitle;
        mViewRight = mBinding.ivToolbarRight;
        mViewLeft = mBinding.ivToolbarLeft;
        // The default left click goes back through onBackPressedSupport when the host is a
        // SupportActivity, so the fragment stack is popped first. Otherwise it uses the plain
        // activity back. setLeftOnclickListener replaces this listener.
        mViewLeft.setOnClickListener(view -> {
            if (mActivity instanceof SupportActivity) {
                ((SupportActivity) mActivity).onBackPressedSupport();
            } else {
                mActivity.onBackPressed();
            }
        });
        fixStatusPadding();
        // initIcon makes the right icon visible and hideRightButton then sets it to GONE, so the
        // net result is a hidden right icon until showRightButton is called.
        initIcon();
        hideRightButton();
    }

    private void initIcon() {
        showRightButton();
    }

    private void fixStatusPadding() {
        // The padding is applied only for SlideActivity hosts on KitKat (API 19) or later.
        if (mActivity instanceof SlideActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.fixStatusPadding(mBinding.getRoot());
        }
    }

    public void setMidTitle(String str) {
        mMidTitle.setText(str);
        // Setting the text also clears the drawables on all four sides, since resource id 0 means
        // none.
        mMidTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void setLeftTitle(String str) {
        mLeftTitle.setText(str);
        mLeftTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0 ,0);
    }

    public void setRightTitle(String str) {
        mRightTitle.setText(str);
    }

    public void setRightTitleOnClickListener(View.OnClickListener callback) {
        mRightTitle.setOnClickListener(callback);
    }

    public void showRightTitle() {
        mRightTitle.setVisibility(View.VISIBLE);
    }

    public void setRightOnclickListener(View.OnClickListener callback) {
        mViewRight.setOnClickListener(callback);
    }

    public void setLeftOnclickListener(View.OnClickListener callback) {
        mViewLeft.setOnClickListener(callback);
    }

    public void setLeftDrawable(@DrawableRes int resId) {
        // Icons are set as the view background rather than as image content, so they scale to the
        // view's bounds.
        mViewLeft.setBackgroundResource(resId);
    }

    public void setLeftDrawable(Drawable drawable) {
        mViewLeft.setBackground(drawable);
    }

    public void hideRightButton() {
        mViewRight.setVisibility(View.GONE);
    }

    public void showRightButton() {
        mViewRight.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the icon first, then makes it visible, so the icon is never shown with a stale image.
     */
    public void showRightButton(@DrawableRes int resId) {
        setRightDrawable(resId);
        showRightButton();
    }

    public void setRightDrawable(@DrawableRes int resId) {
        mViewRight.setBackgroundResource(resId);
    }

    public void setRightDrawable(Drawable drawable) {
        mViewRight.setBackground(drawable);
    }

    public void setBackgroundColor(int color) {
        // The colour goes on the binding root, so it covers the whole toolbar, including any
        // status-bar padding added in fixStatusPadding.
        mBinding.getRoot().setBackgroundColor(color);
    }

    public void hideLeftButton(){
        mViewLeft.setVisibility(View.GONE);
    }
    public void showLeftButton(){
        mViewLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Only the middle title changes colour; the left and right titles keep theirs.
     */
    public void setTitleColor(int color) {
        mMidTitle.setTextColor(color);
    }
}
