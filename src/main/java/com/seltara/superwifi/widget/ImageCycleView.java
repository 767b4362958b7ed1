/*
 * Builds an auto-scrolling banner: a CycleViewPager with a dot indicator and a title line, whose
 * pages advance every 3 seconds through a Runnable posted on a Handler. Pager positions are offset
 * by one from data indexes, and positions 0 and count + 1 are skipped as wrap-around pages.
 * onPageSelected maps position p to data index p - 1 for the indicator, the title and the
 * listener. The timer restarts when the pager goes idle, when a finger lifts, or when the adapter
 * reports non-empty data, and it stops while the pager is touched.
 */
package com.seltara.superwifi.widget;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.apptemplate.component.utils.DisplayMetricsUtil;
import com.seltara.superwifi.R;

import java.util.ArrayList;
import java.util.List;

public class ImageCycleView extends LinearLayout {

    TextView tvImgDescription;

    IndicatorView indicatorView;

    private CycleViewPager mBannerPager = null;

    private CycleAdapter mAdapter;

    Context mContext;

    /**
     * Holds the current pager position in 1..count. It starts at 1, so the first tick moves to
     * position 2.
     */
    private int mImageIndex = 1;

    private Handler mHandler = new Handler();

    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {
            if (indicatorView != null && !isEmpty()) {
                // 标志自动滚动状态
                mImageIndex++;
                // The index wraps after the last real page. For example, with 3 items it goes 2,
                // then 3, then 4, which equals count + 1 and resets to 1.
                if (mImageIndex == mAdapter.getCount() + 1) {
                    mImageIndex = 1;
                }
                // The Runnable does not repost itself. The next tick is scheduled when the pager's
                // scroll state returns to idle.
                mBannerPager.setCurrentItem(mImageIndex);
            }
        }

    };

    public ImageCycleView(Context context) {
        super(context);
        init(context);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public boolean isEmpty() {
        // The banner counts as empty when no adapter is set or the adapter holds no items, and the
        // timer task then does nothing.
        return (mAdapter == null || mAdapter.getCount() == 0) ? true : false;
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.banner_content_view, this);
        mBannerPager = (CycleViewPager) findViewById(R.id.pager_banner);
        tvImgDescription = (TextView) findViewById(R.id.tv_img_description);
        indicatorView = (IndicatorView) findViewById(R.id.view_indicator);
        mBannerPager.addOnPageChangeListener(new GuidePageChangeListener());

        // Pause auto-scrolling while the user touches the pager, resume on release
        mBannerPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startImageTimerTask();
                    break;
                default:
                    stopImageTimerTask();
                    break;
            }
            // Returning false lets the pager still handle the touch as a swipe.
            return false;
        });

        ViewGroup.LayoutParams params = mBannerPager.getLayoutParams();
        params.width = DisplayMetricsUtil.getScreenWidth();
        // The pager spans the screen width at a 16:9 ratio. For example, a width of 1080 gives a
        // height of 607 after integer division.
        params.height = params.width * 9 / 16;
        mBannerPager.setLayoutParams(params);
    }

    public void setAdapter(@NonNull CycleAdapter pagerAdapter) {
        mAdapter = pagerAdapter;
        mBannerPager.setAdapter(mAdapter);
        // On each non-empty change, the adapter is set on the pager again, the indicator gets one
        // dot per item, and the timer restarts. An empty data set leaves the pager, indicator and
        // timer unchanged.
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mAdapter.getCount() != 0) {
                    mBannerPager.setAdapter(mAdapter);
                    indicatorView.setPageNumber(mAdapter.getCount());
                    startImageTimerTask();
                }
            }
        });
        // Fires the observer at once, so data already in the adapter is shown without waiting for
        // setData.
        mAdapter.notifyDataSetChanged();
    }

    public void startImageCycle() {
        startImageTimerTask();
    }

    public void stopImageCycle() {
        stopImageTimerTask();
    }

    private void startImageTimerTask() {
        // Removing any pending post first keeps at most one tick queued, so repeated starts do not
        // make scrolling faster.
        stopImageTimerTask();
        // 图片每3秒滚动一次
        mHandler.postDelayed(mImageTimerTask, 3000);
    }

    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    public interface ImageCycleViewListener {

    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        mOnPageSelectedListener = onPageSelectedListener;
    }

    OnPageSelectedListener mOnPageSelectedListener;

    public interface OnPageSelectedListener {
        void onPageSelected(int page);
    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                startImageTimerTask();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Pages 0 and count + 1 are the wrap-around copies of the cycling pager
            if (pos == 0 || pos == mAdapter.getCount() + 1) {
                return;
            }
            mImageIndex = pos;
            // For example, pager position 1 selects dot 0 and title 0.
            int newPos = pos - 1;
            indicatorView.select(newPos);
            tvImgDescription.setText(mAdapter.getTitle(newPos));

            if (mOnPageSelectedListener != null) {
                mOnPageSelectedListener.onPageSelected(newPos);
            }
        }
    }

    public static abstract class CycleAdapter<T> extends PagerAdapter {

        private List<T> mDatas;

        protected Activity mActivity;

        public CycleAdapter(Activity activity) {
            mActivity = activity;
        }

        @Override
        public int getCount() {
            // Counts only real items; the wrap-around pages are not included.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Nullable
        public T getItem(int position) {
            // Returns null instead of throwing for a negative or out-of-range position or an unset
            // list.
            return (mDatas != null && mDatas.size() > position && position >= 0)
                    ? mDatas.get(position)
                    : null;
        }

        public void setData(List<T> datas) {
            // Copies the items into a new list, so later changes to the caller's list are not
            // seen; a null argument becomes an empty list.
            mDatas = new ArrayList<>();
            if (datas != null) {
                mDatas.addAll(datas);
            }

            notifyDataSetChanged();
        }

        public abstract String getTitle(int position);
    }

}
