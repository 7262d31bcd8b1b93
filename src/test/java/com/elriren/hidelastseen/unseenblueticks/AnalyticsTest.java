package com.elriren.hidelastseen.unseenblueticks;

import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.holder;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.messengerStatuses;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.openStatusesFromHome;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.placeStatus;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.tab;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.waitUntil;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity;
import com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestApp;
import com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv;
import com.elriren.hidelastseen.unseenblueticks.ui.status.activities.StatusViewerActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Opening a status logs "status_view" through the served Firebase Analytics. The library keeps
 * one measurement instance per JVM, bound to the app it first started with, so this class sits in
 * the root package: tests run in alphabetical order, and it runs before any other test starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StatusTestApp.class)
public class AnalyticsTest {

    @After
    public void tearDown() {
        StatusTestEnv.tearDown();
    }

    @Test
    public void openingAStatus_logsStatusViewToAnalytics() throws Exception {
        StatusTestEnv.startFirebase();
        placeStatus(messengerStatuses(), "photo.jpg", 1_700_000_000_000L);
        StatusActivity statuses = openStatusesFromHome();
        RecyclerView messenger = tab(statuses, 0);
        waitUntil("the messenger tab", () -> messenger.getAdapter().getItemCount() == 1);
        long since = System.currentTimeMillis();
        holder(messenger, 0).itemView.performClick();
        Robolectric.buildActivity(StatusViewerActivity.class, nextStarted(statuses)).setup();
        waitUntil("the status_view event", () -> statusViewEventsSince(since) == 1);
    }

    /** status_view events Firebase Analytics has stored for upload, in its own database. */
    private static long statusViewEventsSince(long millis) {
        File file = FirebaseApp.getInstance().getApplicationContext().getDatabasePath("google_app_measurement.db");
        if (!file.exists()) return 0;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "raw_events", "name = ? AND timestamp >= ?",
                    new String[]{"status_view", String.valueOf(millis)});
        } catch (SQLiteException e) {
            return 0; // not created yet
        }
    }
}
