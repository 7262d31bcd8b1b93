package com.elriren.hidelastseen.unseenblueticks.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ItemStatusBinding;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;
import com.google.android.gms.measurement.AppMeasurementService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device around the status screens: the messenger's status folders, storage permission, the
 * persisted folder grant, the primary volume the folder picker starts from, and the Home screen.
 * Activities built here are destroyed by {@link #tearDown()} so their fragments leave the EventBus.
 */
public final class StatusTestEnv {
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private StatusTestEnv() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static File messengerStatuses() {
        return new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    static File businessStatuses() {
        return new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
    }

    public static File placeStatus(File dir, String name, long lastModified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("status " + name).getBytes());
        }
        file.setLastModified(lastModified);
        return file;
    }

    static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Uri mediaTree() {
        return Uri.parse(app().getString(R.string.media_folder_uri));
    }

    static void grantFolder(Uri tree) {
        app().getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /** The phone's internal storage, where the system folder picker opens. */
    static void addPrimaryVolume() {
        StorageManager storage = app().getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(),
                "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    static MainActivity home() {
        PrefsHelper.disableFirstRun();
        MainActivity main = start(MainActivity.class, null);
        idle(300);
        return main;
    }

    /** Home → Status with storage permission and the folder grant in place. */
    public static StatusActivity openStatusesFromHome() {
        grantStorage();
        grantFolder(mediaTree());
        MainActivity main = home();
        main.findViewById(R.id.btnStatus).performClick();
        Intent next = nextStarted(main);
        assertEquals(StatusActivity.class.getName(), next.getComponent().getClassName());
        return start(StatusActivity.class, next);
    }

    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** The list of tab 0 (messenger), 1 (business) or 2 (saved). */
    public static RecyclerView tab(StatusActivity activity, int position) {
        String tag = "android:switcher:" + R.id.viewPager + ":" + position;
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.rvRecent);
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Status status : items(list)) names.add(status.getName());
        return names;
    }

    /** The statuses the rows show, top to bottom. */
    static List<Status> items(RecyclerView list) {
        List<Status> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ItemStatusBinding row = DataBindingUtil.getBinding(holder(list, i).itemView);
            items.add(row.getStatus());
        }
        return items;
    }

    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Background loads (TaskRunner) and EventBus posts land on the main looper; wait for them. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle(20);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * What a device does for Firebase at process start: the app holds INTERNET and
     * ACCESS_NETWORK_STATE (merged from the measurement library's manifest; Robolectric grants no
     * manifest permission), FirebaseInitProvider from the manifest is created, and without Play
     * services the in-app AppMeasurementService from the manifest is bound. The phone is offline,
     * so nothing is uploaded.
     */
    public static void startFirebase() {
        Application app = app();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        ComponentName service = new ComponentName(app, AppMeasurementService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service, Robolectric.buildService(AppMeasurementService.class)
                .create().get().onBind(new Intent("com.google.android.gms.measurement.START").setComponent(service)));
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".firebaseinitprovider").close();
    }

    public static void tearDown() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        controllers.clear();
    }
}
