package com.seltara.apptemplate.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.seltara.apptemplate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser, started by an intent with KEY_URL; its back, forward and refresh buttons and the back key. */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewActivityTest {

    private static final String NOTES = "file:///android_asset/notes.html";
    private static final String LINK = "http://127.0.0.1/tips.html";

    private static AppWebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(AppWebViewActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AppWebViewActivity.class)).setup().get();
    }

    @Test
    public void opensUrlAndItsButtonsNavigate() {
        AppWebViewActivity a = open(new Intent().putExtra(AppWebViewActivity.KEY_URL, NOTES));
        WebView web = (WebView) a.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(NOTES, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.GroupWebViewToolbar).getVisibility());

        // the host loads no page: the history gets the entries a page load would give
        shadow.pushEntryToHistory(NOTES);
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, LINK));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, LINK));
        assertEquals(LINK, shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory(LINK);

        a.findViewById(R.id.navigate_back).performClick();
        assertEquals(NOTES, web.getOriginalUrl());
        a.findViewById(R.id.navigate_forward).performClick();
        assertEquals(LINK, web.getOriginalUrl());
        a.findViewById(R.id.refresh).performClick();
        assertEquals(1, shadow.getReloadInvocations());

        // the back key walks the history first, then leaves
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(NOTES, web.getOriginalUrl());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    /** Without the toolbar flag the bar stays hidden; a load the user did not tap is left to the WebView; a download goes to a viewer. */
    @Test
    public void toolbarFlagRedirectsAndDownloads() {
        AppWebViewActivity a = open(new Intent().putExtra(AppWebViewActivity.KEY_URL, NOTES)
                .putExtra(AppWebViewActivity.KEY_TOOLBAR, false));
        WebView web = (WebView) a.findViewById(R.id.webview);
        assertEquals(View.GONE, a.findViewById(R.id.GroupWebViewToolbar).getVisibility());

        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, LINK));
        assertEquals(NOTES, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getDownloadListener().onDownloadStart(LINK + ".apk", "", "", "application/vnd.android.package-archive", 1);
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(LINK + ".apk", viewer.getDataString());
    }
}
