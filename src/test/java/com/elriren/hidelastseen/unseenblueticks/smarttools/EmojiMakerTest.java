/*
 * Checks the emoji maker's drawing. Each letter becomes five lines of emoji and tabs, and several
 * letters follow one another with nothing between. The result can be copied or sent through a
 * link's text parameter. letterA builds the expected A drawing for any emoji, so the tests compare
 * the whole result field exactly. The other cases are: a letter in the emoji field, which resets
 * it to SMILE; a non-letter symbol, which is drawn as typed; and the snackbars for missing text,
 * missing emoji, no result and no messenger.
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
import static org.robolectric.Shadows.shadowOf;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.SplashTiming;

/** Emoji maker: each letter drawn as a block of the chosen emoji, tabs for gaps. */
@RunWith(RobolectricTestRunner.class)
public class EmojiMakerTest {

    /**
     * The two emoji are kept as escapes; SMILE is the value the emoji field falls back to.
     */
    private static final String GRIN = "\uD83D\uDE00";
    private static final String SMILE = "\uD83D\uDE0A";

    @Before
    public void adsOff() {
        SplashTiming.enableAds.setValue(false);
    }

    /**
     * Every line, including the last, ends in "\n", so letter drawings join with no blank line
     * between them. In A, the top line is one tab and three emoji, the middle line is five emoji,
     * and the other lines are an emoji, three tabs and an emoji.
     */
    private static String letterA(String e) {
        return "\t" + e + e + e + "\n"
                + e + "\t\t\t" + e + "\n"
                + e + e + e + e + e + "\n"
                + e + "\t\t\t" + e + "\n"
                + e + "\t\t\t" + e + "\n";
    }

    private static WAToolsActivity convert(String letters, String emoji) {
        WAToolsActivity tool = openFromHome(R.id.btnEmojiMaker);
        type(tool, R.id.ed_text, letters);
        type(tool, R.id.ed_emoji, emoji);
        click(tool, R.id.convert);
        return tool;
    }

    @Test
    public void abWithGrinningFace_drawsTheTwoLetters_copiesAndSends() {
        WAToolsActivity tool = convert("AB", GRIN);
        String b = GRIN + GRIN + GRIN + GRIN + "\n"
                + GRIN + "\t\t\t" + GRIN + "\n"
                + GRIN + GRIN + GRIN + GRIN + "\n"
                + GRIN + "\t\t\t" + GRIN + "\n"
                + GRIN + GRIN + GRIN + GRIN + "\n";
        // The expected drawing is A followed directly by B, in typed order.
        String drawn = letterA(GRIN) + b;
        assertEquals(drawn, text(tool, R.id.result));

        click(tool, R.id.copy);
        assertEquals(drawn, clipboard());
        click(tool, R.id.whatsapp);
        assertEquals(drawn, nextStarted(tool).getData().getQueryParameter("text"));
    }

    @Test
    public void lettersInTheEmojiField_fallBackToTheDefaultEmoji_otherCharactersSkipped() {
        // Lowercase a is drawn as A, while the digit and the space add nothing. Because the emoji
        // field holds a letter, it is replaced by SMILE, and the field then shows SMILE.
        WAToolsActivity tool = convert("a1 ", "x" + GRIN);
        assertEquals(SMILE, text(tool, R.id.ed_emoji));
        assertEquals(letterA(SMILE), text(tool, R.id.result));
    }

    @Test
    public void dollarSignAsEmoji_isDrawnAsTyped() {
        // "$" contains no letter, so it is kept and drawn just as typed.
        assertEquals(letterA("$"), text(convert("A", "$"), R.id.result));
    }

    @Test
    public void missingInput_showsSnackbars_andSendNeedsAResultAndTheMessenger() {
        WAToolsActivity tool = convert("", GRIN);
        // Converting with empty text shows "Enter Text" first.
        assertEquals("Enter Text", snackbar(tool));
        type(tool, R.id.ed_text, "A");
        type(tool, R.id.ed_emoji, "");
        click(tool, R.id.convert);
        // With text present but the emoji field empty, conversion stops at "Enter Emoji" and
        // produces no result.
        assertEquals("Enter Emoji", snackbar(tool));
        click(tool, R.id.whatsapp);
        // With no result yet, send refuses before it looks for the messenger.
        assertEquals("Cant Send Empty Text", snackbar(tool));

        type(tool, R.id.ed_emoji, GRIN);
        click(tool, R.id.convert);
        // Once a drawing exists, checkActivities makes the send link fail to resolve, so the
        // snackbar reports the messenger as missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(tool, R.id.whatsapp);
        assertEquals("WhatsApp not found", snackbar(tool));
    }
}
