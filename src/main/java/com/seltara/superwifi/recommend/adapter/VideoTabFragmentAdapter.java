/*
 * Feeds a ViewPager with one page per entry of the tab list. The page type is chosen from each
 * tab's apiName, and the tab name is used as the page title.
 */
package com.seltara.superwifi.recommend.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seltara.superwifi.protocol.RspVideoTabs;
import com.seltara.superwifi.recommend.fragment.BusCinemaFragment;
import com.seltara.superwifi.stream.StreamListFragment;

import java.util.List;

/**
 * One BusCinemaFragment per cinema tab, titled by the tab's name; the live tab lists the live TV
 * channels instead.
 */
public class VideoTabFragmentAdapter extends FragmentPagerAdapter {
    private static final String API_LIVE = "live";
    /**
     * Kept by reference, not copied. getItem and getPageTitle index into it directly, so a
     * position must stay below getCount().
     */
    private final List<RspVideoTabs> mTabs;

    public VideoTabFragmentAdapter(FragmentManager fm, List<RspVideoTabs> tabs) {
        super(fm);
        mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The constant is compared first, so a null apiName does not throw here; it falls through
        // to a BusCinemaFragment given null.
        if (API_LIVE.equals(mTabs.get(position).getApiName())) {
            return StreamListFragment.newInstance();
        }
        return BusCinemaFragment.newInstance(mTabs.get(position).getApiName());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages. getItem and getPageTitle do no null check of their own.
        return mTabs == null ? 0 : mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTabletName();
    }
}
