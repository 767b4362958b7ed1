/*
 * Checks the feedback page from Mine: the live character counter, refusing blank text, and a
 * successful send. A send first shows a progress dialog while the server call runs. A success
 * toast follows, the dialog closes and the page leaves the top of the stack. The choreographer is
 * paused before the activity exists so that frame callbacks, which rebind the counter, run as
 * timed frames.
 */
package com.seltara.superwifi.mine;

import static com.seltara.superwifi.mine.RegisterFragmentTest.clickRow;
import static com.seltara.superwifi.mine.RegisterFragmentTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;
import com.seltara.superwifi.mainpage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent to the server with a wait dialog, then a toast and back to Mine. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Before
    public void setUp() {
        // frames 16 ms apart as on a device: the page rebinds its "n/100" counter on every frame
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void sendsFeedbackButNotEmptyText() {
        MainActivity a = RegisterFragmentTest.openMine();
        clickRow(a, "意见反馈");
        Host.idleUntil(() -> a.getTopFragment() instanceof FeedbackFragment);
        View page = a.getTopFragment().getView();
        // The counter starts at "0/100" for the empty field.
        Host.idleUntil(() -> showsText(page, "0/100"));
        View send = page.findViewById(R.id.toolbar_right_title);
        EditText text = (EditText) page.findViewById(R.id.edit_text);

        // Three spaces alone count as no content: the send is refused with the blank-content toast
        // synchronously, with no dialog shown.
        text.setText("   ");
        send.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        text.setText("车上空调太冷了");
        // The text is seven characters, so the counter must read "7/100"; a counter that included
        // padding or reset would fail here.
        Host.idleUntil(() -> showsText(page, "7/100"));
        ((EditText) page.findViewById(R.id.tel_number)).setText("13900002101");
        send.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        // The dialog is captured while the request is in flight; it must be a ProgressDialog and
        // be showing right after the click.
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        Host.idleUntil(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // By the time the success toast appears the wait dialog must already be dismissed.
        assertFalse(wait.isShowing());
        Host.idleUntil(() -> !(a.getTopFragment() instanceof FeedbackFragment));
    }
}
