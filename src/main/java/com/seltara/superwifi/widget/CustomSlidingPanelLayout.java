/*
 * Restricts SlidingPaneLayout so that a slide gesture is handled only when it starts within 100 px
 * of the left edge. The x of each ACTION_DOWN is stored in mDownX. Both the intercept and touch
 * handlers pass events to the superclass only while that stored x is below the limit.
 */
package com.seltara.superwifi.widget;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomSlidingPanelLayout extends SlidingPaneLayout {

    private static final int SLIDE_ENABLE_AREA_X = 100;
    private float mDownX;

    public CustomSlidingPanelLayout(Context context) {
        super(context);
    }

    public CustomSlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        }
        // Because of short-circuiting, the superclass never sees any event of a gesture that began
        // outside the edge area.
        return mDownX < SLIDE_ENABLE_AREA_X && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mDownX < SLIDE_ENABLE_AREA_X && super.onTouchEvent(ev);
    }
}
