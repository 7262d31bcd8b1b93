/*
 * Types text into the cool-text tool, presses convert and reads the styled text of each row in the
 * RecyclerView. The tool is opened from the home screen through ToolsScreens. Robolectric only
 * records startActivity, so the preview screen is built by hand from the intent the tool records,
 * and its copy, send and share buttons are checked the same way. The tests check eight rows, that
 * spacing survives, that each letter gets its own form in every style, and that empty input leaves
 * the old rows in place.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools;

import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.click;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.clipboard;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.openFromHome;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.text;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.CoolTextPreviewActivity;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ads.SplashTiming;

/** Cool text: the input in eight letter styles; a row opens its preview or sends it. */
@RunWith(RobolectricTestRunner.class)
public class CoolTextTest {

    @Before
    public void adsOff() {
        SplashTiming.enableAds.setValue(false);
    }

    /**
     * Returns the tool after conversion so that a test can read its rows or press them.
     */
    private static WAToolsActivity convert(String input) {
        WAToolsActivity tool = openFromHome(R.id.btnCoolText);
        type(tool, R.id.ed_text_style, input);
        click(tool, R.id.convert);
        return tool;
    }

    /**
     * getChildCount counts the row views attached to the list, not the adapter's items, so only
     * rows that are laid out are read.
     */
    private static List<String> rows(WAToolsActivity tool) {
        RecyclerView list = tool.findViewById(R.id.my_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        return rows;
    }

    @Test
    public void hi2u_eightStylesWithTheSpacesWhereTyped_previewCopiesIt() {
        WAToolsActivity tool = convert("Hi 2 u");
        List<String> rows = rows(tool);
        assertEquals(8, rows.size());
        // The expected first style for "Hi 2 u"; it is compared as escapes.
        assertEquals("\u24bd\u24be  \u24ca", rows.get(0));
        for (String row : rows) {
            // Splitting on two spaces must give a two-letter word and a one-letter word. So the
            // typed spaces stay and the digit adds no character between them: "Hi 2 u" gives two
            // letters, two spaces, one letter.
            String[] words = row.split("  ");
            assertEquals(row, 2, words.length);
            // Code points are counted instead of length(), because a styled letter can take two
            // chars.
            assertEquals(row, 2, words[0].codePointCount(0, words[0].length()));
            assertEquals(row, 1, words[1].codePointCount(0, words[1].length()));
        }

        RecyclerView list = tool.findViewById(R.id.my_recycler_view);
        list.getChildAt(0).performClick();
        // setup() runs create, start and resume on the preview built from the intent the row click
        // recorded.
        CoolTextPreviewActivity preview = Robolectric.buildActivity(CoolTextPreviewActivity.class,
                nextStarted(tool)).setup().get();
        assertEquals(rows.get(0), text(preview, R.id.text));
        click(preview, R.id.copy);
        assertEquals(rows.get(0), clipboard());
    }

    @Test
    public void rowIconAndPreviewButtons_sendAndShareTheRow() {
        WAToolsActivity tool = convert("Hi");
        RecyclerView list = tool.findViewById(R.id.my_recycler_view);
        String row = rows(tool).get(1);
        list.getChildAt(1).findViewById(R.id.ivWhatsApp).performClick();
        // The row's icon opens a link whose text query parameter, decoded by getQueryParameter,
        // must equal the row exactly.
        assertEquals(row, nextStarted(tool).getData().getQueryParameter("text"));

        list.getChildAt(1).performClick();
        CoolTextPreviewActivity preview = Robolectric.buildActivity(CoolTextPreviewActivity.class,
                nextStarted(tool)).setup().get();
        click(preview, R.id.whatsapp);
        assertEquals(row, nextStarted(preview).getData().getQueryParameter("text"));
        click(preview, R.id.share);
        // Share starts a chooser, and the intent carrying the text is nested in it under
        // EXTRA_INTENT.
        Intent share = nextStarted(preview).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(row, share.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on, the send link resolves to nothing, and the preview reports the
        // not-installed string in a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(preview, R.id.whatsapp);
        assertEquals(preview.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyLetterHasItsOwnFormInEveryStyle_emptyInputOnlyAsks() {
        WAToolsActivity tool = convert("abcdefghijklmnopqrstuvwxyz");
        for (String row : rows(tool)) {
            // Twenty-six distinct defined code points per row means no two of the 26 letters share
            // a form in that style; code points that Character does not define are not counted.
            assertEquals(row, 26, row.codePoints().filter(Character::isDefined).distinct().count());
        }

        type(tool, R.id.ed_text_style, "");
        click(tool, R.id.convert);
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        // Empty input only shows the toast; the eight rows from the previous conversion are still
        // there.
        assertEquals(8, rows(tool).size());
    }
}
