/*
 * Shows a single web page inside the activity's own WebView, configured from intent extras.
 * onCreate reads the URL, a toolbar flag and a POST flag, then initView wires the WebView, applies
 * its settings and loads the page by GET or, when asked, by POST. The Back key, the toolbar
 * buttons and the menu items all drive the same WebView history. The lifecycle callbacks pause,
 * resume and destroy the WebView in step with the activity.
 */
package com.seltara.apptemplate.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.seltara.apptemplate.R;

import java.lang.reflect.Method;

/**
 * 内置浏览器
 *
 */

public class AppWebViewActivity extends Activity implements View.OnClickListener {


    /**
     * Only the reflection fallbacks in onResume and onPause log under this tag.
     */
    private final static String TAG = "AppWebViewFragment";

    /**
     * Intent extra keys read in onCreate: KEY_URL gives the page, KEY_TOOLBAR the toolbar flag and
     * KEY_TRY_POST the POST flag.
     */
    public final static String KEY_URL = "KEY_URL";
    public final static String KEY_TOOLBAR = "KEY_TOOLBAR";
    public final static String KEY_TRY_POST = "KEY_TRY_POST";


    private RelativeLayout mRootView;
    private String mUrl;
    private WebView mWebView;

    /**
     * Defaults kept when an extra is absent, because onCreate passes the current value as the
     * getBoolean fallback.
     */
    private boolean mShowToolbar = true;
    private boolean mTryPost = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide GroupWebViewRoot, webview, GroupWebViewToolbar, navigate_back,
        // navigate_forward and refresh, which initView and initTitleBar look up.
        setContentView(R.layout.app_brownser);
        Bundle bundle = getIntent().getExtras();

        // With no extras, mUrl stays null and both flags keep their defaults.
        if (bundle != null) {
            mUrl = bundle.getString(KEY_URL);
            mShowToolbar = bundle.getBoolean(KEY_TOOLBAR, mShowToolbar);
            mTryPost = bundle.getBoolean(KEY_TRY_POST, mTryPost);
        }

        // Runs last because it loads mUrl and reads mTryPost, which must already be set from the
        // extras.
        initView();
    }


    /**
     * Looks up the views, sets the clients and listeners, applies the settings and starts the
     * first load, then returns the root view.
     */
    public View initView() {

        mRootView = (RelativeLayout) findViewById(R.id.GroupWebViewRoot);

        initTitleBar();

        mWebView = (WebView) mRootView.findViewById(R.id.webview);

        mWebView.setWebViewClient(new InnerWebViewClient());
        mWebView.setWebChromeClient(new InnerWebChromeClient());
        // The WebView does not download files itself; the URL is passed as an ACTION_VIEW intent
        // to another app.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are needed by most script-driven pages; overview mode fits
        // the page width to the screen at first.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // With an empty history, canGoBack in onKeyDown is false on the first page, so Back there
        // finishes the activity.
        mWebView.clearHistory();
        if (mTryPost) {
            Pair<String, String> pair = getUrlAndParams(mUrl);
            if (pair != null) {
                try {
                    mWebView.postUrl(pair.first, pair.second.getBytes("UTF-8"));
                } catch (Throwable e) {
                    mWebView.loadUrl(mUrl);
                }
            } else {
                mWebView.loadUrl(mUrl);
            }
        } else {
            mWebView.loadUrl(mUrl);
        }



        // The toolbar is only ever switched to VISIBLE, so when the flag is false it keeps the
        // visibility set in the layout.
        if (mShowToolbar) {
            View actionBar = mRootView.findViewById(R.id.GroupWebViewToolbar);
            actionBar.setVisibility(View.VISIBLE);
        }

        return mRootView;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();

        // Before Honeycomb the WebView's onResume is called through reflection; any failure is
        // logged and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onResume();
        } else {
            try {
                Method onResume = Class.forName("android.webkit.WebView").getMethod("onResume");
                onResume.invoke(mWebView, (Object[]) null);
            } catch (Exception e) {
                Log.d(TAG, "reflection call android.webkit.WebView onResume exception");
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();

        // Same split as onResume: a direct call from Honeycomb on, reflection with a logged
        // failure below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onPause();
        } else {
            try {
                Method onPause = Class.forName("android.webkit.WebView").getMethod("onPause");
                onPause.invoke(mWebView, (Object[]) null);
            } catch (Exception e) {
                Log.d(TAG, "reflection call android.webkit.WebView onPause exception");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // History is cleared and the child views are removed before destroy releases the WebView.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only on ACTION_DOWN: it steps back through the page history, or
        // finishes the activity when there is no earlier page. Every other key or action goes to
        // the superclass.
        boolean handled = true;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                    break;
                }
                default:
                    handled = super.onKeyDown(keyCode, event);
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids go through the same dispatch as the toolbar buttons, and the superclass
        // result is still returned.
        performUserAction(item.getItemId());

        return super.onOptionsItemSelected(item);
    }


    /**
     * Needs mRootView to be set already, so initView calls it right after finding the root.
     */
    private void initTitleBar() {
        mRootView.findViewById(R.id.navigate_back).setOnClickListener(this);
        mRootView.findViewById(R.id.navigate_forward).setOnClickListener(this);
        mRootView.findViewById(R.id.refresh).setOnClickListener(this);
    }

    //interface implements View.OnClickListener
    @Override
    public void onClick(View v) {
        performUserAction(v.getId());
    }

    /**
     * Any id other than these three is ignored.
     */
    private void performUserAction(int actionId) {
        if (actionId == R.id.refresh) {
            mWebView.reload();
        } else if (actionId == R.id.navigate_forward) {
            mWebView.goForward();
        } else if (actionId == R.id.navigate_back) {
            mWebView.goBack();
        }
    }

    /**
     * support the url with params so that can use it to load post
     *
     * @param url url address
     * @return pair of url and it's params, if url doesn't contain params, then return null.
     */
    private Pair<String, String> getUrlAndParams(String url) {
        // Returns null for a null URL, for a URL with no "?", and for one that starts with "?"
        // (index 0), such as "?a=1".
        Pair<String, String> pair = null;

        if (url != null) {
            int index = url.indexOf("?");
            if (index > 0) {
                // Only the first '?' splits, so "a?b?c" gives ("a", "b?c"). For "a?", the params are
                // empty and the result is null.
                String[] parts = url.split("\\?", 2);
                // An empty query, as in "a?", leaves pair null.
                if (parts != null && parts.length > 1 && parts[0] != null && parts[1].length() > 0) {
                    pair = new Pair<>(parts[0], parts[1]);
                }
            }
        }

        return pair;
    }

    @Override
    public void finish() {
        // The decor view is emptied, which takes the WebView out of the window, before the
        // activity finishes.
        ViewGroup view = (ViewGroup) this.getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    /**
     * Decides which navigations the activity loads itself and which it leaves to the WebView.
     */
    private class InnerWebViewClient extends WebViewClient {

        /**
         * A redirect is left to the WebView, so it replaces the page that redirected in the
         * history instead of being loaded as a new entry.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return !request.isRedirect() && shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public void onReceivedError(WebView view,
                                    int errorCode, String description, String failingUrl) {
        }

        /**
         * Returning false lets the WebView load the URL on its own. The hit test is read from
         * mWebView, the same view that is passed in.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean handled = false;
            WebView.HitTestResult result = mWebView.getHitTestResult();

            if (null != result) {
                int type = result.getType();
                // only links the user tapped are loaded inside this view
                if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    view.loadUrl(url);
                    handled = true;
                }
            }

            return handled;
        }
    }

    /**
     * Copies each page title into the activity title. It also sits in front of the JavaScript
     * dialog callbacks.
     */
    private class InnerWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitle(title);
        }

        /**
         * cancelJsEventIfNeed returns false for every result, so this and the other dialog
         * callbacks fall through to the default WebChromeClient behaviour.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (cancelJsEventIfNeed(result)) {
                return true;
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            if (cancelJsEventIfNeed(result)) {
                return true;
            }
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            if (cancelJsEventIfNeed(result)) {
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            if (cancelJsEventIfNeed(result)) {
                return true;
            }
            return super.onJsBeforeUnload(view, url, message, result);
        }

        private boolean cancelJsEventIfNeed(JsResult result) {
            return false;
        }
    }
}
