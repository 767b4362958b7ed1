/*
 * Slides the right-side menu container in and out. After the first layout pass, the container's
 * laid-out X is saved as the shown position and the container is pushed 160dp to the right so it
 * starts hidden. show moves it back and plays the slide-in animation, and hide animates
 * translationX out to its width. mShowing makes repeated show or hide calls no-ops, and addMenu
 * swaps in a single child view.
 */
package com.seltara.superwifi.video.panel;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.seltara.apptemplate.component.utils.DisplayMetricsUtil;
import com.seltara.superwifi.R;
import com.seltara.superwifi.utils.StatusBarUtil;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 右侧边栏菜单
 */
public class MenuPanel {

    /** 所在的Activity */
    private Activity mActivity;
    /** 根节点元素 */
    private ViewGroup mRoot;
    /** 属性X起始点 */
    private float mPosition;
    /** 是否显示 */
    private boolean mShowing;

    public MenuPanel(Activity activity) {
        mActivity = activity;
        initView();
    }

    /**
     * 初始化右侧边栏菜单
     */
    public void initView() {
        mRoot = (ViewGroup) mActivity.findViewById(R.id.menu);

        // This estimate is used only if show runs before the first layout pass, because
        // onGlobalLayout overwrites it.
        mPosition = DisplayMetricsUtil.getScreenHeight() - DisplayMetricsUtil.dip2px(160);
        // 有虚拟按键才需要多加偏移值
        if (StatusBarUtil.checkDeviceHasNavigationBar(mActivity)) {
            mPosition = DisplayMetricsUtil.getScreenHeight() - DisplayMetricsUtil.dip2px(160) + StatusBarUtil.getNavigationBarHeight(mActivity);
        }
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once, since the listener removes itself afterwards, using the older API
                // name below SDK 16.
                mPosition = mRoot.getX();
                mRoot.setX(mPosition + DisplayMetricsUtil.dip2px(160));

                if (Build.VERSION.SDK_INT >= 16) {
                    mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * 添加菜单项
     *
     * @param view 菜单项的View
     */
    public void addMenu(View view) {
        // Only one menu view is held at a time; the previous child is removed first.
        mRoot.removeAllViews();
        mRoot.addView(view);
    }

    /**
     * 隐藏右侧边栏菜单
     */
    public void hide() {
        if (mShowing) {
            mShowing = false;

            // ObjectAnimator位移动画可以对任意对象的属性进行动画操作
            ObjectAnimator.ofFloat(mRoot, "translationX", 0, mRoot.getWidth()).setDuration(300).start();
        }
    }

    /**
     * 显示右侧边栏菜单
     */
    public void show() {
        if (!mShowing) {
            mShowing = true;

            mRoot.setX(mPosition);

            Animation slideIn = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right);
            mRoot.startAnimation(slideIn);
        }
    }
}
