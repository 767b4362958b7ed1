// Stands in for the Fragmentation library's swipe-back part (me.yokeyword.fragmentation_swipeback, 0.x line); written from its callers.
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * A page that can be swiped away: a drag to the right that starts at the left edge moves the page
 * with the finger, showing the page below, and pops it when released past a third of the width.
 */
public class SwipeBackFragment extends SupportFragment {

    /**
     * Wraps the page's view; return the result from onCreateView.
     */
    protected View attachToSwipeBack(View view) {
        SwipeBackLayout layout = new SwipeBackLayout(view.getContext(), this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(view);
        return layout;
    }

    private static class SwipeBackLayout extends FrameLayout {

        private static final int EDGE_SIZE_DP = 20;

        private final SupportFragment mFragment;
        private final int mEdgeSize;
        private final int mTouchSlop;

        private float mDownX;
        private float mDownY;
        private boolean mTracking;
        private boolean mDragging;
        private SupportFragment mPreFragment;

        SwipeBackLayout(Context context, SupportFragment fragment) {
            super(context);
            mFragment = fragment;
            mEdgeSize = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            track(ev);
            return mDragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            track(ev);
            return mTracking || mDragging;
        }

        private void track(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDragging = false;
                    mPreFragment = mFragment.getPreFragment();
                    mTracking = mDownX <= mEdgeSize && mPreFragment != null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - mDownX;
                    if (mTracking && !mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                        startDrag();
                    }
                    if (mDragging) {
                        getContent().setTranslationX(Math.max(0, dx));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mDragging) {
                        endDrag(ev.getX() - mDownX > getWidth() / 3f);
                    }
                    mTracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        endDrag(false);
                    }
                    mTracking = false;
                    break;
                default:
                    break;
            }
        }

        private View getContent() {
            return getChildAt(0);
        }

        private void startDrag() {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            View preView = mPreFragment.getView();
            if (preView != null) {
                preView.setVisibility(VISIBLE);
            }
        }

        private void endDrag(boolean swipedAway) {
            mDragging = false;
            if (swipedAway) {
                mFragment.pop();
            } else {
                getContent().setTranslationX(0);
                View preView = mPreFragment.getView();
                if (preView != null && mPreFragment.isHidden()) {
                    preView.setVisibility(GONE);
                }
            }
        }
    }
}
