/*
 * Checks that the messaging service logs a new registration token and turns a push that carries a
 * notification into exactly one system notification whose tap opens the main screen. The service
 * is created through Robolectric's service controller. A temporary Timber tree records the log
 * messages from onNewToken. A Bundle of push keys is wrapped in a RemoteMessage and handed to
 * onMessageReceived. Robolectric's NotificationManager and PendingIntent shadows then show what
 * was posted and which activity a tap would start.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A push message from the app's own messaging project.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {

    @Test
    public void pushMessage_postsNotificationThatOpensMainScreen_newTokenIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate before either callback is invoked, as the system
        // would.
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        List<String> logged = new ArrayList<>();
        // Keeps only the message text; priority, tag and throwable are dropped, so the assertion
        // below matches on exact text.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        // Timber's planted trees are global, so the tree is uprooted in finally. Without that, it
        // would keep collecting log lines after this call, even if onNewToken throws.
        Timber.plant(tree);
        try {
            service.onNewToken("token");
        } finally {
            Timber.uproot(tree);
        }
        // This is an exact match against the whole message, so a changed log text fails the test
        // even if registration still happens.
        assertTrue(logged.contains("sendRegistrationToServer"));

        Bundle data = new Bundle();
        // RemoteMessage reads its notification part from the gcm.n. keys, and gcm.n.e set to "1"
        // marks that part as present; without it the push would be data only.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New feature");
        data.putString("gcm.n.body", "Try it now");

        service.onMessageReceived(new RemoteMessage(data));

        // The count includes anything posted since the test began, so exactly 1 also shows that
        // onNewToken posted nothing.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New feature", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // For a PendingIntent over several intents, the last one is the activity that opens.
        // Taking the last entry therefore works whether the service used getActivity or
        // getActivities.
        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    }
}
