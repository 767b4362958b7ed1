/*
 * Lays out a header container and a single target child, the first child that is not the header,
 * with both shifted down by mOffset. setOffset moves them with offsetTopAndBottom, and
 * animateOffsetTo drives setOffset through a ValueAnimator. The intercept and touch handlers turn
 * a downward drag into an offset at half the finger distance, but only while the target cannot
 * scroll up. On release they either start a refresh or slide back. Loading more runs through
 * tryAutoLoad, called on an upward move in dispatchTouchEvent and when the list's scrolling goes
 * idle. mRefreshing and mLoadingMore block further pulls and loads until setRefreshComplete clears
 * them.
 */
package com.seltara.superwifi.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds one scrolling child (a ListView or GridView). Pulled down at the top of that child, a
 * header shows above it and a release past the header's height refreshes; scrolled to the bottom,
 * it asks for more data.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /**
     * The child moves half as far as the finger: a 300-pixel drag past the slop gives an offset of
     * 150.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATE_DURATION = 200;
    private static final int DEFAULT_HEADER_PADDING_DP = 8;

    private final FrameLayout mHeaderContainer;
    private final int mTouchSlop;
    private View mTarget;

    private OnPullRefreshListener mPullRefreshListener;
    private OnAutoLoadListener mAutoLoadListener;

    /** How far the child is pulled down, in pixels. */
    private int mOffset;
    /**
     * True from startRefresh until setRefreshComplete. While it is true, no drag starts and no
     * auto-load runs.
     */
    private boolean mRefreshing;
    /**
     * The last value sent to onPullEnable, so the listener hears only changes.
     */
    private boolean mPullEnable;
    private boolean mBeingDragged;
    private float mInitialDownY;
    /**
     * The finger Y at which the offset counts as zero: the down point plus the touch slop, so the
     * child does not jump by the slop when the drag begins.
     */
    private float mDragStartY;
    private ValueAnimator mAnimator;

    /**
     * Set when onAutoLoad is sent and cleared only by setRefreshComplete, so repeated load
     * requests are held back meanwhile.
     */
    private boolean mLoadingMore;
    private boolean mHasMore = true;
    /**
     * Kept apart from mInitialDownY because dispatchTouchEvent sees every event, even when the
     * intercept check returns early.
     */
    private float mDispatchDownY;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderContainer = new FrameLayout(context);
        // 8 dp above and below the spinner, in pixels. The header's measured height, padding
        // included, is also the refresh distance.
        int padding = (int) (DEFAULT_HEADER_PADDING_DP * context.getResources().getDisplayMetrics().density);
        mHeaderContainer.setPadding(0, padding, 0, padding);
        setHeaderView(new ProgressBar(context));
        // Shown only while pulled, which also stops the spinner's animation the rest of the time.
        mHeaderContainer.setVisibility(INVISIBLE);
        // Added first, so the children from the layout come after it.
        addView(mHeaderContainer);
    }

    public void setHeaderView(View headerView) {
        mHeaderContainer.removeAllViews();
        mHeaderContainer.addView(headerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHeaderViewBackgroundColor(int color) {
        mHeaderContainer.setBackgroundColor(color);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullRefreshListener = listener;
    }

    public void setAutoLoadListener(OnAutoLoadListener listener) {
        mAutoLoadListener = listener;
    }

    /**
     * Ends a refresh or a load of more data.
     */
    public void setRefreshComplete() {
        mLoadingMore = false;
        if (mRefreshing) {
            mRefreshing = false;
            animateOffsetTo(0);
            if (mPullRefreshListener != null) {
                mPullRefreshListener.onRefreshComplete();
            }
        }
    }

    /**
     * hasMore false (nothing came, or it failed) stops loading more until the next pull refresh.
     */
    public void setRefreshComplete(boolean hasMore) {
        mHasMore = hasMore;
        setRefreshComplete();
    }

    /**
     * The target is found lazily on the first measure or intercept, so children inflated after
     * construction are seen. A list target gets a scroll listener that tries to load more when
     * scrolling comes to rest, and this replaces any scroll listener set on it before.
     */
    private void ensureTarget() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderContainer) {
                    mTarget = child;
                    break;
                }
            }
            if (mTarget instanceof AbsListView) {
                ((AbsListView) mTarget).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE) {
                            tryAutoLoad();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        ensureTarget();
        if (mTarget != null) {
            // The child fills the padded area exactly, while the header gets the full width and
            // whatever height it asks for.
            mTarget.measure(
                    MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mHeaderContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Because mOffset is part of the layout, a relayout during a pull or refresh keeps the
        // child where it was pulled to.
        int top = getPaddingTop() + mOffset;
        if (mTarget != null) {
            mTarget.layout(getPaddingLeft(), top, getPaddingLeft() + mTarget.getMeasuredWidth(),
                    top + mTarget.getMeasuredHeight());
        }
        // The header sits right above the pulled child, hidden above the top while not pulled.
        mHeaderContainer.layout(0, top - mHeaderContainer.getMeasuredHeight(), getMeasuredWidth(), top);
    }

    /**
     * A ListView asks its parents not to intercept once it scrolls; the request still goes up,
     * but this layout keeps watching for a pull at the top.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDispatchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger moving up at the bottom of the child.
                if (mDispatchDownY - ev.getY() > mTouchSlop) {
                    tryAutoLoad();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // Returns false so the child keeps the events while it can still scroll up or while a
        // refresh runs.
        if (!isEnabled() || mTarget == null || mRefreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
            default:
                break;
        }
        // Once this is true, the rest of the gesture goes to onTouchEvent.
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mTarget == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mBeingDragged = false;
                // Claiming the down keeps the gesture here when no child handled it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Before a pull has begun, a move is left to the child while it can still scroll
                // up.
                if (!mBeingDragged && canChildScrollUp()) {
                    return false;
                }
                startDragIfNeeded(ev.getY());
                if (mBeingDragged) {
                    // Clamped at 0, so moving back above the start hides the header instead of
                    // moving the child up. Starting at 100 with slop 16, a finger at 416 gives
                    // (416 - 116) * 0.5 = 150.
                    setOffset((int) Math.max(0, (ev.getY() - mDragStartY) * DRAG_RATE));
                    notifyPull();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    // A release at or past the header's height refreshes; anything shorter slides
                    // back.
                    if (mOffset >= getRefreshDistance()) {
                        startRefresh();
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                animateOffsetTo(0);
                return false;
            default:
                return true;
        }
    }

    private void startDragIfNeeded(float y) {
        if (!mBeingDragged && y - mInitialDownY > mTouchSlop) {
            mBeingDragged = true;
            mDragStartY = mInitialDownY + mTouchSlop;
            // Stops a running slide-back so it does not fight the finger.
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // Each new drag starts as not ready, and the listener is told so.
            mPullEnable = false;
            if (mPullRefreshListener != null) {
                mPullRefreshListener.onPullEnable(false);
            }
        }
    }

    private void notifyPull() {
        if (mPullRefreshListener != null) {
            mPullRefreshListener.onPullDistance(mOffset);
        }
        // Crossing the header height in either direction sends onPullEnable once per crossing.
        boolean enable = mOffset >= getRefreshDistance();
        if (enable != mPullEnable) {
            mPullEnable = enable;
            if (mPullRefreshListener != null) {
                mPullRefreshListener.onPullEnable(enable);
            }
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        // A pull refresh starts the data over, so loading more is allowed again.
        mHasMore = true;
        // Settles at the header height, so the header stays fully shown while refreshing.
        animateOffsetTo(getRefreshDistance());
        if (mPullRefreshListener != null) {
            mPullRefreshListener.onRefresh();
        }
    }

    private void tryAutoLoad() {
        if (mAutoLoadListener == null || mLoadingMore || !mHasMore || mRefreshing || mTarget == null) {
            return;
        }
        // An empty list is still waiting for its first page.
        if (mTarget instanceof AbsListView && ((AbsListView) mTarget).getCount() == 0) {
            return;
        }
        // False for direction 1 means the child cannot scroll further down, and only then is
        // onAutoLoad sent.
        if (!ViewCompat.canScrollVertically(mTarget, 1)) {
            mLoadingMore = true;
            mAutoLoadListener.onAutoLoad();
        }
    }

    private boolean canChildScrollUp() {
        return ViewCompat.canScrollVertically(mTarget, -1);
    }

    private int getRefreshDistance() {
        return mHeaderContainer.getMeasuredHeight();
    }

    private void setOffset(int offset) {
        // Works in deltas because offsetTopAndBottom moves the views from where they are, while
        // onLayout places them from mOffset, so both stay in agreement.
        int delta = offset - mOffset;
        mOffset = offset;
        if (mTarget != null) {
            mTarget.offsetTopAndBottom(delta);
        }
        mHeaderContainer.offsetTopAndBottom(delta);
        mHeaderContainer.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    private void animateOffsetTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starts from the current offset, so an animation that replaces a running one continues
        // from where that one stopped.
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(ANIMATE_DURATION);
        mAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);

        void onRefreshComplete();
    }

    public interface OnAutoLoadListener {
        void onAutoLoad();
    }
}
