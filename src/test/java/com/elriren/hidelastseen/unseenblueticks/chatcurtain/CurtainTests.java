package com.elriren.hidelastseen.unseenblueticks.chatcurtain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.service.CurtainService;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the curtain and settings tests. */
public final class CurtainTests {

    private static final List<ServiceController<CurtainService>> services = new ArrayList<>();

    private CurtainTests() {
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The main screen after the first run, with Home shown. */
    public static MainActivity main() {
        PrefsHelper.disableFirstRun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return main;
    }

    /** Clicks a Home button and returns the activity it started, if any. */
    public static Intent clickHome(MainActivity main, int buttonId) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        home.requireView().findViewById(buttonId).performClick();
        idle(0);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Starts the activity the app asked for and shows its window. Robolectric adds activity
     * windows without telling them they are visible, so no frame (and no pre-draw) would run.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertStarted(type, intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        idle(100);
        return activity;
    }

    public static void assertStarted(Class<?> type, Intent intent) {
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    public static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Runs the service the app asked to start, with the intent it sent. */
    public static ServiceController<CurtainService> runService(Intent intent) {
        assertStarted(CurtainService.class, intent);
        ServiceController<CurtainService> controller = createService(intent);
        controller.startCommand(0, 1);
        idle(0);
        return controller;
    }

    /** Creates the service as the system does before its first command. */
    public static ServiceController<CurtainService> createService(Intent intent) {
        ServiceController<CurtainService> controller = Robolectric.buildService(CurtainService.class, intent).create();
        services.add(controller);
        return controller;
    }

    /** Ends the services a test left running, so their event subscriptions don't outlive it. */
    public static void destroyServices() {
        for (ServiceController<CurtainService> controller : services) {
            if (EventBus.getDefault().isRegistered(controller.get())) controller.destroy();
        }
        services.clear();
        CurtainService.isRunning = false;
    }

    public static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(CurtainService.NOTIFICATION_ID_FOREGROUND_SERVICE);
    }

    /** Taps a button of the service's notification; the system delivers its intent to the service. */
    public static void tapAction(ServiceController<CurtainService> controller, int index) throws PendingIntent.CanceledException {
        notification().actions[index].actionIntent.send();
        idle(0);
        deliver(controller);
    }

    /** Hands the intent the app last sent to the service to the running service. */
    public static void deliver(ServiceController<CurtainService> controller) {
        Intent intent = nextService();
        assertStarted(CurtainService.class, intent);
        controller.withIntent(intent).startCommand(0, 2);
        idle(0);
    }

    /** Overlay windows the service has attached now. */
    public static List<View> windows(Context service) {
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            if (view.isAttachedToWindow() && params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    /** The curtain is the one overlay that lets touches through. */
    public static View curtain(Context service) {
        for (View view : windows(service)) {
            if ((params(view).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) return view;
        }
        throw new AssertionError("no curtain window");
    }

    public static View exitButton(Context service) {
        for (View view : windows(service)) {
            if (view.findViewById(R.id.ivExit) != null) return view.findViewById(R.id.ivExit);
        }
        throw new AssertionError("no exit window");
    }

    public static View control(Context service) {
        for (View view : windows(service)) {
            if (view != curtain(service) && view.findViewById(R.id.ivExit) == null) return view;
        }
        throw new AssertionError("no control window");
    }

    public static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    public static int colourOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down on the view at the given part of its width and lifted again. */
    public static void tap(View view, float fractionOfWidth) {
        float x = view.getWidth() * fractionOfWidth;
        touch(view, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, x, view.getHeight() / 2f);
        idle(100);
    }

    /** Drags the view by (dx, dy) in screen coordinates. */
    public static void drag(View view, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        touch(view, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
        idle(0);
    }
}
