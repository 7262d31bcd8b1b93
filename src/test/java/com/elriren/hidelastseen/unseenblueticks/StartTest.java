/*
 * Drives the start screens in Robolectric, moving between activities by building each one from the
 * intent its predecessor started, read back through the shadow. The first-run test walks splash,
 * language choice, main and help; the others cover a later run's splash, two drawer entries and
 * the messengers the database enables. Timed navigation is reached by idling the main looper for a
 * set time, so no real waiting happens.
 */
package com.elriren.hidelastseen.unseenblueticks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.activities.HelpActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.LanguageActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.SettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.SplashActivity;
import com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.SplashTiming;

/**
 * The start: splash, language choice on the first run, the main screen with its drawer, the help
 * screen, and the database seeded at start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Advances the main looper's clock by the given time and runs every task due in that window;
     * idle(0) runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next intent the activity started and fails the test if there was none, so the
     * caller's getComponent() never meets a null intent.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    @Test
    public void firstRun_languageThenMainThenHelp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling exactly the splash delay is enough for the timed hand-off to fire.
        idle(SplashTiming.SPLASH_DELAY_MILLIS);
        Intent toLanguage = nextStarted(splash);
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());

        ActivityController<LanguageActivity> screen = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup();
        RecyclerView languages = screen.get().findViewById(R.id.rvLanguage);
        assertEquals(6, languages.getAdapter().getItemCount());
        // Each pick recreates the screen in the chosen language; Arabic lays out right to left.
        languages.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The click at position 4 leads to Arabic text and right-to-left layout, and the later
        // click at position 2 to Spanish ("es") and left-to-right; idle(0) runs the work each pick
        // posts before the checks.
        idle(0);
        assertEquals("اختر لغتك", ((TextView) screen.get().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.get().getWindow().getDecorView().getLayoutDirection());
        ((RecyclerView) screen.get().findViewById(R.id.rvLanguage)).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(0);
        LanguageActivity language = screen.get();
        assertEquals("es", PrefsHelper.getLanguage());
        assertEquals("Elige tu idioma", ((TextView) language.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, language.getWindow().getDecorView().getLayoutDirection());

        // Next on the language screen leads to the main screen; its intent is checked before
        // MainActivity is built from it.
        language.findViewById(R.id.btnNext).performClick();
        Intent toMain = nextStarted(language);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        idle(0);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);
        assertEquals("Mensajes eliminados", ((TextView) main.findViewById(R.id.btnChat)).getText().toString());
        // On the first run the main screen itself starts the help screen and clears the first-run
        // flag, as the next assertion checks.
        Intent toHelp = nextStarted(main);
        assertEquals(HelpActivity.class.getName(), toHelp.getComponent().getClassName());
        assertTrue(!PrefsHelper.isFirstRun());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, toHelp).setup().get();
        ExpandableListView faq = help.findViewById(R.id.expandableListView);
        assertEquals(9, faq.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void laterRun_splashGoesStraightToMain() {
        // With the first-run flag cleared, the splash skips language choice and finishes itself
        // after starting MainActivity.
        PrefsHelper.disableFirstRun();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(SplashTiming.SPLASH_DELAY_MILLIS);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerItems_reachTheirTargets() {
        PrefsHelper.disableFirstRun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each drawer click gets 300 ms of looper time before the started intent is read, so
        // navigation posted with a delay has run.
        main.findViewById(R.id.nav_settings).performClick();
        idle(300);
        assertEquals(SettingsActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Restarting the service shows a toast and opens the system notification-listener
        // settings, matched by action rather than by component.
        main.findViewById(R.id.nav_restart_service).performClick();
        idle(300);
        assertEquals(main.getString(R.string.restart_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted(main).getAction());
    }

    @Test
    public void database_opensWithTheAlwaysOnMessengersEnabled() {
        // Nothing is set up first, so both packages must already be enabled when the database
        // opens.
        assertTrue(Repository.isAppEnabled("com.whatsapp"));
        assertTrue(Repository.isAppEnabled("com.whatsapp.w4b"));
    }
}
