/*
 * Static helpers shared by the tools tests. They build the main activity with first run disabled,
 * click through to the tools menu, read the next started intent, launch the tools activity from
 * it, and read text views, the clipboard and snackbars. Each helper that clicks or builds an
 * activity then runs the main looper, so work posted by that step is finished before the caller
 * asserts. nextStarted consumes the start it returns, so repeated calls return successive intents.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.smarttools.activities.WAToolsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared steps of the tools tests: reaching the tools from Home, reading snackbars and the clipboard. */
final class ToolsScreens {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ToolsScreens() {
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs each task that falls due. With
        // 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static MainActivity main() {
        // Called before the activity is built, so the preference is already set when setup() takes
        // the activity through create, start and resume.
        PrefsHelper.disableFirstRun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return main;
    }

    /** Home → Tools: the tools menu shown in the main screen. */
    static MainActivity toolsMenu() {
        MainActivity main = main();
        main.findViewById(R.id.btnTools).performClick();
        idle(0);
        return main;
    }

    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails here with a clear message rather than with a null dereference in the caller.
        assertNotNull("no activity started", next);
        return next;
    }

    /** Presses a button of the tools menu and opens the tool screen it starts. */
    static WAToolsActivity openFromHome(int buttonId) {
        MainActivity main = toolsMenu();
        main.findViewById(buttonId).performClick();
        idle(0);
        return open(nextStarted(main));
    }

    static WAToolsActivity open(Intent intent) {
        // Checking the component first gives a plain failure when the click started something
        // else, such as the link or AdActivity.
        assertEquals(WAToolsActivity.class.getName(), intent.getComponent().getClassName());
        WAToolsActivity tools = Robolectric.buildActivity(WAToolsActivity.class, intent).setup().get();
        idle(0);
        return tools;
    }

    static Fragment shownTool(WAToolsActivity tools) {
        // The shown tool is the fragment in R.id.container. This is null when that container holds
        // none.
        return tools.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets work posted by the click run before the caller checks the result.
        idle(0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip() returns null when nothing has been copied, so calling this before any
        // copy throws a NullPointerException instead of returning an empty string.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of the snackbar shown in the activity, or null when none is shown. */
    static String snackbar(Activity activity) {
        // Runs pending work first, so a snackbar posted by the last action is attached before the
        // view tree is searched.
        idle(0);
        TextView view = find(activity.getWindow().getDecorView(),
                com.google.android.material.R.id.snackbar_text);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Depth-first search that visits children from last to first. If several views match, the one
     * added last in its group is found first. Returns null when no TextView in the tree has the
     * id.
     */
    private static TextView find(View view, int id) {
        if (view.getId() == id && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
