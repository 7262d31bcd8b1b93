/*
 * Walks the app's start-up chain under Robolectric. It resolves the manifest's launcher activity,
 * then builds each activity the previous one started, keeping a controller stack that mirrors the
 * back stack and a list of screen names. When a screen starts nothing, the loop presses a visible
 * Next button or backs out of the help screen, and it ends once neither applies or the press
 * starts nothing. The last screen is drawn with native graphics at a fixed 360x640dp xhdpi size
 * and saved as a PNG.
 */
package com.elriren.hidelastseen.unseenblueticks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a new user would: the launcher activity from the manifest, then every activity
 * it starts, pressing Next on the first-run language screen and Back on the first-run help screen.
 * Prints the screens and writes a screenshot of the last one to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, so a manifest with no launcher activity makes this throw
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // An explicit component is set so the loop can load every screen's class by name from
        // getComponent(), this first one included.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        List<String> screens = new ArrayList<>();
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        Intent next = launcher;
        while (next != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            stack.add(controller);
            Activity activity = controller.get();
            screens.add(activity.getClass().getSimpleName());
            // Five seconds of main-looper time lets delayed posts, such as a splash timer, fire
            // before the screen is asked what it started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                View nextButton = activity.findViewById(R.id.btnNext);
                if (nextButton != null && nextButton.getVisibility() == View.VISIBLE) {
                    nextButton.performClick();
                    next = shadowOf(activity).getNextStartedActivity();
                } else if (activity.getClass().getSimpleName().equals("HelpActivity")) {
                    // Back from help returns to the screen below it.
                    activity.onBackPressed();
                    // Back pops the help controller so the top of the stack is the screen
                    // underneath, whose name is logged again; next stays null, which ends the loop
                    // there.
                    stack.remove(stack.size() - 1);
                    screens.add(stack.get(stack.size() - 1).get().getClass().getSimpleName());
                }
            }
        }
        Activity last = stack.get(stack.size() - 1).get();
        // Runs pending main-thread work so the last screen's layout is settled before it is drawn
        // into the bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screens: " + String.join(" -> ", screens));
        System.out.println("Ends on: " + last.getClass().getSimpleName());

        View decor = last.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        assertEquals("MainActivity", last.getClass().getSimpleName());
    }
}
