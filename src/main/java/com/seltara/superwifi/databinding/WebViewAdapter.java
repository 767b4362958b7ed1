package com.seltara.superwifi.databinding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * @Description : WebView的Binding适配器
 */
public class WebViewAdapter {
    /**
     * Handles the android:url layout attribute: the web view loads that URL. A null or empty URL
     * leaves the current page.
     */
    @BindingAdapter("android:url")
    public static void setUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
