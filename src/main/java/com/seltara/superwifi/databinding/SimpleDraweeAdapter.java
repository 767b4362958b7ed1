/*
 * Supplies the "android:imageUrl" binding attribute for Fresco SimpleDraweeViews. A null or empty
 * URL clears the image, a URL ending in ".gif" gets a controller that plays the animation
 * automatically, and any other URL loads through setImageURI.
 */
package com.seltara.superwifi.databinding;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @Description : DraweeController的Binding适配器
 */
public class SimpleDraweeAdapter {
    @BindingAdapter("android:imageUrl")
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            simpleDraweeView.setImageURI(null);
        } else if (imageUrl.endsWith(".gif")) {
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(imageUrl))
                    .setAutoPlayAnimations(true)
                    .build();
            simpleDraweeView.setController(controller);
        } else {
            simpleDraweeView.setImageURI(Uri.parse(imageUrl));
        }
    }
}
