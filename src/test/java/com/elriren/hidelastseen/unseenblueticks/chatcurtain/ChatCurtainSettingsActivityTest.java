/*
 * Robolectric tests cover the curtain settings screen, reached from the Home buttons or the
 * drawer. They check that the intro dialog appears only once and that slider taps are saved
 * through PrefsHelper and PrefsManager and shown in the preview. They also check that the curtain
 * switch either asks CurtainService to start with ACTION_START or, without overlay permission,
 * opens the system permission screen. Screens and services are built through the CurtainTests
 * helpers, which record every service they create, and tearDown destroys those services again.
 */
package com.elriren.hidelastseen.unseenblueticks.chatcurtain;

import static com.elriren.hidelastseen.unseenblueticks.chatcurtain.CurtainTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.CompoundButton;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.SettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.service.CurtainService;
import com.github.naz013.colorslider.ColorSlider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import prefs.PrefsManager;

/** The curtain settings screen: its entries, the sliders, the switch and the preview events. */
@RunWith(RobolectricTestRunner.class)
public class ChatCurtainSettingsActivityTest {

    /**
     * Runs after every test, including failed ones, so a curtain service left running cannot carry
     * over into the next test.
     */
    @After
    public void tearDown() {
        // Destroys each recorded service that is still registered on the default EventBus and
        // resets CurtainService.isRunning; otherwise a leftover service would receive later tests'
        // events.
        destroyServices();
    }

    @Test
    public void curtainButton_slidersSaveTheColourAndTheSwitchStartsTheCurtain() {
        // With overlay permission granted, the switch at the end starts the service instead of
        // asking for the permission.
        ShadowSettings.setCanDrawOverlays(true);
        ChatCurtainSettingsActivity screen = open(ChatCurtainSettingsActivity.class, clickHome(main(), R.id.btnCurtainSettings));
        // The intro shows because this test did not call disableCurtainFeatureDialog.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        intro.findViewById(R.id.btnOk).performClick();
        assertFalse(intro.isShowing());

        ColorSlider colour = screen.findViewById(R.id.sliderColor);
        ColorSlider transparency = screen.findViewById(R.id.sliderTransparency);
        // A tap at 0.3 of the width picks whatever colour sits there; the test reads that colour
        // back instead of assuming a value.
        tap(colour, 0.3f);
        int picked = colour.getSelectedColor();
        assertEquals(picked, PrefsManager.getInt(PrefsHelper.getKeySliderColor(), 0));
        // The transparency slider now fades from the picked colour, clear to opaque.
        assertEquals(picked & 0xFFFFFF, transparency.getSelectedColor() & 0xFFFFFF);
        // A tap at 0.999 of the width lands at the opaque end, so the saved position is 255, full
        // alpha.
        tap(transparency, 0.999f);
        assertEquals(255, PrefsHelper.getCurtainColorTransparencyPosition());
        // At full alpha the saved curtain colour is exactly the picked colour, and the preview
        // background shows it.
        assertEquals(picked, PrefsManager.getInt(PrefsHelper.getKeySelectedCurtainColor(), 0));
        assertEquals(picked, colourOf(screen.findViewById(R.id.ivCurtainPreview)));

        screen.findViewById(R.id.switchCurtain).performClick();
        assertTrue(PrefsHelper.chatCurtainEnabled());
        // nextService takes the latest start request that the application recorded.
        assertEquals(CurtainService.ACTION_START, nextService().getAction());
    }

    @Test
    public void firstChatTapAndDrawer_openTheScreen_introOnlyOnce() {
        // No listener access; "" (not null) so the compat library's cached answer is replaced.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", "");
        MainActivity main = main();
        // The first tap on Chat opens the curtain screen instead of the chats.
        open(ChatCurtainSettingsActivity.class, clickHome(main, R.id.btnChat));
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        // The flag is cleared as soon as the intro shows, so the drawer route below must not show
        // it again.
        assertFalse(PrefsHelper.shouldShowCurtainFeatureDialog());

        // Later Chat taps go on to the chats (here: the notification access dialog).
        assertNull(clickHome(main, R.id.btnChat));
        main.findViewById(R.id.nav_curtain_settings).performClick();
        // Runs the main looper's tasks up to 300 ms ahead, so a navigation the drawer click posted
        // with a delay starts before the intent is read.
        idle(300);
        open(ChatCurtainSettingsActivity.class, shadowOf(main).getNextStartedActivity());
        assertNotSame(intro, ShadowDialog.getLatestDialog());
    }

    @Test
    public void blackColour_stillFadesTheTransparencySlider() {
        // The intro is turned off so that no dialog covers the sliders.
        PrefsHelper.disableCurtainFeatureDialog();
        ChatCurtainSettingsActivity screen = open(ChatCurtainSettingsActivity.class, clickHome(main(), R.id.btnCurtainSettings));
        ColorSlider colour = screen.findViewById(R.id.sliderColor);
        tap(colour, 0.3f);
        // On 14 equal cells, 12.5/14 is the middle of the thirteenth cell, right after the 12
        // hues.
        tap(colour, 12.5f / 14f); // the stand-in's cells: 12 hues, black, white
        assertEquals(Color.BLACK, colour.getSelectedColor());
        ColorSlider transparency = screen.findViewById(R.id.sliderTransparency);
        // Even for black, the transparency slider's colour part is black (RGB 0), and its alpha is
        // the saved transparency position.
        assertEquals(0, transparency.getSelectedColor() & 0xFFFFFF);
        assertEquals(Color.alpha(transparency.getSelectedColor()), PrefsHelper.getCurtainColorTransparencyPosition());
    }

    @Test
    public void withoutOverlayPermission_bothCurtainSwitchesAskForItAndStayOff() {
        ShadowSettings.setCanDrawOverlays(false);
        PrefsHelper.disableCurtainFeatureDialog();
        MainActivity main = main();
        ChatCurtainSettingsActivity screen = open(ChatCurtainSettingsActivity.class, clickHome(main, R.id.btnCurtainSettings));
        // Both screens are opened from the same main activity, and each has a switch with the same
        // id.
        SettingsActivity settings = open(SettingsActivity.class, clickHome(main, R.id.btnSettings));
        for (Activity activity : new Activity[]{screen, settings}) {
            activity.findViewById(R.id.switchCurtain).performClick();
            // Each click must ask for overlay permission for this package and must neither save
            // the setting nor start the service.
            Intent ask = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.getAction());
            assertEquals(Uri.parse("package:" + activity.getPackageName()), ask.getData());
            assertFalse(PrefsHelper.chatCurtainEnabled());
            assertNull(nextService());
        }
    }

    @Test
    public void permissionRevoked_resumingEitherScreenClearsTheSetting() {
        PrefsHelper.disableCurtainFeatureDialog();
        ShadowSettings.setCanDrawOverlays(false);
        for (Class<? extends Activity> type : List.of(ChatCurtainSettingsActivity.class, SettingsActivity.class)) {
            // The setting is switched on before each screen is built, so resuming that screen has
            // something to clear.
            PrefsHelper.setChatCurtainEnabled(true);
            // setup() runs create, start and resume, so the permission check on resume has already
            // run when the switch is read.
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertFalse(((CompoundButton) screen.findViewById(R.id.switchCurtain)).isChecked());
            assertFalse(PrefsHelper.chatCurtainEnabled());
        }
    }

    @Test
    public void curtainHidesWhileTheScreenIsShown() {
        ShadowSettings.setCanDrawOverlays(true);
        PrefsHelper.disableCurtainFeatureDialog();
        ActivityController<ChatCurtainSettingsActivity> screen =
                Robolectric.buildActivity(ChatCurtainSettingsActivity.class).setup();
        screen.get().findViewById(R.id.switchCurtain).performClick();
        // runService creates the service and delivers its start command, after which three
        // overlays are attached: the curtain, the exit button and the control.
        CurtainService service = runService(nextService()).get();
        assertEquals(3, windows(service).size());

        // Leaving the screen it was switched on in keeps the windows (they are attached already).
        screen.pause();
        idle(0);
        assertEquals(3, windows(service).size());
        // Once the screen is resumed, all three windows are hidden; pausing it again brings them
        // back.
        screen.resume();
        idle(0);
        assertEquals(0, windows(service).size());
        screen.pause();
        idle(0);
        assertEquals(3, windows(service).size());
    }
}
