/*
 * Static helpers used across the app: Gson conversion to and from JSON, and input checks that show
 * a toast and return false on failure. They also resize a ListView or GridView to the full height
 * of its items, compare dotted version strings, complete relative URLs, enlarge a view's touch
 * area, test a path and build a download-count label. The methods keep no state and don't call one
 * another, except the one-argument setExpandedHitArea, which passes 0 to get the default margin.
 */
package com.seltara.superwifi.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltara.apptemplate.AppConfig;
import com.seltara.apptemplate.component.utils.LogUtils;
import com.seltara.superwifi.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;

/**
 * 通用方法
 */

public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * 判断Collection是否为空，为空返回true，否则返回false。
     *
     * @param collection
     * @return
     */
    public static boolean isCollectionEmpty(Collection collection) {
        return (collection == null || collection.isEmpty());
    }

    /**
     * 对象转换json
     */
    public static String getJsonFromClass(Object object) {
        // A new Gson is built on each call; a null object becomes the JSON text null.
        return new Gson().toJson(object);
    }

    /**
     * json转对象
     */
    public static <T> T getClassFromJson(String json, Class<T> clazz) {
        // Gson returns null for null or empty input, and TripManager checks for that null to
        // detect a missing record.
        return new Gson().fromJson(json, clazz);
    }

    /**
     * 有string字符串的时候返回true ，否则返回false
     *
     * @param activity
     * @param edt 要判断的文本内容
     * @param name 要判断的文本名字
     * @return
     */
    public static boolean isViewStrNotNull(Context activity, TextView edt, String name) {
        // Trims before checking, so text made only of spaces fails and shows the toast with the
        // given name.
        if (TextUtils.isEmpty(edt.getText().toString().trim())) {
            ToastUtils.show(name + "不能为空!");
            return false;
        }

        return true;
    }

    public static boolean isStrNotNull(String str, String name) {
        // No trim here, unlike isViewStrNotNull, so a string of spaces passes.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(name + "不能为空!");
            return false;
        }
        return true;
    }

    /**
     * 当ListView外层包含一个ScrollView，填满整个屏幕，如果ListView的行数比较少的话
     * ListView会缩在一个小区域内，
     * 设置这个属性后才会填满整个屏幕(解决ListView嵌套ScrollView只显示一条的问题)
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter the layout is left untouched.
        if (listAdapter == null) { return; }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {// listAdapter.getCount()返回数据项的数目
            // Each row view is created fresh and measured with unspecified specs (0, 0), so the
            // total is the height the rows ask for, not what the list shows now.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        // The layout params must be MarginLayoutParams, because they are cast below to clear the
        // margins; any other type throws ClassCastException.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three 40px rows with 2px dividers give 120 + 2*2 = 124.
        // Math.max stops an empty list from taking off one divider.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listView.getCount() - 1, 0));// listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        listView.setLayoutParams(params);
    }

    /**
     * 重新定义gridview的高度
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView, int totalCount,
            int columns) {
        // 获取gridview对应的adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter != null) {
            // 获取gridview每行显示的列数
            int columnNum = gridView.getNumColumns();
            LogUtils.i("getNumColumns ", columnNum + "");
            // A reported -1 is replaced by the caller's columns, which then also sets the row
            // count below.
            if (columnNum == -1)// 如果不明就写个常量呗
            {
                columnNum = columns;
            }
            // 获取每行的高度
            int mHeight = 0;
            // Only item 0 is measured, and every row is taken to be that tall. If getting or
            // measuring it throws (for example when there are no items), the row height stays 0.
            try {
                // 列表项对应的子view
                View listItem = listAdapter.getView(0, null, gridView);
                // 计算子view的宽高
                listItem.measure(0, 0);
                // 获取子view的高
                mHeight = listItem.getMeasuredHeight();
            } catch (Exception e) {
            }
            // 获取行数
            int mRow = totalCount % columnNum;
            // Row count is totalCount divided by columns, rounded up: 7 items in 3 columns give 7
            // % 3 = 1, so 7 / 3 + 1 = 3 rows.
            if (mRow != 0)// 如果求余不为0，行数等于商加1
            {
                mRow = totalCount / columnNum + 1;
            } else {
                mRow = totalCount / columnNum;
            }
            // 所有行的高度加上上下padding
            int mTotalHeight = 0;
            // Example: 3 rows of 100px with 10px top and bottom padding give 320.
            mTotalHeight = (mHeight) * mRow + gridView.getPaddingBottom() + gridView.getPaddingTop();
            // On SDK 16 and up the spacing between rows is added: with 8px spacing, 320 + 8*2 =
            // 336.
            if (Build.VERSION.SDK_INT > 15)// API大于Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1需要加上间隔的高度
            {
                int moreHeight = gridView.getVerticalSpacing() * (mRow - 1);
                mTotalHeight = mTotalHeight + moreHeight;
            }

            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            // 修改适配器的高度
            params.height = mTotalHeight;
            gridView.setLayoutParams(params);

        }
    }

    /**
     * 比较版本号
     *
     * @param version1
     * @param version2
     * @return 版本version1大于版本2返回1，等于返回0， 小于返回-1
     */
    public static int compareVersion(String version1, String version2) {
        // Null, empty or identical strings all count as equal.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2) || version1.equals(version2)) {
            return 0;
        }
        String[] array1 = version1.split("\\.");
        String[] array2 = version2.split("\\.");
        int shortLength = Math.min(array1.length, array2.length);
        int longLength = Math.max(array1.length, array2.length);
        // Segments are compared as integers from left to right, so "1.10" is newer than "1.9". A
        // failed parse leaves 0 in the value that failed. When the left one fails, the right one
        // is also left at 0, so that pair compares equal.
        for (int i = 0; i < shortLength; i++) {
            String s1 = array1[i];
            String s2 = array2[i];

            int i1 = 0;
            int i2 = 0;
            try {
                i1 = Integer.valueOf(s1);
                i2 = Integer.valueOf(s2);
            } catch (NumberFormatException e) {
                LogUtils.e(TAG, "compareVersion() e = " + e.getMessage());
            }
            if (i1 > i2) {
                return 1;
            } else if (i1 < i2) {
                return -1;
            }
        }

        // Once the common segments are equal, the longer version wins only if a remaining segment
        // is above zero: "1.0" against "1" gives 0, while "1.0.1" against "1" gives 1.
        if (shortLength == longLength) {
            return 0;
        } else {
            String[] maxArray = (array1.length > array2.length ? array1 : array2);
            for (int i = shortLength; i < longLength; i++) {
                // A segment that fails to parse counts as 0, as in the loop above.
                try {
                    if (Integer.valueOf(maxArray[i]) > 0) {
                        return (maxArray == array1 ? 1 : -1);
                    }
                } catch (NumberFormatException e) {
                    LogUtils.e(TAG, "compareVersion() e = " + e.getMessage());
                }
            }
            return 0;
        }
    }

    /**
     * 拼接相对路径url
     */
    public static String convertUrl(String url) {
        String rtnVal = "";
        if (TextUtils.isEmpty(url)) {
            rtnVal = "";
        } else {
            if (!url.startsWith("http")) {
                // Any value not starting with "http" (which also covers https) is treated as a
                // relative path. It is appended to a fixed host with no slash in between, so the
                // path must bring its own leading slash.
                rtnVal = "http://lb.service.example" + url;
            } else {
                rtnVal = url;
            }
        }
        return rtnVal;
    }

    /**
     * 设置单击区域的大小（设置按触摸区域，增大点击的范围）
     * @param view
     */
    public static void setExpandedHitArea(View view) {
        setExpandedHitArea(view, 0);
    }
    /**
     * 设置单击区域的大小（设置按触摸区域，增大点击的范围）
     * @param view
     * @param expandedPixel
     */
    public static void setExpandedHitArea(View view, int expandedPixel) {
        int expandedArea = expandedPixel;
        // Zero or a negative value asks for the default 50px margin on every side.
        if (expandedArea <= 0) {
            expandedArea = 50;
        }
        // Copied into a variable that is never reassigned, so the lambda may capture it.
        int expandedAreaTmp = expandedArea;
        // The view must already have a View parent; the enlarged bounds are given to that parent.
        final View parentView = (View) view.getParent();
        // Posting delays reading the hit rect until the parent's queued work runs, normally after
        // layout, when the child's bounds are set.
        parentView.post(() -> {
            Rect bound = new Rect();
            view.getHitRect(bound);
            bound.top -= expandedAreaTmp;
            bound.left -= expandedAreaTmp;
            bound.right += expandedAreaTmp;
            bound.bottom += expandedAreaTmp;
            // A parent holds one TouchDelegate, so enlarging a second child of the same parent
            // replaces the first child's enlarged area.
            parentView.setTouchDelegate(new TouchDelegate(bound, view));
        });
    }


    /**
     * 检查指定pathname是否存在， 文件或文件夹都算
     */
    public static boolean isFileExist(String pathname) {
        // Any exception from building or checking the path, such as a null pathname, is reported
        // as false.
        boolean res = false;
        try {
            File file = new File(pathname);
            res = file.exists();
        } catch (Exception e) {
        }
        return res;
    }

    public static boolean isDebug() {
        return AppConfig.get().app().isDebuggable();
    }

    public static boolean isMobileNumberValid(String mobile) {
        // Only the length is checked: any 11-character string passes, whether or not it is all
        // digits.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtils.show(R.string.mobile_invalid_not_11);
            return false;
        }
        return true;
    }

    public static String getDownLoadNumInfo(int downloadNum) {
        String downloadNumInfo = "";
        if (downloadNum < 10000) {
            downloadNumInfo = downloadNum + "人下载";
        } else {
            // Counts of 10000 and up are shown in units of ten thousand with one decimal: 12345
            // becomes 1.2345, formatted as "1.2".
            float num = (float) downloadNum / 10000;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            downloadNumInfo = decimalFormat.format(num) + "万人下载";
        }
        return downloadNumInfo;
    }
}
