/*
 * Tests CurtainService, which draws a coloured curtain and a drag control as overlay windows and
 * is run from its own foreground notification. switchOn takes the real path: grant overlay
 * permission, flip the switch on the settings screen reached from home, then run the service
 * intent that click started. The tests read the overlay windows, their layout params and
 * PrefsHelper values after drags, notification taps, rotation and a sticky restart. tearDown
 * destroys the services, so windows do not outlast a test.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import static com.elriren.hidelastseen.unseenblueticks.chatcurtain.CurtainTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/** The curtain overlay: its windows, dragging, the notification's buttons and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class CurtainServiceTest {

    @After
    public void tearDown() {
        destroyServices();
    }

    /** Switches the curtain on in its settings screen and runs the service that starts. */
    private ServiceController<CurtainService> switchOn() {
        ShadowSettings.setCanDrawOverlays(true);
        PrefsHelper.disableCurtainFeatureDialog();
        ChatCurtainSettingsActivity screen = open(ChatCurtainSettingsActivity.class, clickHome(main(), R.id.btnCurtainSettings));
        screen.findViewById(R.id.switchCurtain).performClick();
        // nextService is the service intent the switch click started; running it delivers that
        // intent to a new service.
        return runService(nextService());
    }

    private static Point display(CurtainService service) {
        Point size = new Point();
        ((WindowManager) service.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    private static String action(int index) {
        return notification().actions[index].title.toString();
    }

    @Test
    public void switchOn_curtainShowsDragsPausesResumesAndStops() throws Exception {
        // The colour's alpha of 0x80 is replaced by the drag below, while its red, green and blue
        // are kept.
        PrefsHelper.setSelectedCurtainColor(0x80336699);
        ServiceController<CurtainService> controller = switchOn();
        CurtainService service = controller.get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.chat_curtain), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(List.of("Pause", "Stop"), List.of(action(0), action(1)));
        // Required of apps targeting S and later.
        assertTrue(notification().actions[0].actionIntent.isImmutable());
        // Three overlay windows are expected while the curtain shows, and none while it is paused
        // or stopped.
        assertEquals(3, windows(service).size());
        View curtain = curtain(service);
        assertEquals(0x80336699, colourOf(curtain));

        View control = control(service);
        WindowManager.LayoutParams before = params(control);
        int x = before.x + 40, y = before.y + 60;
        drag(control, 40, 60);
        // The curtain reaches down to the bottom edge of the control, so its height is the
        // control's new y plus its own height, and that height is saved.
        assertEquals(y + before.height, params(curtain).height);
        assertEquals(y + before.height, PrefsHelper.getCurtainHeight());
        // Transparency follows the control's x across the width it can travel, scaled to 0..255;
        // for example, x = 40 on 280 pixels of travel gives 255 * 40 / 280 = 36.
        int alpha = (int) (255f * x / (display(service).x - before.width));
        assertEquals(alpha, PrefsHelper.getCurtainColorTransparencyPosition());
        assertEquals(Color.argb(alpha, 0x33, 0x66, 0x99), colourOf(curtain));

        // Action 0 toggles between Pause and Resume, removing and restoring all three windows;
        // action 1 stops the service.
        tapAction(controller, 0);
        assertEquals(0, windows(service).size());
        assertEquals("Resume", action(0));
        tapAction(controller, 0);
        assertEquals(3, windows(service).size());
        assertEquals("Pause", action(0));
        tapAction(controller, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0, windows(service).size());
        controller.destroy();

        ChatCurtainSettingsActivity again = open(ChatCurtainSettingsActivity.class,
                new Intent(service, ChatCurtainSettingsActivity.class));
        // Stopping from the notification leaves the settings switch off when the screen is opened
        // again.
        assertFalse(((CompoundButton) again.findViewById(R.id.switchCurtain)).isChecked());
    }

    @Test
    public void drag_keepsTheCurtainAtLeastATenthHighAndTheControlOnScreen() {
        CurtainService service = switchOn().get();
        View control = control(service);
        int size = params(control).height;
        int width = display(service).x;

        // A drag far up and to the left clamps the curtain to a tenth of the display height plus
        // the control's height, and the transparency to 0.
        drag(control, -5000, -5000);
        assertEquals(display(service).y / 10 + size, PrefsHelper.getCurtainHeight());
        assertEquals(0, PrefsHelper.getCurtainColorTransparencyPosition());
        // A drag far to the right stops the control flush with the right edge, giving full opacity
        // of 255.
        drag(control, 5000, 0);
        assertEquals(width - size, params(control).x);
        assertEquals(255, PrefsHelper.getCurtainColorTransparencyPosition());
    }

    @Test
    public void rotating_keepsTheCurtainHeight_andDragReachesTheNewRightEdge() {
        ServiceController<CurtainService> controller = switchOn();
        CurtainService service = controller.get();
        View control = control(service);
        int height = params(curtain(service)).height;

        // The rotated configuration is handed to the service directly; the curtain keeps its
        // height and is widened to the new display width.
        RuntimeEnvironment.setQualifiers("+land");
        service.onConfigurationChanged(service.getResources().getConfiguration());
        assertEquals(height, params(curtain(service)).height);
        assertEquals(display(service).x, params(curtain(service)).width);
        drag(control, 5000, 0);
        // After rotating, the drag limit is measured against the landscape width, so full opacity
        // still comes at the new right edge.
        assertEquals(display(service).x - params(control).width, params(control).x);
        assertEquals(255, PrefsHelper.getCurtainColorTransparencyPosition());
    }

    @Test
    public void exitButton_pauses_andStopAfterPauseEndsCleanly() throws Exception {
        ServiceController<CurtainService> controller = switchOn();
        CurtainService service = controller.get();
        // The exit button pauses rather than stops: the windows go and action 0 reads Resume.
        exitButton(service).performClick();
        idle(0);
        assertEquals(0, windows(service).size());
        assertEquals("Resume", action(0));

        tapAction(controller, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Stop after a pause still clears the saved curtain setting.
        assertFalse(PrefsHelper.chatCurtainEnabled());
    }

    @Test
    public void withoutOverlayPermission_serviceStopsAndClearsTheSetting() {
        ShadowSettings.setCanDrawOverlays(false);
        PrefsHelper.setChatCurtainEnabled(true);
        // The start intent carries ACTION_START while overlays are denied, so the service must
        // stop itself, show nothing and clear the setting.
        CurtainService service = runService(new Intent(RuntimeEnvironment.getApplication(), CurtainService.class)
                .setAction(CurtainService.ACTION_START)).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0, windows(service).size());
        assertFalse(PrefsHelper.chatCurtainEnabled());
    }

    @Test
    public void stickyRestart_showsTheCurtainAgain_andAStartAddsNoSecondSet() {
        ShadowSettings.setCanDrawOverlays(true);
        // After the process was killed the system recreates the service and sends no intent.
        ServiceController<CurtainService> controller = createService(null);
        // A null intent is what a sticky restart delivers, and the service must still put all
        // three windows back.
        controller.get().onStartCommand(null, 0, 1);
        idle(0);
        assertEquals(3, windows(controller.get()).size());

        // A start while the curtain is already up starts no further service intent, so no second
        // set of windows is added.
        CurtainService.start(controller.get());
        assertNull(nextService());
    }
}
