package com.seltara.superwifi.databinding;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * @Description : ImageView的Binding适配器
 */
public class ImageViewAdapter {
    /**
     * Handles the android:src layout attribute given as a drawable resource id. 0 clears the
     * image.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }
}
