/*
 * Drives the app from a fresh start onto the confirmed bus Wi-Fi and checks the riding-notes
 * dialog that appears there. The test checks that the notes load from a local asset page, that
 * they can't be dismissed by cancelling, and that only the read button removes them. Confirming
 * the same Wi-Fi again afterwards must not bring them back, so the notes are shown once.
 */
package com.seltara.superwifi.mainpage;

import static com.seltara.superwifi.mainpage.MainSteps.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.webkit.WebView;

import com.seltara.superwifi.Host;
import com.seltara.superwifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the confirmed bus Wi-Fi the riding notes pop up once; only "read" closes them. */
@RunWith(RobolectricTestRunner.class)
public class PopUpDialogTest {

    @Test
    public void notesShowOnceOnBusWifiAndCloseOnRead() throws Exception {
        MainActivity a = MainSteps.start().get();
        // The notes arrive asynchronously after start, so the test idles until a dialog tagged
        // "notes" exists before reading any of its views.
        Host.idleUntil(() -> dialog(a, "notes") != null);
        DialogFragment notes = (DialogFragment) a.getFragmentManager().findFragmentByTag("notes");
        WebView page = (WebView) dialog(a, "notes").findViewById(R.id.web_notes);
        // The WebView is expected to load the bundled asset page, not a remote address, so the
        // notes can be read even before any server call succeeds.
        assertEquals("file:///android_asset/notes.html", shadowOf(page).getLastLoadedUrl());
        // Not cancelable means back presses or outside taps leave the dialog up; the read button
        // tapped next is the only way out.
        assertFalse(shadowOf(notes.getDialog()).isCancelable());

        MainSteps.tap(dialog(a, "notes"), "我已阅读");
        assertNull(dialog(a, "notes"));
        // confirmed again: not shown again
        MainSteps.wifi(a, "Bus-1");
        Host.idleFor(1000);
        assertNull(dialog(a, "notes"));
    }
}
