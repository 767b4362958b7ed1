package com.seltara.superwifi.databinding;

import android.databinding.BindingAdapter;
import android.view.View;

/**
 * @Description : View的Binding适配器
 */
public class ViewAdapter {
    /**
     * Handles the android:onLongClickListener layout attribute. Null removes the listener.
     */
    @BindingAdapter("android:onLongClickListener")
    public static void onLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }
}
