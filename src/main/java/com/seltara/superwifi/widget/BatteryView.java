/*
 * Draws a battery icon sized to the view: a white outlined body, a solid head on its right, a
 * level bar whose width follows mPower, and, while charging, a bolt made of two triangles.
 * setPower clamps the level to 0..100, stores the charging flag and calls invalidate, so onDraw
 * repaints from those two fields alone. The bar is green while charging, red below 10% when not
 * charging, and white otherwise.
 */
package com.seltara.superwifi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BatteryView extends View {

    public BatteryView(Context context) {
        super(context);
        init();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private static final int GREEN = Color.rgb(76, 218, 100);
    private static final int RED = Color.rgb(229, 90, 83);

    /**
     * The body starts 5 px in and is PADDING narrower than the view, so its right edge sits 5 px
     * inside the view and the 4 px head ends at width minus 1.
     */
    private static final int PADDING = 10;
    private Path mPath;
    private Rect mRect;
    private Paint mPaint;
    private Paint mFillPaint;

    private int mPower = 100;
    private boolean mIsCharging;

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mRect = new Rect();
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int battery_left = 5;
        final int battery_top = 5;
        final int battery_width = getWidth() - PADDING;
        final int battery_height = getHeight() - PADDING;
        final int battery_head_width = 4;
        // The head is a third of the view height, and h_top below centres it vertically on the
        // body.
        final int battery_head_height = getHeight() / 3;
        final int battery_inside_margin = 3;
        mRect.set(battery_left, battery_top, battery_left + battery_width, battery_top + battery_height);
        canvas.drawRect(mRect, mPaint);

        int h_left = battery_left + battery_width;
        // For a view 30 px high, the body is 20 high and spans 5..25, and the head is 10 high.
        // h_top = 10 + 5 - 5 = 10 and h_bottom = 20, which centres the head on the body's middle
        // at 15.
        int h_top = battery_height / 2 + battery_top - battery_head_height / 2;
        int h_right = h_left + battery_head_width;
        int h_bottom = h_top + battery_head_height;
        mRect.set(h_left, h_top, h_right, h_bottom);
        mFillPaint.setColor(Color.WHITE);
        canvas.drawRect(mRect, mFillPaint);

        float power_percent = mPower / 100f;
        // Nothing is filled at 0%. Because mPower is already clamped, power_percent stays within
        // 0..1.
        if (power_percent != 0) {
            int p_left = battery_left + battery_inside_margin;
            int p_top = battery_top + battery_inside_margin;
            // The fill is inset 3 px inside the outline. For example, a view 60 px wide at 50%
            // gives (50 - 6) * 0.5 = 22, plus 8, so the right edge is 30. p_bottom equals the body
            // bottom minus 3.
            int p_right = (int) ((battery_width - 2 * battery_inside_margin) * power_percent) + p_left;
            int p_bottom = (battery_height + 8) - 6;
            mRect.set(p_left, p_top, p_right, p_bottom);
            if (mIsCharging) {
                mFillPaint.setColor(GREEN);
            } else if (power_percent < 0.1f) {
                mFillPaint.setColor(RED);
            } else {
                mFillPaint.setColor(Color.WHITE);
            }
            canvas.drawRect(mRect, mFillPaint);
        }

        // The bolt is two closed triangles that meet near the body's centre. The first starts at a
        // fixed y of 8, and the second starts 3 px above the body's bottom.
        if (mIsCharging) {
            mFillPaint.setColor(Color.WHITE);
            mPath.reset();
            // Upper triangle: it starts 5 px right of the body's horizontal centre, runs down to
            // just below the centre line, then goes left to a third of the body width.
            mPath.moveTo(battery_width / 2 + battery_left + 5, 8);
            mPath.lineTo(battery_width / 2 + battery_left, battery_height / 2 + battery_top + 2);
            mPath.lineTo(battery_width / 3 + battery_left + 2, battery_height / 2 + battery_top);
            mPath.close();
            canvas.drawPath(mPath, mFillPaint);

            // Lower triangle, mirroring the upper one: it starts 5 px left of centre near the
            // bottom, runs up to just above the centre line, then goes right to two thirds of the
            // body width.
            mPath.moveTo(battery_width / 2 + battery_left - 5, battery_top + battery_height - 3);
            mPath.lineTo(battery_width / 2 + battery_left, battery_height / 2 + battery_top - 2);
            mPath.lineTo(battery_width * 2 / 3 + battery_left - 2, battery_height / 2 + battery_top);
            mPath.close();
            canvas.drawPath(mPath, mFillPaint);
        }
    }

    /**
     * Out-of-range input is clamped, for example 150 becomes 100 and -5 becomes 0. invalidate then
     * schedules a repaint with the new values.
     */
    public void setPower(int power, boolean isCharging) {
        mPower = Math.min(power, 100);
        mPower = Math.max(mPower, 0);
        mIsCharging = isCharging;
        invalidate();
    }
}
