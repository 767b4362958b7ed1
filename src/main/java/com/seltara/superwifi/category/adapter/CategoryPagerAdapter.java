/*
 * Feeds the category ViewPager by passing count, titles and page creation to a PagesManager, and
 * hands the main-tab flag to every page it builds.
 */
package com.seltara.superwifi.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seltara.superwifi.category.pages.PagesManager;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    PagesManager mPagesManager = new PagesManager();
    private final boolean mIsMainTab;

    public CategoryPagerAdapter(FragmentManager fm, boolean isMainTab) {
        super(fm);
        mIsMainTab = isMainTab;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, and
        // each call builds a new page.
        return mPagesManager.getFragment(position, mIsMainTab);
    }

    @Override
    public int getCount() {
        return mPagesManager.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPagesManager.getTitle(position);
    }

}
