/*
 * Drives the text repeater through repeat, which seeds the saved new-line switch, optionally
 * presses it, types the text and count, and presses repeat. Each copy is followed by a space, and
 * by a new line as well when the switch is on, except for the last copy, which has nothing after
 * it. So "ab" three times with the switch on gives "ab \nab \nab", and twice with it off gives "ab
 * ab". The row of copy, share and clear tools is shown only while there is a result. An empty
 * count gives a snackbar and no output.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools;

import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.click;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.clipboard;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.openFromHome;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.snackbar;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.text;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.SplashTiming;

/** Text repeater: text × count, on new lines when the saved switch is on; copy, share, clear. */
@RunWith(RobolectricTestRunner.class)
public class TextRepeaterTest {

    @Before
    public void adsOff() {
        SplashTiming.enableAds.setValue(false);
    }

    /**
     * newLineSaved is the switch value stored before the tool opens; pressSwitch toggles it once
     * on screen before anything is typed.
     */
    private static WAToolsActivity repeat(boolean newLineSaved, boolean pressSwitch, String input, String count) {
        PrefsHelper.setSwitch(newLineSaved);
        WAToolsActivity tool = openFromHome(R.id.btnTextRepeater);
        if (pressSwitch) {
            click(tool, R.id.newLineSwitch_textRepeate);
        }
        type(tool, R.id.et_input, input);
        type(tool, R.id.et_number, count);
        click(tool, R.id.repeateBtnTextRepeater);
        return tool;
    }

    @Test
    public void abThreeTimesOnNewLines_thenCopyShareClear() {
        // The stored value is false and pressing the switch turns it on, which the next line
        // confirms was saved immediately.
        WAToolsActivity tool = repeat(false, true, "ab", "3");
        assertTrue(PrefsHelper.getSwitch());
        // Three copies with " \n" between them, and nothing after the last one.
        assertEquals("ab \nab \nab", text(tool, R.id.et_output));
        assertEquals(View.VISIBLE, tool.findViewById(R.id.rel_ly_tools).getVisibility());

        click(tool, R.id.copyToclipTextRepeater);
        assertEquals("ab \nab \nab", clipboard());

        click(tool, R.id.shareMsgTextRepeater);
        // Share starts a chooser, and the text is in the intent nested under EXTRA_INTENT, not in
        // the chooser itself.
        Intent chooser = nextStarted(tool);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ab \nab \nab", share.getStringExtra(Intent.EXTRA_TEXT));

        click(tool, R.id.clearTextRepeater);
        // Clear empties the output, hides the tools row again and reports it in a snackbar.
        assertEquals("", text(tool, R.id.et_output));
        assertEquals(View.GONE, tool.findViewById(R.id.rel_ly_tools).getVisibility());
        assertEquals("Text cleared", snackbar(tool));
    }

    @Test
    public void savedSwitchIsShown_andTurnedOffRunsOnOneLine() {
        PrefsHelper.setSwitch(true);
        WAToolsActivity tool = openFromHome(R.id.btnTextRepeater);
        // The switch opens showing the stored true value, before anything is pressed.
        assertTrue(((CompoundButton) tool.findViewById(R.id.newLineSwitch_textRepeate)).isChecked());

        click(tool, R.id.newLineSwitch_textRepeate);
        assertFalse(PrefsHelper.getSwitch());
        type(tool, R.id.et_input, "ab");
        type(tool, R.id.et_number, "2");
        click(tool, R.id.repeateBtnTextRepeater);
        // With the switch off, copies are joined by a single space and nothing follows the last
        // one.
        assertEquals("ab ab", text(tool, R.id.et_output));
    }

    @Test
    public void emptyCount_showsSnackbarAndNoResult() {
        WAToolsActivity tool = repeat(false, false, "ab", "");
        // An empty count with text present still gives the fill-in snackbar, and the tools row
        // stays hidden because there is no output.
        assertEquals("Please fill num and input field", snackbar(tool));
        assertEquals("", text(tool, R.id.et_output));
        assertEquals(View.GONE, tool.findViewById(R.id.rel_ly_tools).getVisibility());
    }
}
