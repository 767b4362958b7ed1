/*
 * Builds one bottom bar button in code: a vertical, centred stack with a fixed-size icon above a
 * small title. Selection is shown by recolouring the title in the setSelected override. The
 * constructor creates both children first and then calls setSelected(false), so every new tab
 * starts in the grey state until its bar marks it.
 */
package com.seltara.superwifi.mainpage;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltara.apptemplate.component.utils.ResourceUtils;
import com.seltara.superwifi.R;

/**
 * One bottom bar button: an icon over a title; the title is coloured while the tab is selected.
 */
public class BottomBarTab extends LinearLayout {
    /**
     * Icon edge in dp; scaled by the screen density below, so at density 2.0 the icon is 48 by 48
     * pixels.
     */
    private static final int ICON_SIZE_DP = 24;

    private final ImageView mIcon;
    private final TextView mTitle;

    public BottomBarTab(Context context, @DrawableRes int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Four dp of top and bottom padding, cut to whole pixels by the cast; at density 1.5 that
        // gives 6 px.
        int padding = (int) (4 * density);
        setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        int iconSize = (int) (ICON_SIZE_DP * density);
        addView(mIcon, new LayoutParams(iconSize, iconSize));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Must come after mTitle is assigned, because the override below calls
        // mTitle.setTextColor.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Also passes the state to the icon, so a selector drawable follows it.
        super.setSelected(selected);
        // Primary colour when selected, grey otherwise; the colour is looked up again on each
        // call.
        mTitle.setTextColor(ResourceUtils.getColor(selected ? R.color.colorPrimary : R.color.text_grey));
    }
}
