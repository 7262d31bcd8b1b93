/*
 * Tests DetailMessageListActivity, the conversation screen: messages oldest first, unread counts
 * cleared on opening, deleting some or all messages through the action mode, a bubble background
 * per kind of message, and a reply box backed by a notification's reply action. Every controller
 * goes through build(), which records it in opened so the @After method can destroy it; open()
 * builds from getStartIntent and polls until the adapter holds the expected count. Messages are
 * stored in the shared database through receive(), the repository or NLService before the screen
 * is built.
 */
package com.elriren.hidelastseen.unseenblueticks.chat;

import static com.elriren.hidelastseen.unseenblueticks.chat.ChatTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.AllChatActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppDatabase;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The conversation screen: messages in order, read on opening, selection, delete and reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConversationTest {

    /**
     * Messages get times now+1, now+2 and so on, so their order comes from these offsets.
     */
    private final long now = System.currentTimeMillis();
    /**
     * Static and cleared after every test, so each test destroys only its own conversations.
     */
    private static final List<ActivityController<DetailMessageListActivity>> opened = new ArrayList<>();

    /** Closes the conversations still open, so their lists stop following the shared database. */
    @After
    public void closeConversations() {
        // Controllers the test already destroyed itself are skipped.
        for (ActivityController<DetailMessageListActivity> chat : opened)
            if (!chat.get().isDestroyed()) chat.pause().stop().destroy();
        opened.clear();
    }

    private static ActivityController<DetailMessageListActivity> build(Intent intent) {
        ActivityController<DetailMessageListActivity> chat = Robolectric.buildActivity(DetailMessageListActivity.class, intent);
        opened.add(chat);
        return chat;
    }

    /**
     * Waits for an exact count rather than any count, so a partly loaded list is never read.
     */
    private static DetailMessageListActivity open(String title, int expectedMessages) {
        Context app = RuntimeEnvironment.getApplication();
        DetailMessageListActivity conversation = build(DetailMessageListActivity.getStartIntent(app, title, WHATSAPP, false)).setup().get();
        RecyclerView messages = conversation.findViewById(R.id.recyclerView);
        waitFor("the messages", () -> messages.getAdapter().getItemCount() == expectedMessages);
        return conversation;
    }

    /**
     * Each row goes through row() so it is scrolled into view and bound before its text is read.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            texts.add(((TextView) row(list, i).itemView.findViewById(R.id.textViewDetailContent)).getText().toString());
        return texts;
    }

    @Test
    public void tappingAChat_showsItsMessagesOldestFirst_andMarksItRead() {
        String title = unique("Dana");
        // Stored out of order, so the oldest-first order on screen must come from the times, not
        // from insertion order; three messages leave 3 unread.
        receive(WHATSAPP, title, "second", now + 2);
        receive(WHATSAPP, title, "first", now + 1);
        receive(WHATSAPP, title, "third", now + 3);
        assertEquals(3, chat(WHATSAPP, title).getUnread());
        setListenerAccess(true);

        // Built directly rather than from home; the test waits until the selected tab has a view
        // before looking for the chat row.
        AllChatActivity chats = Robolectric.buildActivity(AllChatActivity.class, new Intent()).setup().get();
        waitFor("the first tab", () -> shownTab(chats).getView() != null);
        chatRow(shownTab(chats).requireView().findViewById(R.id.recyclerView), title).performClick();
        // The tap records a start intent, and the conversation is built from it.
        DetailMessageListActivity conversation = build(nextStarted(chats)).setup().get();
        RecyclerView messages = conversation.findViewById(R.id.recyclerView);
        waitFor("the messages", () -> messages.getAdapter().getItemCount() == 3);

        assertEquals(title, ((TextView) conversation.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(List.of("first", "second", "third"), texts(messages));
        // Opening clears both the chat summary's unread count and the unread count across its
        // stored messages.
        assertEquals(0, chat(WHATSAPP, title).getUnread());
        assertEquals(0, AppDatabase.getAppDatabase().hiddenMessageDao().getAllUnreadCount(WHATSAPP, title));
    }

    @Test
    public void deletingSomeMessagesKeepsTheChat_deletingAllRemovesItAndCloses() {
        String title = unique("Eve");
        receive(WHATSAPP, title, "one", now + 1);
        receive(WHATSAPP, title, "two", now + 2);
        receive(WHATSAPP, title, "three", now + 3);
        DetailMessageListActivity conversation = open(title, 3);
        RecyclerView messages = conversation.findViewById(R.id.recyclerView);

        // A long press selects the first message, "one"; deleting it keeps the chat open with two
        // messages.
        row(messages, 0).itemView.performLongClick();
        idle();
        pickAction(conversation, R.id.action_delete);
        waitFor("one message less", () -> messages.getAdapter().getItemCount() == 2);
        assertEquals(List.of("two", "three"), texts(messages));
        assertFalse(conversation.isFinishing());

        row(messages, 0).itemView.performLongClick();
        idle();
        // Select all followed by delete removes the chat row itself and finishes the screen.
        pickAction(conversation, R.id.action_select_all);
        pickAction(conversation, R.id.action_delete);
        assertTrue(conversation.isFinishing());
        assertNull(chat(WHATSAPP, title));
        assertEquals(0, AppDatabase.getAppDatabase().hiddenMessageDao().getAllUnreadCount(WHATSAPP, title));
    }

    @Test
    public void messageKinds_eachGetTheirBubble() throws Exception {
        String title = unique("Finn");
        HiddenMessage received = receive(WHATSAPP, title, "received", now + 1);
        // The extra true argument gives the message at position 1 the sent bubble asserted below.
        Repository.INSTANCE.saveNewMessage(new HiddenMessage(now + 2, WHATSAPP, title, "sent", now + 2, true));
        HiddenMessage deleted = receive(WHATSAPP, title, "deleted", now + 3);
        HiddenMessage deletedPhoto = receive(WHATSAPP, title, "\uD83D\uDCF7 Photo", now + 4);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1});
        // updateMessage marks both messages deleted; only the photo gets a file path, so only row
        // 3 has an ivMedia view.
        Repository.INSTANCE.updateMessage(deleted.getId(), true);
        Repository.INSTANCE.updateMessage(deletedPhoto.getId(), true, photo.getPath());

        RecyclerView messages = open(title, 4).findViewById(R.id.recyclerView);
        assertBubble(messages, 0, R.drawable.bg_bubble_received);
        assertBubble(messages, 1, R.drawable.bg_bubble_sent);
        assertBubble(messages, 2, R.drawable.bg_bubble_deleted);
        assertBubble(messages, 3, R.drawable.bg_bubble_deleted);
        assertNull(row(messages, 2).itemView.findViewById(R.id.ivMedia));
        assertNotNull(row(messages, 3).itemView.findViewById(R.id.ivMedia));
    }

    /**
     * Each inflation creates its own drawable instance, so the bubble is compared by constant
     * state, which matches when both come from the same resource.
     */
    private static void assertBubble(RecyclerView list, int position, int drawable) {
        Drawable bubble = row(list, position).itemView.findViewById(R.id.container).getBackground();
        assertEquals(list.getContext().getDrawable(drawable).getConstantState(), bubble.getConstantState());
    }

    @Test
    public void replyBox_showsForAChatWithAReplyAction_andSendsThroughIt() {
        Context app = RuntimeEnvironment.getApplication();
        // The intent is mutable so the reply text can be added when it is sent; the creator
        // package makes it appear to come from WhatsApp.
        PendingIntent replyIntent = PendingIntent.getBroadcast(app, 0, new Intent("test.REPLY"),
                PendingIntent.FLAG_MUTABLE);
        shadowOf(replyIntent).setCreatorPackage(WHATSAPP);
        String withReply = unique("Gus"), withoutReply = unique("Hal");
        NLService service = Robolectric.setupService(NLService.class);
        // Posting through the listener stores the reply action with Gus's chat; Hal's notification
        // has no action.
        post(service, WHATSAPP, withReply, "are you coming?", replyIntent);
        post(service, WHATSAPP, withoutReply, "hello", null);
        waitFor("both chats stored", () -> chat(WHATSAPP, withReply) != null && chat(WHATSAPP, withoutReply) != null);

        // The chat with a reply action is opened and stopped, then the one without is opened above
        // it, shows no reply box, and is closed; the first is then resumed to check that its reply
        // box survives another conversation opening in between.
        ActivityController<DetailMessageListActivity> first = build(
                DetailMessageListActivity.getStartIntent(app, withReply, WHATSAPP, false)).setup().pause().stop();
        // A second chat opens above the first and is closed again.
        ActivityController<DetailMessageListActivity> above = build(
                DetailMessageListActivity.getStartIntent(app, withoutReply, WHATSAPP, false)).setup();
        assertEquals(View.GONE, above.get().findViewById(R.id.viewReply).getVisibility());
        above.pause();
        first.restart().resume();
        above.stop().destroy();

        DetailMessageListActivity conversation = first.get();
        assertEquals(View.VISIBLE, conversation.findViewById(R.id.viewReply).getVisibility());
        ((EditText) conversation.findViewById(R.id.etReply)).setText("on my way");
        conversation.findViewById(R.id.ivReply).performClick();
        // The reply goes out as a broadcast through the pending intent, and RemoteInput carries
        // the text under the key "reply".
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> "test.REPLY".equals(intent.getAction())).findFirst().get();
        assertEquals("on my way", RemoteInput.getResultsFromIntent(sent).getCharSequence("reply").toString());
        RecyclerView messages = conversation.findViewById(R.id.recyclerView);
        // The sent reply appears as a second message, and the input box is emptied.
        waitFor("the reply listed", () -> messages.getAdapter().getItemCount() == 2);
        assertEquals(List.of("are you coming?", "on my way"), texts(messages));
        assertEquals("", ((EditText) conversation.findViewById(R.id.etReply)).getText().toString());
    }
}
