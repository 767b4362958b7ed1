package com.seltara.superwifi.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;

/**
 * A row of text tabs over a ViewPager, one per page and titled by the adapter's page titles. A
 * tap turns the pager; the pager's page is the highlighted tab. Made to sit on the coloured
 * toolbar: the selected tab is white with coloured text, the others white text on the toolbar.
 */
public class TabSwitchView extends LinearLayout {
    private ViewPager mViewPager;

    public TabSwitchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The pager's adapter must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setBackgroundColor(selected ? ResourceUtils.getColor(R.color.white) : Color.TRANSPARENT);
            tab.setTextColor(ResourceUtils.getColor(selected ? R.color.colorPrimary : R.color.white));
        }
    }
}
