/*
 * Wraps any PagerAdapter in a CycleAdapter that adds one position at each end and maps every
 * position back to a real page. A listener added in init calls jumpFromCopy whenever the pager
 * goes idle. setAdapter does the wrapping and then places the pager on position 1, so the first
 * swipe back already reaches the copy of the last page. getAdapter returns the wrapper, whose
 * count is the real count plus two, and jumpFromCopy relies on that.
 */
package com.seltara.superwifi.widget;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager that loops. For an adapter of n pages it shows n + 2: positions 1..n are the real
 * pages, 0 is a copy of the last and n + 1 a copy of the first. Settling on a copy jumps, without
 * animation, to the real page it copies.
 */
public class CycleViewPager extends ViewPager {

    public CycleViewPager(Context context) {
        super(context);
        init();
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The jump waits for SCROLL_STATE_IDLE, so the swipe onto a copy finishes its settle
        // animation before the instant move.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    /**
     * Wraps the adapter and shows its first page (position 1).
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new CycleAdapter(adapter));
        if (adapter != null && adapter.getCount() > 0) {
            setCurrentItem(1, false);
        }
    }

    private void jumpFromCopy() {
        PagerAdapter adapter = getAdapter();
        // The adapter here is the CycleAdapter, so subtracting 2 gives the real page count n. An
        // empty adapter reports 0 and gives -2, which returns early.
        int count = adapter == null ? 0 : adapter.getCount() - 2;
        if (count <= 0) {
            return;
        }
        int position = getCurrentItem();
        // With n = 3, settling on 0 (the copy of page 3) jumps to 3, and settling on 4 (the copy
        // of page 1) jumps to 1. Positions 1 to 3 are left alone.
        if (position == 0) {
            setCurrentItem(count, false);
        } else if (position == count + 1) {
            setCurrentItem(1, false);
        }
    }

    private static class CycleAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;

        CycleAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
        }

        private int toRealPosition(int position) {
            int count = mAdapter.getCount();
            // Shifts by one and wraps: with count 3, positions 0 to 4 map to 2, 0, 1, 2, 0. Adding
            // count before the modulo keeps position 0 from going negative. This is reached only
            // when count > 0, since getCount reports 0 otherwise.
            return (position - 1 + count) % count;
        }

        @Override
        public int getCount() {
            int count = mAdapter.getCount();
            // An empty adapter stays empty rather than showing two copies of nothing.
            return count == 0 ? 0 : count + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mAdapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mAdapter.setPrimaryItem(container, toRealPosition(position), object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        @Override
        public Parcelable saveState() {
            return mAdapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            mAdapter.restoreState(state, loader);
        }
    }
}
