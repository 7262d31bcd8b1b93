/*
 * Fills in the direct-message tool's phone number and text, presses send and checks the recorded
 * ACTION_VIEW intent. The link must point at the messenger's API host and carry the number and
 * text as query parameters. A missing number must show a snackbar and start no activity.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools;

import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.click;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.openFromHome;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.snackbar;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.SplashTiming;

/** Direct message: number and text go into the messenger's send link. */
@RunWith(RobolectricTestRunner.class)
public class DirectMessageTest {

    @Before
    public void adsOff() {
        SplashTiming.enableAds.setValue(false);
    }

    @Test
    public void send_opensTheSendLinkWithNumberAndTextIntact() {
        WAToolsActivity tool = openFromHome(R.id.btnDirectMessage);
        // Typed with a plus sign and a space; the link's phone parameter must hold digits only, so
        // "+44 7700900123" becomes "447700900123".
        type(tool, R.id.etPhoneNumber, "+44 7700900123");
        // The ampersand checks encoding. Left unencoded, it would end the text parameter, and
        // getQueryParameter("text") would return "hi " instead of the whole message.
        type(tool, R.id.etMessage, "hi & bye");
        click(tool, R.id.btnSend);

        Intent send = nextStarted(tool);
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        Uri link = send.getData();
        assertEquals("api.whatsapp.com", link.getHost());
        assertEquals("447700900123", link.getQueryParameter("phone"));
        assertEquals("hi & bye", link.getQueryParameter("text"));
    }

    @Test
    public void send_withoutNumber_showsSnackbarOnly() {
        WAToolsActivity tool = openFromHome(R.id.btnDirectMessage);
        type(tool, R.id.etMessage, "hi");
        click(tool, R.id.btnSend);

        assertEquals("Please enter a valid phone number", snackbar(tool));
        // A null next-started activity means send did not call startActivity at all.
        assertNull(shadowOf(tool).getNextStartedActivity());
    }
}
