/*
 * Keeps the fixed, ordered list of categories that defines the pager's pages: GAME at position 0
 * and GENERAL at 1. A page position indexes this list to pick both the fragment and the title.
 */
package com.seltara.superwifi.category.pages;

import android.support.v4.app.Fragment;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;

import java.util.ArrayList;
import java.util.List;

public class PagesManager {
    private List<AppCenterFragment.AppCategory> mAppCategories = new ArrayList<AppCenterFragment.AppCategory>();

    public PagesManager () {
        mAppCategories.add(AppCenterFragment.AppCategory.GAME);
        mAppCategories.add(AppCenterFragment.AppCategory.GENERAL);
    }

    public Fragment getFragment(int position, boolean isMainTab) {
        // A position outside 0 to getCount()-1 makes List.get throw IndexOutOfBoundsException,
        // which changePage guards against.
        return AppCenterFragment.newInstance(mAppCategories.get(position), isMainTab);
    }

    public int getCount() {
        return mAppCategories.size();
    }

    public String getTitle(int position) {
        // Categories without a case here get an empty title; only GAME and GENERAL are in the
        // list.
        String title = "";
        switch (mAppCategories.get(position)) {
            case GAME:
                title = ResourceUtils.getString(R.string.game_center);
                break;
            case GENERAL:
                title = ResourceUtils.getString(R.string.travel_necessary);
                break;
        }
        return title;
    }
}
