/*
 * Checks the safety notes page, reached both from the recommend tab's tile and from the Mine tab's
 * item, and the share page with its QR code and four share buttons. Each test starts the main
 * activity through MainSteps, taps pages by their shown text, and uses RecommendSteps.top to wait
 * until the pushed page is shown before reading its views through Robolectric shadows. assertNotes
 * holds the checks shared by both ways into the notes page.
 */
package com.seltara.superwifi.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;
import com.seltara.superwifi.mainpage.MainSteps;
import com.seltara.superwifi.mine.MineFragment;
import com.seltara.superwifi.recommend.fragment.QrCodeShareFragment;
import com.seltara.superwifi.recommend.fragment.RecommendFragment;
import com.seltara.superwifi.recommend.fragment.TipsWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safety tips page (recommend tile and Mine item) and the share / QR code page. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndShareTest {

    @Test
    public void safetyTipsShowTheNotesFromTileAndMine() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.tap(RecommendSteps.tabPage(a, RecommendFragment.class).getView(), "安全提醒");
        assertNotes(RecommendSteps.top(a, TipsWebViewFragment.class));
        // Back pops the notes page; the 500 ms idle lets the pop settle before the bottom bar is
        // tapped.
        a.onBackPressed();
        Host.idleFor(500);

        // Switches to the Mine tab before its page's item is tapped.
        MainSteps.tap(a.findViewById(R.id.bottom_bar), "我的");
        MainSteps.tap(RecommendSteps.tabPage(a, MineFragment.class).getView(), "安全提醒");
        assertNotes(RecommendSteps.top(a, TipsWebViewFragment.class));
    }

    /** The SHARE tile opens the QR code page; each of its four share buttons hands the title and link to its app through the system chooser. */
    @Test
    public void shareTileShowsQrCodeAndFourShareButtons() throws Exception {
        MainActivity a = MainSteps.start().get();
        MainSteps.tap(RecommendSteps.tabPage(a, RecommendFragment.class).getView(), "扫码分享");
        QrCodeShareFragment share = RecommendSteps.top(a, QrCodeShareFragment.class);
        View page = share.getView();
        assertNotNull(MainSteps.shown(page, "扫码分享"));
        // getCreatedFromResId tells which drawable resource the background was built from, so the
        // QR image is checked without comparing pixels.
        assertEquals(R.drawable.img_qrcode, shadowOf(page.findViewById(R.id.qrcode_layout).getBackground()).getCreatedFromResId());
        // The buttons are the children of share_layout's first child, and each button's first
        // child is its logo, in the order of logos and apps.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) page.findViewById(R.id.share_layout)).getChildAt(0);
        int[] logos = {R.drawable.logo_wechatmoments, R.drawable.logo_wechat, R.drawable.logo_sinaweibo, R.drawable.logo_qq};
        String[] apps = {"com.tencent.mm", "com.tencent.mm", "com.sina.weibo", "com.tencent.mobileqq"};
        for (int i = 0; i < 4; i++) {
            ImageView logo = (ImageView) ((ViewGroup) buttons.getChildAt(i)).getChildAt(0);
            assertEquals(logos[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
            logo.performClick();
            // getNextStartedActivity takes the started intent off the shadow's queue, so each loop
            // turn reads only the chooser its own click started.
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The first button's send intent names an explicit component, the other three only a
            // package, hence the two ways of reading the target.
            assertEquals(apps[i], i == 0 ? send.getComponent().getPackageName() : send.getPackage());
            assertEquals("旅伴 http://dev1.share-host.example:6500/h5#!/share", send.getStringExtra(Intent.EXTRA_TEXT));
        }
        // No share button pops or replaces the share page.
        assertSame(share, a.getTopFragment());
    }

    private static void assertNotes(TipsWebViewFragment tips) {
        assertNotNull(MainSteps.shown(tips.getView(), "乘车安全须知"));
        WebView web = (WebView) tips.getView().findViewById(R.id.web_notes);
        // The notes come from a bundled asset file, not from the server.
        assertEquals("file:///android_asset/notes.html", shadowOf(web).getLastLoadedUrl());
    }
}
