/*
 * Feeds notifications straight into NLService.onNotificationPosted, as the system would deliver
 * them. It checks what the service stores in Repository, the notification it posts itself, the
 * actions on that notification and the launcher badge. Messenger's helpers build the incoming
 * notifications, give each test unique chat titles because the database lasts across tests, and
 * poll until the service's background work shows up. The local helpers read the app's own
 * notification by the title's hash, walk the chat list's view tree, and pick the newest badge
 * broadcast from those the application sent. setUp turns the app's own notification on before each
 * test, and tearDown clears the foreground flag that one test sets.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.WHATSAPP;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.await;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.awaitDone;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.awaitMessages;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.chat;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.post;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.RemoteInput;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.AllChatActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * Messages captured from the messengers' notifications, as NLService receives them, and what the
 * app does with them: deleted messages, its own notification and its actions, replies, the badge.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    /**
     * The badge broadcast's action: installBadgeLauncher registers a receiver for it, and
     * lastBadgeCount looks for it among the sent broadcasts.
     */
    private static final String BADGE_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    private Application app;
    private NLService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PrefsHelper.setNotificationEnabled(true);
        // Only create is run, so the service is never bound as a listener; each test calls
        // onNotificationPosted itself.
        service = Robolectric.buildService(NLService.class).create().get();
    }

    @After
    public void tearDown() {
        // The foreground flag is set through a static call, so it is reset here to keep one test's
        // foreground state from silencing notifications in the next test.
        App.setForeground(false);
    }

    private Notification ownNotification(String title) {
        // The service is expected to post its own notification with the chat title's hashCode as
        // its id, so null here means none is showing for that chat.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(title.hashCode());
    }

    private static void idle() {
        // Runs the main looper's queued tasks, including those posted by notification actions and
        // list layouts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A launcher that shows badges: it receives ShortcutBadger's default broadcast. */
    private void installBadgeLauncher() {
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        // Registers a receiver and an intent filter for the badge action, so the package manager
        // can resolve the badge broadcast to a launcher.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter(BADGE_ACTION));
    }

    private Integer lastBadgeCount() {
        // Walks the broadcasts from newest to oldest, so the count is from the latest one sent; a
        // badge intent without the extra gives -1, and null means no badge broadcast went out at
        // all.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (BADGE_ACTION.equals(sent.get(i).getAction())) return sent.get(i).getIntExtra("badge_count", -1);
        }
        return null;
    }

    /** The chat list's row for the title, scrolled into view once the list has loaded it. */
    private static View row(View root, String title) {
        // Picks the first shown RecyclerView that has an adapter, found depth first, so a hidden
        // list elsewhere in the layout is skipped.
        RecyclerView list = find(root, RecyclerView.class, v -> v.isShown() && v.getAdapter() != null);
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            // Rows are bound only when scrolled into view, so each position is scrolled to and
            // laid out before its title is searched; the parent of the matching title view is
            // taken as the row.
            list.scrollToPosition(i);
            idle();
            TextView titleView = find(list, TextView.class, v -> v.getId() == R.id.textViewTitle && title.contentEquals(v.getText()));
            if (titleView != null) return (View) titleView.getParent();
        }
        // Returning null lets await keep polling while the list is still loading.
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<T> match) {
        // Checks the view itself before its children, so the first match in depth-first pre-order
        // wins.
        if (type.isInstance(view) && match.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void capture_storesMessageAndGroupMessage() {
        String ann = unique("Ann");
        String family = unique("Family");
        Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The avatar bitmap goes with the first post, and the service saves it under the chat
        // title in the profile folder.
        service.onNotificationPosted(post(WHATSAPP, ann, "hi", null, avatar));
        // A group summary title of the form "name (n messages): sender" splits into the chat
        // Family and the sender Bob.
        service.onNotificationPosted(post(WHATSAPP, family + " (2 messages): Bob", "hello"));

        // awaitMessages polls the chat's stored messages until the predicate holds and returns the
        // list it saw.
        HiddenMessage annMessage = awaitMessages(WHATSAPP, ann, list -> list.size() == 1).get(0);
        assertEquals("hi", annMessage.getMsgContent());
        assertFalse(annMessage.isGroup());
        LastMessage annChat = await(() -> chat(WHATSAPP, ann));
        assertEquals("hi", annChat.getMsgContent());
        assertEquals(1, annChat.getUnread());
        assertTrue(new File(Common.PROFILE_DIR, ann + ".png").exists());

        HiddenMessage groupMessage = awaitMessages(WHATSAPP, family, list -> list.size() == 1).get(0);
        assertTrue(groupMessage.isGroup());
        assertEquals("Bob", groupMessage.getSenderName());
        LastMessage familyChat = await(() -> chat(WHATSAPP, family));
        assertEquals("hello", familyChat.getMsgContent());
        assertEquals("Bob", familyChat.getSenderName());
        assertEquals(1, familyChat.getUnread());

        AllChatActivity chats = Robolectric.buildActivity(AllChatActivity.class).setup().get();
        // The row is searched through the activity's decor view, so await retries until the list
        // has loaded the new chat.
        View annRow = await(() -> row(chats.getWindow().getDecorView(), ann));
        assertEquals("hi", ((TextView) annRow.findViewById(R.id.textViewContent)).getText().toString());
        assertEquals("1", ((TextView) annRow.findViewById(R.id.tvCount)).getText().toString());
        View familyRow = await(() -> row(chats.getWindow().getDecorView(), family));
        // The group row only has to contain the message text, not equal it.
        assertTrue(((TextView) familyRow.findViewById(R.id.textViewContent)).getText().toString().contains("hello"));
    }

    @Test
    public void capture_secondMessageUpdatesChatAndKeepsMutedAndPinned() {
        String ann = unique("Ann");
        service.onNotificationPosted(post(WHATSAPP, ann, "hi"));
        await(() -> chat(WHATSAPP, ann));
        // Muting and pinning go straight through Repository after the first message, so the next
        // capture has an existing row to update.
        Repository.INSTANCE.markAllAsMuted(Collections.singletonList(ann), WHATSAPP);
        Repository.INSTANCE.markAllAsPinned(Collections.singletonList(ann), WHATSAPP);

        service.onNotificationPosted(post(WHATSAPP, ann, "are you there?"));

        // The lambda returns null until the unread count reaches 2, so await keeps waiting for the
        // second capture to be stored.
        LastMessage chat = await(() -> {
            LastMessage row = chat(WHATSAPP, ann);
            return row.getUnread() == 2 ? row : null;
        });
        assertEquals("are you there?", chat.getMsgContent());
        assertTrue(chat.isMuted());
        assertTrue(chat.isPinned());
    }

    @Test
    public void groupTitlesAndStyledText_giveChatSenderAndText() {
        String team = unique("Team");
        String club = unique("Club");
        SpannableString styled = new SpannableString("one");
        // The bold span covers the whole text, and the stored content must be the plain
        // characters.
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        // Both "group: sender" and "sender @ group" are read as group titles, giving Team with Cid
        // and Club with Dan.
        service.onNotificationPosted(post(WHATSAPP, team + ": Cid", styled));
        service.onNotificationPosted(post(WHATSAPP, "Dan @ " + club, "two"));

        HiddenMessage teamMessage = awaitMessages(WHATSAPP, team, list -> list.size() == 1).get(0);
        assertEquals("one", teamMessage.getMsgContent());
        assertTrue(teamMessage.isGroup());
        assertEquals("Cid", teamMessage.getSenderName());
        HiddenMessage clubMessage = awaitMessages(WHATSAPP, club, list -> list.size() == 1).get(0);
        assertTrue(clubMessage.isGroup());
        // The sender is compared trimmed, so spaces left around the "@" split do not matter.
        assertEquals("Dan", clubMessage.getSenderName().trim());
    }

    @Test
    public void capture_storesNothingFromDisabledAppsOrNonChatNotifications() {
        String telegram = "org.telegram.messenger";
        String eve = unique("Eve");
        String untagged = unique("Old");
        // The telegram package is not enabled in Repository, so its notification must be dropped.
        assertFalse(Repository.isAppEnabled(telegram));
        service.onNotificationPosted(post(telegram, eve, "hi"));
        // The messenger's own status notification, a "3 new messages" summary and an untagged
        // notification are each expected to store nothing.
        service.onNotificationPosted(post(WHATSAPP, "WhatsApp", "Checking for new messages"));
        service.onNotificationPosted(post(WHATSAPP, eve, "3 new messages"));
        service.onNotificationPosted(Messenger.untagged(WHATSAPP, untagged, "hi"));
        // A later message that passes shows the service has handled the ones before it.
        String control = unique("Control");
        service.onNotificationPosted(post(WHATSAPP, control, "hi"));
        awaitDone(() -> chat(WHATSAPP, control));

        assertNull(chat(telegram, eve));
        assertNull(chat(WHATSAPP, "WhatsApp"));
        assertNull(chat(WHATSAPP, eve));
        assertNull(chat(WHATSAPP, untagged));
    }

    @Test
    public void deletedMessage_marksTheMessageWithTheSameWhen() {
        String ann = unique("Ann");
        // Keeping the first notification gives its when value, which the deletion notice repeats.
        StatusBarNotification first = post(WHATSAPP, ann, "first");
        service.onNotificationPosted(first);
        awaitMessages(WHATSAPP, ann, list -> list.size() == 1);
        service.onNotificationPosted(post(WHATSAPP, ann, "second"));
        awaitMessages(WHATSAPP, ann, list -> list.size() == 2);

        // A "This message was deleted" notice with the same when as an earlier message marks that
        // message as deleted instead of being stored as a new one.
        service.onNotificationPosted(post(WHATSAPP, ann, "This message was deleted", first.getNotification().when));

        // Polls until the first message carries the deleted flag; the count stays 2 and the chat
        // still shows "second", so the notice added no row.
        List<HiddenMessage> messages = awaitMessages(WHATSAPP, ann, list -> list.get(0).isDeleted());
        assertEquals(2, messages.size());
        assertEquals("first", messages.get(0).getMsgContent());
        assertFalse(messages.get(1).isDeleted());
        assertEquals("second", chat(WHATSAPP, ann).getMsgContent());
    }

    @Test
    public void ownNotification_opensChatAndMarkReadClearsUnread() throws Exception {
        installBadgeLauncher();
        String ann = unique("Ann");
        service.onNotificationPosted(post(WHATSAPP, ann, "hi"));

        Notification notification = await(() -> ownNotification(ann));
        assertEquals("hi", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The own notification has two actions, reply at index 0 and mark as read at index 1, and
        // the later steps use them by position.
        assertEquals(2, notification.actions.length);
        assertEquals(app.getString(R.string.reply), notification.actions[0].title.toString());
        assertEquals(app.getString(R.string.mark_as_read), notification.actions[1].title.toString());

        // Another chat's notification does not change where this one leads.
        String bob = unique("Bob");
        service.onNotificationPosted(post(WHATSAPP, bob, "yo"));
        await(() -> ownNotification(bob));

        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        // The pending intent may carry a back stack, so the chat screen intent is the last of its
        // saved intents.
        Intent chatIntent = tap[tap.length - 1];
        assertEquals(DetailMessageListActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(ann, chatIntent.getStringExtra(DetailMessageListActivity.EXTRA_MESSAGE_TITLE));
        assertEquals(WHATSAPP, chatIntent.getStringExtra(DetailMessageListActivity.EXTRA_PACKAGE_NAME));

        assertEquals(1, chat(WHATSAPP, ann).getUnread());
        // Sends the mark-as-read pending intent; idle runs its handling before unread, badge and
        // notification are checked.
        notification.actions[1].actionIntent.send();
        idle();
        assertEquals(0, chat(WHATSAPP, ann).getUnread());
        // After clearing, the badge shows the repository's total unread count, which can include
        // chats from other tests.
        assertEquals(Repository.INSTANCE.getAllUnreadCount(), (int) lastBadgeCount());
        assertNull(ownNotification(ann));
    }

    @Test
    public void ownNotification_notShownWhenMutedSwitchedOffOrInForeground() {
        String muted = unique("Muted");
        service.onNotificationPosted(post(WHATSAPP, muted, "hi"));
        await(() -> ownNotification(muted));
        // Clearing the first notification means a null after the muted message shows that the
        // muted capture posted nothing.
        app.getSystemService(NotificationManager.class).cancelAll();
        Repository.INSTANCE.markAllAsMuted(Collections.singletonList(muted), WHATSAPP);
        service.onNotificationPosted(post(WHATSAPP, muted, "again"));
        // The unread count reaching 2 shows the second capture was handled even though no
        // notification appeared.
        awaitDone(() -> chat(WHATSAPP, muted).getUnread() == 2);
        assertNull(ownNotification(muted));

        PrefsHelper.setNotificationEnabled(false);
        String off = unique("Off");
        service.onNotificationPosted(post(WHATSAPP, off, "hi"));
        awaitDone(() -> chat(WHATSAPP, off));
        assertNull(ownNotification(off));

        PrefsHelper.setNotificationEnabled(true);
        App.setForeground(true);
        String foreground = unique("Foreground");
        service.onNotificationPosted(post(WHATSAPP, foreground, "hi"));
        awaitDone(() -> chat(WHATSAPP, foreground));
        assertNull(ownNotification(foreground));
    }

    @Test
    public void reply_fromOwnNotificationSendsThroughMessengerAndStoresSentMessage() throws Exception {
        String ann = unique("Ann");
        String replyAction = "messenger.REPLY." + System.nanoTime();
        // The incoming notification carries a reply action whose broadcast action is unique to
        // this test, so its reply can be found among all sent broadcasts.
        service.onNotificationPosted(post(WHATSAPP, ann, "hi", Messenger.replyAction(WHATSAPP, replyAction), null));
        Notification notification = await(() -> ownNotification(ann));
        // canReply holds only for a chat whose captured notification carried a reply action.
        assertTrue(NLService.canReply(ann, WHATSAPP));
        assertFalse(NLService.canReply(unique("Nobody"), WHATSAPP));

        // The sent message's id is the clock's time; Robolectric's clock restarts with every test
        // while the database stays, so move it to a time other tests are unlikely to reply at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1 + System.nanoTime() % 100_000));
        Notification.Action reply = notification.actions[0];
        Intent typed = new Intent();
        Bundle text = new Bundle();
        text.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "see you");
        // Puts the typed text into the intent as the system does for a remote input, under the
        // action's own result key, before the pending intent is fired with it.
        android.app.RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, text);
        reply.actionIntent.send(app, 0, typed);
        idle();

        Intent sent = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> replyAction.equals(i.getAction())).findFirst().orElse(null);
        assertNotNull("messenger got no reply", sent);
        assertEquals("see you", RemoteInput.getResultsFromIntent(sent).getCharSequence(Messenger.REPLY_KEY).toString());
        // The sent reply is stored as a second message in the same chat and flagged as sent.
        HiddenMessage stored = awaitMessages(WHATSAPP, ann, list -> list.size() == 2).get(1);
        assertTrue(stored.isSent());
        assertEquals("see you", stored.getMsgContent());
    }

    @Test
    public void reply_emptyTextIsNotSent() {
        String ann = unique("Ann");
        String replyAction = "messenger.REPLY." + System.nanoTime();
        service.onNotificationPosted(post(WHATSAPP, ann, "hi", Messenger.replyAction(WHATSAPP, replyAction), null));
        await(() -> NLService.canReply(ann, WHATSAPP));

        // An empty reply returns false and shows the type-a-message toast without sending
        // anything.
        assertFalse(NLService.reply(app, ann, WHATSAPP, ""));
        assertEquals(app.getString(R.string.type_a_message), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().noneMatch(i -> replyAction.equals(i.getAction())));
    }

    @Test
    public void badge_showsTotalUnreadCount() {
        installBadgeLauncher();
        String ann = unique("Ann");
        service.onNotificationPosted(post(WHATSAPP, ann, "hi"));
        awaitDone(() -> chat(WHATSAPP, ann));

        // Unboxing makes the test fail if no badge broadcast was sent.
        int count = lastBadgeCount();
        assertTrue(count > 0);
        assertEquals(Repository.INSTANCE.getAllUnreadCount(), count);
    }
}
