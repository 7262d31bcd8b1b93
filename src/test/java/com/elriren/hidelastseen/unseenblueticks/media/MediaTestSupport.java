package com.elriren.hidelastseen.unseenblueticks.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.fragments.HomeFragment;
import com.elriren.hidelastseen.unseenblueticks.media.base.BaseMediaActivity;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Shared steps of the media tests: the home screen, files in the messenger's folders, waiting, menus. */
public final class MediaTestSupport {

    public static final long DAY = 86_400_000L;
    public static final long HOUR = 3_600_000L;
    /** Noon of yesterday: "n days old" files then fall on distinct dates, and an hour either way keeps the date. */
    public static final long NOW;

    static {
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, -1);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        NOW = noon.getTimeInMillis();
    }

    private MediaTestSupport() {
    }

    /** Storage permission granted, and the messenger's media folders present as on a phone that has it. */
    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (File dir : new File[]{Common.SENT_PHOTO_FOLDER, Common.PRIVATE_PHOTO_FOLDER,
                Common.SENT_VIDEO_FOLDER, Common.PRIVATE_VIDEO_FOLDER, Common.VOICE_FOLDER}) {
            dir.mkdirs();
        }
    }

    /**
     * FileProvider keeps the roots it read in a static cache, while each Robolectric test has its
     * own storage folder: start each test with the roots read afresh.
     */
    public static void freshProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The name and size the app's provider gives for a content URI, read through the ContentResolver. */
    public static String nameAndSize(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue("provider found no file", c.moveToFirst());
            return c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) + " "
                    + c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
    }

    /** Main screen past its first run, with Home shown. */
    public static MainActivity startMain() {
        freshProviderRoots();
        PrefsHelper.disableFirstRun();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static HomeFragment home(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks a Home button and returns the activity it started (built and shown), or fails. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A openFromHome(MainActivity main, int buttonId, Class<A> expected) {
        main.findViewById(buttonId).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Writes a file with the given age in days (0 = NOW, 1 = a day older...). */
    public static File file(File dir, String name, int daysOld) {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        f.setLastModified(NOW - daysOld * DAY);
        return f;
    }

    /** Writes a real 60x40 PNG (written with the JDK, so it does not depend on the graphics mode), n days old. */
    public static File image(File dir, String name, int daysOld) {
        dir.mkdirs();
        File f = new File(dir, name);
        BufferedImage picture = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) picture.setRGB(x, y, 0xC85028);
        try {
            ImageIO.write(picture, "png", f);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        f.setLastModified(NOW - daysOld * DAY);
        return f;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, giving background tasks time, until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The tab fragments of a media screen, in tab order. */
    public static List<Fragment> tabs(BaseMediaActivity<?> activity, int pagerId) {
        ViewPager pager = activity.findViewById(pagerId);
        return new ArrayList<>(((BaseMediaActivity.ViewPagerAdapter<?>) pager.getAdapter()).fragmentList);
    }

    /** Names of the files a media list shows, top to bottom. */
    public static List<String> names(List<MediaFile> list) {
        List<String> names = new ArrayList<>();
        for (MediaFile f : list) names.add(f.getFile().getName());
        return names;
    }

    public static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    /** The contextual (action mode) bar of the activity, or null when none is showing. */
    public static ActionBarContextView actionModeBar(Activity activity) {
        idle();
        View bar = find(activity.getWindow().getDecorView(), ActionBarContextView.class);
        return bar != null && bar.getVisibility() == View.VISIBLE ? (ActionBarContextView) bar : null;
    }

    /** Picks an item of the showing action mode's menu, as a tap on it would. */
    public static void actionModeItem(Activity activity, int itemId) {
        ActionBarContextView bar = actionModeBar(activity);
        assertNotNull("no selection bar", bar);
        ActionMenuView menuView = find(bar, ActionMenuView.class);
        assertNotNull("no menu " + itemId, menuView.getMenu().findItem(itemId));
        menuView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Presses OK in the delete confirmation dialog. */
    public static void confirmDelete() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation dialog", dialog);
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
