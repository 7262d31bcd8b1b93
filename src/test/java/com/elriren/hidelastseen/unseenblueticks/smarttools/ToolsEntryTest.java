/*
 * Robolectric tests that press each entry to the tools on the main screen, read the intent it
 * starts, and launch the tools activity from that intent to check the fragment it shows and its
 * action-bar title. One table pairs each tools-menu button id and drawer item id with the expected
 * fragment class and title string, and the menu and drawer tests both loop over it. Ads are
 * controlled by the static SplashTiming.enableAds value, which is off around every test and turned
 * on by one test. The last test builds the tools activity without an intent of its own and
 * recreates it.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools;

import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.idle;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.main;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.open;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.shownTool;
import static com.elriren.hidelastseen.unseenblueticks.smarttools.ToolsScreens.toolsMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.BlankMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.CoolTextFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.DirectMessageFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.EmojiToTextFragment;
import com.elriren.hidelastseen.unseenblueticks.smarttools.fragments.TextRepeaterFragment;

import com.google.android.gms.ads.AdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ads.SplashTiming;

/** The ways into the tools: Home → Tools, the drawer, and the ad gate in front of two of them. */
@RunWith(RobolectricTestRunner.class)
public class ToolsEntryTest {

    /** Entry (menu button or drawer item), the tool it must show, and its title. */
    private static final Object[][] TOOLS = {
            {R.id.btnDirectMessage, R.id.nav_direct_message, DirectMessageFragment.class, R.string.direct_message},
            {R.id.btnTextRepeater, R.id.nav_text_repeater, TextRepeaterFragment.class, R.string.text_repeater},
            {R.id.btnCoolText, R.id.nav_cool_text, CoolTextFragment.class, R.string.cool_text},
            {R.id.btnBlankMessage, R.id.nav_blank_message, BlankMessagesFragment.class, R.string.blank_message},
            {R.id.btnEmojiMaker, R.id.nav_emoji_maker, EmojiToTextFragment.class, R.string.emoji_maker},
    };

    /**
     * enableAds is static, so its value outlives a test; it is set false before each test and
     * again after, which undoes the true set by the ads test.
     */
    @Before
    public void adsOff() {
        SplashTiming.enableAds.setValue(false);
    }

    @After
    public void resetAds() {
        SplashTiming.enableAds.setValue(false);
    }

    /**
     * Row layout of TOOLS: index 2 is the expected fragment class and index 3 the title string
     * resource. open() also fails first if the intent targets anything other than WAToolsActivity.
     */
    private static void assertShows(Intent intent, Object[] tool) {
        WAToolsActivity tools = open(intent);
        assertEquals(tool[2], shownTool(tools).getClass());
        // getTitle() returns a CharSequence, so it is turned into a String before it is compared
        // with the resource text.
        assertEquals(tools.getString((Integer) tool[3]), tools.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void homeTools_eachButtonOpensItsTool_andTheExtraButtonItsLink() {
        MainActivity main = toolsMenu();
        for (Object[] tool : TOOLS) {
            main.findViewById((Integer) tool[0]).performClick();
            // Runs the main-looper work that is already due, so the start made by the click is
            // recorded before nextStarted reads it. nextStarted consumes that start, so each pass
            // of the loop reads only its own tool's intent.
            idle(0);
            assertShows(nextStarted(main), tool);
        }
        // The extra button is not a tool: it starts a VIEW intent whose data is the
        // speedometer_url string.
        main.findViewById(R.id.btnAd).performClick();
        Intent link = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(main.getString(R.string.speedometer_url), link.getDataString());
    }

    @Test
    public void drawer_eachToolItemOpensItsTool() {
        MainActivity main = main();
        for (Object[] tool : TOOLS) {
            main.findViewById((Integer) tool[1]).performClick();
            // The drawer path advances 300 ms of looper time, not just the work already due,
            // before the started intent is read.
            idle(300);
            assertShows(nextStarted(main), tool);
        }
    }

    @Test
    public void adsOn_coolTextAndEmojiMakerOpenAfterTheAd() {
        MainActivity main = toolsMenu();
        // Ads are turned on only after the tools menu is shown, so only the tool-button clicks
        // below run with ads enabled.
        SplashTiming.enableAds.setValue(true);
        main.findViewById(R.id.btnCoolText).performClick();
        // Right after the click nothing has started yet. The start appears only once the looper
        // runs.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(0);
        // With ads on, this one click leads to two starts once the looper runs: the tools activity
        // and AdActivity.
        assertEquals(WAToolsActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The interstitial came first.
        assertEquals(AdActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Both starts from the cool-text click have been read, so the null check below shows that
        // this click has also started nothing before the looper runs. TOOLS[4] is the emoji maker
        // row.
        main.findViewById(R.id.btnEmojiMaker).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(0);
        assertShows(nextStarted(main), TOOLS[4]);
    }

    @Test
    public void withoutToolCode_showsDirectMessage_andKeepsOneToolWhenRecreated() {
        // No intent is passed, so no tool is chosen. setup() takes the activity through create,
        // start and resume.
        ActivityController<WAToolsActivity> controller = Robolectric.buildActivity(WAToolsActivity.class).setup();
        // Recreating restores the fragment manager's state. The size check of 1 fails if the
        // activity adds a second tool on top of the restored one.
        controller.recreate();
        idle(0);
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertEquals(DirectMessageFragment.class, shown.get(0).getClass());
    }
}
