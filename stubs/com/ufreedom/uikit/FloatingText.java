// Stand-in for FloatingText (com.ufreedom.uikit), written from the app's callers: a text such as
// "+20" that rises from a view over the activity's window, fades out and removes itself.
package com.ufreedom.uikit;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FloatingText {

    private static final int FLOAT_DURATION = 1000;
    private static final int FLOAT_DISTANCE_DP = 60;

    private final Activity mActivity;
    private final TextView mTextView;
    private ViewGroup mWindowContent;

    private FloatingText(FloatingTextBuilder builder) {
        mActivity = builder.mActivity;
        mTextView = new TextView(mActivity);
        mTextView.setTextColor(builder.mTextColor);
        // The size is in pixels.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.mTextSize);
        mTextView.setText(builder.mTextContent);
        mTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds the text, hidden, on top of the activity's content.
     */
    public void attach2Window() {
        mWindowContent = mActivity.findViewById(android.R.id.content);
        mWindowContent.addView(mTextView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Centres the text on view, then floats it up while it fades; at the end it is removed.
     */
    public void startFloating(View view) {
        int[] viewLocation = new int[2];
        int[] contentLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        mWindowContent.getLocationInWindow(contentLocation);
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mTextView.setX(viewLocation[0] - contentLocation[0] + (view.getWidth() - mTextView.getMeasuredWidth()) / 2f);
        mTextView.setY(viewLocation[1] - contentLocation[1] + (view.getHeight() - mTextView.getMeasuredHeight()) / 2f);
        mTextView.setVisibility(View.VISIBLE);

        float distance = FLOAT_DISTANCE_DP * mActivity.getResources().getDisplayMetrics().density;
        mTextView.animate()
                .translationYBy(-distance)
                .alpha(0f)
                .setDuration(FLOAT_DURATION)
                .withEndAction(() -> mWindowContent.removeView(mTextView));
    }

    public static class FloatingTextBuilder {

        private final Activity mActivity;
        private int mTextColor;
        private int mTextSize;
        private String mTextContent;

        public FloatingTextBuilder(Activity activity) {
            mActivity = activity;
        }

        public FloatingTextBuilder textColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public FloatingTextBuilder textSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public FloatingTextBuilder textContent(String textContent) {
            mTextContent = textContent;
            return this;
        }

        public FloatingText build() {
            return new FloatingText(this);
        }
    }
}
