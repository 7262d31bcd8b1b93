/*
 * Checks the settings screen by clicking its switches and rows and reading back stored
 * preferences, started intents and service state, using the helpers imported from CurtainTests.
 * Overlay drawing is allowed through ShadowSettings before each test that turns the curtain on.
 * The curtain test follows the switch into CurtainService and back out, and the battery test
 * changes the power manager's answer between resumes to see the switch follow it.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import static com.elriren.hidelastseen.unseenblueticks.chatcurtain.CurtainTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.service.CurtainService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

/** The settings screen: its switches and rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void tearDown() {
        destroyServices();
    }

    private static CompoundButton switchIn(SettingsActivity settings, int id) {
        return settings.findViewById(id);
    }

    @Test
    public void settingsButton_switchesSaveAndRowsOpenTheirScreens() {
        // Overlay drawing is allowed before the curtain switch is pressed; the assertion below
        // expects that press to turn the curtain preference on.
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity settings = open(SettingsActivity.class, clickHome(main(), R.id.btnSettings));

        switchIn(settings, R.id.switchBlockNotification).performClick();
        assertTrue(PrefsHelper.notificationEnabled());
        switchIn(settings, R.id.switchCurtain).performClick();
        assertTrue(PrefsHelper.chatCurtainEnabled());

        settings.findViewById(R.id.viewLanguage).performClick();
        assertStarted(LanguageActivity.class, shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.viewDisableOptimization).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.viewChatCurtain).performClick();
        assertStarted(ChatCurtainSettingsActivity.class, shadowOf(settings).getNextStartedActivity());

        // Dark mode starts checked here, so one click turns it off and sets the app-wide default
        // night mode to MODE_NIGHT_NO.
        assertTrue(switchIn(settings, R.id.switchDarkMode).isChecked());
        switchIn(settings, R.id.switchDarkMode).performClick();
        assertFalse(PrefsHelper.darkModeEnabled());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void curtainSwitch_startsAndStopsTheCurtain() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity settings = open(SettingsActivity.class, clickHome(main(), R.id.btnSettings));
        switchIn(settings, R.id.switchCurtain).performClick();
        // The service started by the switch is run through its controller, and three overlay
        // windows are expected once it is running.
        ServiceController<CurtainService> controller = runService(nextService());
        assertEquals(3, windows(controller.get()).size());

        switchIn(settings, R.id.switchCurtain).performClick();
        assertFalse(PrefsHelper.chatCurtainEnabled());
        // The stop shows only after deliver(controller): the service has then stopped itself and
        // holds no windows.
        deliver(controller);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(0, windows(controller.get()).size());
    }

    @Test
    public void batterySwitch_showsTheExemptionOnEveryResume() {
        Context app = RuntimeEnvironment.getApplication();
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // The shadow PowerManager's exemption answer is set before the screen is built, so its
        // first resume already sees it.
        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(switchIn(controller.get(), R.id.switchDisableOptimization).isChecked());

        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        // Pausing and resuming the same instance, not recreating it, shows that the switch is
        // refreshed on resume.
        controller.pause().resume();
        assertFalse(switchIn(controller.get(), R.id.switchDisableOptimization).isChecked());
    }
}
