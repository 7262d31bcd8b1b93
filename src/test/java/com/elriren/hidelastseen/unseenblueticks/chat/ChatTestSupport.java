package com.elriren.hidelastseen.unseenblueticks.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Looper;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.AllChatActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.adapters.DeletedMessagesAdapter;
import com.elriren.hidelastseen.unseenblueticks.chat.fragments.DeletedMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppDatabase;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/** Shared steps of the chat-area tests: stored chats, listener access, waiting for loads. */
final class ChatTestSupport {

    static final String WHATSAPP = "com.whatsapp";
    static final String BUSINESS = "com.whatsapp.w4b";

    private static final AtomicLong NEXT_ID = new AtomicLong(System.nanoTime());

    private ChatTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main looper until the condition holds; Room and paging load on other threads. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Listener access as the system records it; "" rather than null so the compat cache updates. */
    static void setListenerAccess(boolean granted) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", granted ? pkg + "/" + pkg + ".service.NLService" : "");
    }

    /** A chat title no other test uses. */
    static String unique(String name) {
        return name + " " + Long.toString(NEXT_ID.incrementAndGet(), 36);
    }

    /** Stores a received message as the capture job does. */
    static HiddenMessage receive(String pkg, String title, String text, long time) {
        HiddenMessage message = new HiddenMessage(NEXT_ID.incrementAndGet(), pkg, title, text, time);
        Repository.INSTANCE.saveNewMessage(message);
        return message;
    }

    /** A messenger notification as the system hands it to the listener; replyIntent may be null. */
    static void post(NLService service, String pkg, String title, String text, PendingIntent replyIntent) {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "chats")
                .setContentTitle(title).setContentText(text).setWhen(NEXT_ID.incrementAndGet());
        if (replyIntent != null) {
            builder.addAction(new Notification.Action.Builder(null, "Reply", replyIntent)
                    .addRemoteInput(new RemoteInput.Builder("reply").setLabel("Reply").build()).build());
        }
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, "chat", 0, 0,
                builder.build(), UserHandle.getUserHandleForUid(0), null, System.currentTimeMillis()));
    }

    /** An app switched on or off for capture, as the apps screen stores it. */
    static void setMonitored(String pkg, String name, boolean enabled) {
        AppModel app = new AppModel();
        app.setPackageName(pkg);
        app.setName(name);
        app.setEnabled(enabled);
        Repository.insert(app);
    }

    static LastMessage chat(String pkg, String title) {
        return AppDatabase.getAppDatabase().lastMessageDao().getLastMessage(pkg, title);
    }

    /** The main screen after the first run, with the curtain feature screen already seen. */
    static MainActivity openHome() {
        PrefsHelper.disableFirstRun();
        PrefsHelper.disableCurtainFeatureDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** The row holder showing the chat or message at that position, laid out on screen. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder;
    }

    /** The chat tab on screen: the only resumed one. */
    static DeletedMessagesFragment shownTab(AllChatActivity chats) {
        for (Fragment f : chats.getSupportFragmentManager().getFragments())
            if (f instanceof DeletedMessagesFragment && f.isResumed()) return (DeletedMessagesFragment) f;
        throw new AssertionError("no chat tab shown");
    }

    /** The chat titles a chat list holds, top to bottom (the last row is the footer). */
    static List<String> titles(RecyclerView list) {
        DeletedMessagesAdapter adapter = (DeletedMessagesAdapter) list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount() - 1; i++) titles.add(adapter.getDataItem(i).getMsgTitle());
        return titles;
    }

    static View chatRow(RecyclerView list, String title) {
        waitFor(title + " listed", () -> titles(list).contains(title));
        return row(list, titles(list).indexOf(title)).itemView;
    }

    /** Picks an item of the action mode's menu, as a tap on it does. */
    static void pickAction(Activity activity, int itemId) {
        ActionBarContextView bar = findByType(activity.getWindow().getDecorView(), ActionBarContextView.class);
        assertNotNull("no action mode", bar);
        findByType(bar, ActionMenuView.class).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    static boolean actionModeShown(Activity activity) {
        ActionBarContextView bar = findByType(activity.getWindow().getDecorView(), ActionBarContextView.class);
        return bar != null && bar.getVisibility() == View.VISIBLE;
    }

    static <T extends View> T findByType(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findByType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
