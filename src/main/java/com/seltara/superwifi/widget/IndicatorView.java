/*
 * Draws a row of rounded dots for a pager, one per page. The dot at mCurrentIndex is drawn in the
 * selected colour and the rest in the unselected colour. setPageNumber precomputes the dot
 * rectangles and resizes the view to fit them, and select stores the index and invalidates so
 * onDraw repaints. All sizes are raw pixel values.
 */
package com.seltara.superwifi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;

import java.util.ArrayList;

public class IndicatorView extends View {

    private int mIndicatorWidth;

    private int mIndicatorHeight;

    private int mPadding;

    private int mCurrentIndex;

    private int mColorSelected;

    private int mColorUnSelected;

    private final ArrayList<RectF> mRectList = new ArrayList<>();

    private Paint mPaint;

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mIndicatorWidth = 26;
        mIndicatorHeight = 6;
        mPadding = 16;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mColorSelected = ResourceUtils.getColor(R.color.white);
        mColorUnSelected = ResourceUtils.getColor(R.color.text_grey);
        setWillNotDraw(false);
    }

    public void setPageNumber(int num) {
        mRectList.clear();
        // Each dot has half the padding on each side. With width 26 and padding 16, the dots span
        // 8..34, 50..76 and so on, 42 px apart.
        int pos = mPadding / 2;
        for (int i = 0; i < num; i++) {
            mRectList.add(new RectF(pos, 0, pos + mIndicatorWidth, mIndicatorHeight));
            pos += mIndicatorWidth + mPadding;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            // The width allows 42 px per dot, so 3 pages give 126 px. It is applied only once the
            // view has layout params.
            params.width = (mIndicatorWidth + mPadding) * num;
            params.height = mIndicatorHeight;
            setLayoutParams(params);
        }
    }

    public void select(int index) {
        mCurrentIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes the short ends of each dot fully round.
        final int radius = mIndicatorHeight / 2;
        for (int i = 0; i < mRectList.size(); i++) {
            // An index outside 0..size - 1 leaves every dot in the unselected colour.
            if (i == mCurrentIndex) {
                mPaint.setColor(mColorSelected);
            } else {
                mPaint.setColor(mColorUnSelected);
            }
            canvas.drawRoundRect(mRectList.get(i), radius, radius, mPaint);
        }
    }

}
