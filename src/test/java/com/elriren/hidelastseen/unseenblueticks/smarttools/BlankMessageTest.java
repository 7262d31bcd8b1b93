/*
 * Opens the blank-message tool from the home screen through the ToolsScreens helpers and checks
 * the text it builds from a repeat count and the saved new-line switch. The result is read back
 * from the clipboard, or from the ACTION_SEND intent the tool starts for the messenger. Each test
 * first turns the switch off through PrefsHelper, so the expected text does not depend on a value
 * stored earlier. The send test covers three cases: nothing generated yet, messenger absent, and
 * messenger present.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools;

import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.click;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.clipboard;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.openFromHome;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.snackbar;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.SplashTiming;

/** Blank message: count × the invisible sequence, copied or sent to the messenger. */
@RunWith(RobolectricTestRunner.class)
public class BlankMessageTest {

    /**
     * One repetition of the generated text; each expected output is this string joined count
     * times, with "\n" after each copy when the switch is on.
     */
    private static final String BLANK = "\u200f\u200f\u200f\u200f";

    @Before
    public void adsOff() {
        SplashTiming.enableAds.setValue(false);
    }

    @Test
    public void twoCopies_copiesTheSequenceTwice() {
        PrefsHelper.setBlankSwitch(false);
        WAToolsActivity tool = openFromHome(R.id.btnBlankMessage);
        // With the switch off, a count of 2 gives two copies joined with no separator.
        type(tool, R.id.ed_repeat, "2");
        click(tool, R.id.repeat);
        assertEquals("Empty Message Generated, Copy Now", snackbar(tool));
        click(tool, R.id.copy);
        assertEquals(BLANK + BLANK, clipboard());
    }

    @Test
    public void newLineSwitch_isSavedAndEndsEachCopyWithANewLine_emptyCountMeansOne() {
        PrefsHelper.setBlankSwitch(false);
        WAToolsActivity tool = openFromHome(R.id.btnBlankMessage);
        // Pressing the switch stores it at once, before any text is generated.
        click(tool, R.id.next_line);
        assertTrue(PrefsHelper.getBlankSwitch());
        // The count field is left empty, yet one copy is made, followed by a new line because the
        // switch is on.
        click(tool, R.id.repeat);
        click(tool, R.id.copy);
        assertEquals(BLANK + "\n", clipboard());
    }

    @Test
    public void send_reachesTheMessengerOnlyWhenInstalled() {
        PrefsHelper.setBlankSwitch(false);
        WAToolsActivity tool = openFromHome(R.id.btnBlankMessage);
        // Sending before anything is generated shows "Empty" and starts nothing.
        click(tool, R.id.whatsapp);
        assertEquals("Empty", snackbar(tool));

        type(tool, R.id.ed_repeat, "2");
        click(tool, R.id.repeat);
        // checkActivities(true) makes startActivity throw when no installed activity matches the
        // intent. Without it, Robolectric records any intent, so the messenger would seem to be
        // installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(tool, R.id.whatsapp);
        assertEquals("WhatsApp not found", snackbar(tool));
        assertNull(shadowOf(tool).getNextStartedActivity());

        // Registers an activity in the messenger's package that accepts ACTION_SEND for
        // text/plain. Implicit startActivity resolution also requires CATEGORY_DEFAULT, so that
        // category is added too.
        ComponentName picker = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(tool.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(tool.getPackageManager()).addIntentFilterForActivity(picker, filter);
        click(tool, R.id.whatsapp);
        Intent send = nextStarted(tool);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The text generated earlier with count 2 is still what is sent, so generating does not
        // need to be repeated after a failed send.
        assertEquals(BLANK + BLANK, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
