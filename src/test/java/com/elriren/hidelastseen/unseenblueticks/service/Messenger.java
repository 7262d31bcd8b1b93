package com.elriren.hidelastseen.unseenblueticks.service;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stands in for a messenger app: builds the notifications it would post and waits for what the
 * app's NLService makes of them (the service works on background threads).
 */
final class Messenger {
    static final String WHATSAPP = "com.whatsapp";
    static final String REPLY_KEY = "messenger_reply";
    private static final long TIMEOUT_MS = 10000;
    private static int nextId = 1;
    private static long lastWhen = System.currentTimeMillis() - 1_000_000_000L;

    private Messenger() {
    }

    /** A chat title no other test uses, since the database lives on between tests. */
    static String unique(String name) {
        return name + " " + System.nanoTime();
    }

    static StatusBarNotification post(String pkg, String title, CharSequence text) {
        return post(pkg, title, text, nextWhen());
    }

    /** when identifies the message: a later notification with the same when is about it. */
    static StatusBarNotification post(String pkg, String title, CharSequence text, long when) {
        return build(pkg, title, text, when, null, null, true);
    }

    /** replyAction (see replyAction) and largeIcon may be null. */
    static StatusBarNotification post(String pkg, String title, CharSequence text,
                                      NotificationCompat.Action replyAction, Bitmap largeIcon) {
        return build(pkg, title, text, nextWhen(), replyAction, largeIcon, true);
    }

    /** Posted without a tag, as the messenger's old notifications are. */
    static StatusBarNotification untagged(String pkg, String title, CharSequence text) {
        return build(pkg, title, text, nextWhen(), null, null, false);
    }

    /** Message times no other message uses (the database lives on between tests), in the past. */
    private static synchronized long nextWhen() {
        return ++lastWhen;
    }

    private static StatusBarNotification build(String pkg, String title, CharSequence text, long when,
                                               NotificationCompat.Action replyAction, Bitmap largeIcon, boolean tagged) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(when)
                .setLargeIcon(largeIcon);
        if (replyAction != null) builder.addAction(replyAction);
        Notification notification = builder.build();
        int id = nextId++;
        return new StatusBarNotification(pkg, pkg, id, tagged ? "chat" + id : null, Process.myUid(), 0,
                notification, UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis());
    }

    /** A reply action whose PendingIntent the messenger created and the test can observe. */
    static NotificationCompat.Action replyAction(String pkg, String intentAction) {
        Application app = RuntimeEnvironment.getApplication();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(app, 0,
                new Intent(intentAction).setPackage(pkg), PendingIntent.FLAG_MUTABLE);
        shadowOf(pendingIntent).setCreatorPackage(pkg);
        return new NotificationCompat.Action.Builder(0, "Reply", pendingIntent)
                .addRemoteInput(new RemoteInput.Builder(REPLY_KEY).setLabel("Reply").build())
                .build();
    }

    static LastMessage chat(String pkg, String title) {
        return Repository.INSTANCE.getLastMessageDao().getLastMessage(pkg, title);
    }

    /** Polls until the value is non-null (or true), idling the main looper in between. */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(20);
        }
        fail("timed out waiting");
        return null;
    }

    /**
     * Waits for the condition, which shows the service began on the notifications posted so far,
     * then until no thread is still inside NLService: the service has done all it does for them.
     */
    static <T> T awaitDone(Supplier<T> condition) {
        T result = await(condition);
        String service = NLService.class.getName();
        await(() -> Thread.getAllStackTraces().values().stream().noneMatch(frames ->
                Arrays.stream(frames).anyMatch(frame -> frame.getClassName().startsWith(service))));
        return result;
    }

    /** The chat's stored messages once they satisfy the condition. */
    static List<HiddenMessage> awaitMessages(String pkg, String title, Predicate<List<HiddenMessage>> condition) {
        LiveData<List<HiddenMessage>> live = Repository.INSTANCE.getAllSocialMessageLive(title, pkg);
        AtomicReference<List<HiddenMessage>> latest = new AtomicReference<>();
        Observer<List<HiddenMessage>> observer = latest::set;
        live.observeForever(observer);
        try {
            return await(() -> latest.get() != null && condition.test(latest.get()) ? latest.get() : null);
        } finally {
            live.removeObserver(observer);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
