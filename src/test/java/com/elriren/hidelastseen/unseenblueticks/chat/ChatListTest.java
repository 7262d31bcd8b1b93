/*
 * Tests AllChatActivity, reached from the home screen's Chat button: one tab per enabled app, each
 * tab's DeletedMessagesFragment listing the chats stored through receive(), plus search,
 * multi-selection with its action mode, back handling, the listener-access gate and the
 * direct-chat dialog. Each test writes its chats into the shared database first, then opens the
 * screen through openChats, selects a tab with showTab and waits for rows with chatList, reading
 * results back from both the views and the DAO. The offset now keeps these chats at the top of
 * their lists.
 */
package com.elriren.hidelastseen.unseenblueticks.chat;

import static com.elriren.hidelastseen.unseenblueticks.chat.ChatTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.AllChatActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.fragments.DeletedMessagesFragment;
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppDatabase;
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.views.BadgedTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import prefs.PrefsManager;

/** Home → Chat: one tab per monitored app, its chats, search, selection and the way in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatListTest {

    /** Later than any chat another test stores, so these chats lead their lists. */
    private final long now = System.currentTimeMillis() + 1_000_000;

    /**
     * Access is granted first because without it the Chat button shows a dialog instead of
     * starting the screen, as the chat-button test shows. Robolectric records the started intent
     * rather than launching it, so the activity is built here from that intent.
     */
    private static AllChatActivity openChats() {
        setListenerAccess(true);
        MainActivity main = openHome();
        main.findViewById(R.id.btnChat).performClick();
        idle();
        Intent toChats = nextStarted(main);
        assertEquals(AllChatActivity.class.getName(), toChats.getComponent().getClassName());
        return Robolectric.buildActivity(AllChatActivity.class, toChats).setup().get();
    }

    /** Selects the tab of that app (tabs follow the enabled apps) and returns its fragment. */
    private static DeletedMessagesFragment showTab(AllChatActivity chats, String pkg) {
        BadgedTabLayout tabs = chats.findViewById(R.id.chatTabs);
        // Tabs are expected in the DAO's enabled-app order, so the position found here is used as
        // the tab index, and the label check confirms the match. A package that isn't enabled
        // leaves index at -1, and apps.get(-1) throws.
        List<AppModel> apps = AppDatabase.getAppDatabase().appModelDao().getEnabledApps();
        // Tabs are added only after the enabled apps load asynchronously, so the count is polled.
        waitFor("a tab per enabled app", () -> tabs.getTabCount() == apps.size());
        int index = -1;
        for (int i = 0; i < apps.size(); i++) if (apps.get(i).getPackageName().equals(pkg)) index = i;
        assertEquals(apps.get(index).getName(), String.valueOf(tabs.getTabAt(index).getText()));
        tabs.getTabAt(index).select();
        idle();
        // After the tab switch, the resumed fragment is the one on screen.
        return shownTab(chats);
    }

    private static RecyclerView chatList(AllChatActivity chats, String pkg) {
        RecyclerView list = showTab(chats, pkg).requireView().findViewById(R.id.recyclerView);
        // The last adapter item is a footer, so a count above 1 means at least one chat row has
        // loaded.
        waitFor("the chat list", () -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A long press opens the action mode holding the first chat; the plain taps that follow add
     * further chats to the selection.
     */
    private static void select(AllChatActivity chats, RecyclerView list, String first, String... more) {
        chatRow(list, first).performLongClick();
        for (String title : more) chatRow(list, title).performClick();
        idle();
        assertTrue(actionModeShown(chats));
    }

    @Test
    public void homeChat_opensATabPerApp_eachListingItsChats() {
        String alice = unique("Alice"), shop = unique("Shop");
        receive(WHATSAPP, alice, "hello there", now);
        receive(BUSINESS, shop, "order ready", now);

        AllChatActivity chats = openChats();
        RecyclerView whatsapp = chatList(chats, WHATSAPP);
        View aliceRow = chatRow(whatsapp, alice);
        assertEquals("hello there", text(aliceRow, R.id.textViewContent));
        // One received message leaves an unread count of 1; Alice is stored only for WhatsApp, so
        // she is absent from the Business tab, and Shop from the WhatsApp tab.
        assertEquals("1", text(aliceRow, R.id.tvCount));
        assertFalse(titles(whatsapp).contains(shop));

        RecyclerView business = chatList(chats, BUSINESS);
        assertEquals("order ready", text(chatRow(business, shop), R.id.textViewContent));
        assertFalse(titles(business).contains(alice));
    }

    @Test
    public void tabs_countUnreadChats_rowsCapAt99_andAnAppWithoutChatsSaysSo() {
        // Replacing the space that unique() inserts with a dot turns the unique name into a
        // package-like string with no spaces.
        String busy = "test.chat." + unique("busy").replace(' ', '.'), quiet = "test.chat." + unique("quiet").replace(' ', '.');
        setMonitored(busy, "Busy", true);
        setMonitored(quiet, "Quiet", true);
        // The finally block switches both made-up apps off again even if an assertion fails,
        // because tabs follow enabled apps in the shared database and would otherwise appear in
        // later tests.
        try {
            String many = unique("Many"), one = unique("One");
            // 100 messages with times now to now+99 give one chat 100 unread, which the row caps
            // at "99+".
            for (int i = 0; i < 100; i++) receive(busy, many, "m" + i, now + i);
            receive(busy, one, "hi", now);

            AllChatActivity chats = openChats();
            RecyclerView list = chatList(chats, busy);
            assertEquals("99+", text(chatRow(list, many), R.id.tvCount));
            assertEquals("1", text(chatRow(list, one), R.id.tvCount));
            BadgedTabLayout tabs = chats.findViewById(R.id.chatTabs);
            View busyTab = tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView();
            // The badge counts chats with unread messages, not messages: Many and One give 2,
            // although they hold 101 unread messages.
            assertEquals("2", text(busyTab, R.id.textview_tab_badge));

            View quietTab = showTab(chats, quiet).requireView();
            // Quiet has no chats, so its tab shows the empty text and hides the list.
            waitFor("the empty text", () -> quietTab.findViewById(R.id.textViewHistory).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, quietTab.findViewById(R.id.recyclerView).getVisibility());
        } finally {
            setMonitored(busy, "Busy", false);
            setMonitored(quiet, "Quiet", false);
        }
    }

    @Test
    public void search_narrowsTheShownTab() {
        String alice = unique("Alice"), bob = unique("Bob");
        receive(WHATSAPP, alice, "hi", now);
        receive(WHATSAPP, bob, "hi", now);
        AllChatActivity chats = openChats();
        RecyclerView list = chatList(chats, WHATSAPP);
        Toolbar toolbar = chats.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // Passing false filters as typed, without submitting the query.
        search.setQuery(bob, false);
        waitFor("only " + bob, () -> titles(list).equals(List.of(bob)));

        // An empty query brings the whole list back.
        search.setQuery("", false);
        waitFor("all chats again", () -> titles(list).containsAll(List.of(alice, bob)));
    }

    @Test
    public void selectTwo_muteThenPinThenMarkReadThenDelete_actOnExactlyThose() {
        String a = unique("Ann"), b = unique("Ben"), c = unique("Cid");
        // c is stored as well but never selected, so it shows that each action touches only the
        // selected chats.
        receive(WHATSAPP, a, "1", now);
        receive(WHATSAPP, b, "2", now - 1);
        receive(WHATSAPP, c, "3", now - 2);
        AllChatActivity chats = openChats();
        RecyclerView list = chatList(chats, WHATSAPP);

        select(chats, list, a, b);
        pickAction(chats, R.id.action_mute);
        assertTrue(chat(WHATSAPP, a).isMuted() && chat(WHATSAPP, b).isMuted());
        assertFalse(chat(WHATSAPP, c).isMuted());
        // Each action closes the selection, which is why every later step selects a and b again.
        assertFalse("the selection closes", actionModeShown(chats));

        select(chats, list, a, b);
        pickAction(chats, R.id.action_pin);
        assertTrue(chat(WHATSAPP, a).isPinned() && chat(WHATSAPP, b).isPinned());
        assertFalse(chat(WHATSAPP, c).isPinned());

        select(chats, list, a, b);
        pickAction(chats, R.id.action_mark_read);
        // a and b drop to 0 unread while c keeps its single unread message.
        assertEquals(0, chat(WHATSAPP, a).getUnread() + chat(WHATSAPP, b).getUnread());
        assertEquals(1, chat(WHATSAPP, c).getUnread());

        select(chats, list, a, b);
        pickAction(chats, R.id.action_delete);
        assertNull(chat(WHATSAPP, a));
        assertNull(chat(WHATSAPP, b));
        assertNotNull(chat(WHATSAPP, c));
        // The database rows go at once, but the list refreshes asynchronously, so it is polled.
        waitFor("the list without them", () -> !titles(list).contains(a) && !titles(list).contains(b));
        assertTrue(titles(list).contains(c));
    }

    @Test
    public void selectingAPinnedMutedChat_offersUnpinAndUnmute_andCountsIt() {
        String a = unique("Pia");
        receive(WHATSAPP, a, "1", now);
        // Pinning and muting go straight through the repository before the screen opens, so the
        // menu must read the existing state.
        Repository.INSTANCE.markAllAsPinned(List.of(a), WHATSAPP);
        Repository.INSTANCE.markAllAsMuted(List.of(a), WHATSAPP);
        AllChatActivity chats = openChats();
        RecyclerView list = chatList(chats, WHATSAPP);

        select(chats, list, a);
        // The menu is reached through the ActionMenuView inside the action mode's bar, the same
        // route pickAction uses.
        Menu menu = findByType(findByType(chats.getWindow().getDecorView(), ActionBarContextView.class),
                ActionMenuView.class).getMenu();
        assertTrue(menu.findItem(R.id.action_unpin).isVisible() && menu.findItem(R.id.action_unmute).isVisible());
        assertFalse(menu.findItem(R.id.action_pin).isVisible() || menu.findItem(R.id.action_mute).isVisible());
        ActionBarContextView bar = findByType(chats.getWindow().getDecorView(), ActionBarContextView.class);
        // The bar's title holds the number of selected chats.
        assertEquals("1", String.valueOf(bar.getTitle()));

        pickAction(chats, R.id.action_unpin);
        assertFalse(chat(WHATSAPP, a).isPinned());
        // Unpinning leaves the mute flag as it was.
        assertTrue(chat(WHATSAPP, a).isMuted());
    }

    @Test
    public void back_closesTheSelectionBeforeTheScreen() {
        String a = unique("Bea");
        receive(WHATSAPP, a, "1", now);
        AllChatActivity chats = openChats();
        RecyclerView list = chatList(chats, WHATSAPP);
        select(chats, list, a);

        // The first back press only closes the selection and the screen stays; the second one
        // finishes it.
        chats.onBackPressed();
        idle();
        assertFalse(actionModeShown(chats));
        assertFalse(chats.isFinishing());

        chats.onBackPressed();
        assertTrue(chats.isFinishing());
    }

    @Test
    public void chatButton_firstTimeOpensTheCurtainScreen_withoutAccessTheDialog() {
        PrefsHelper.disableFirstRun();
        // With the curtain-feature dialog flag set to true, the first press opens
        // ChatCurtainSettingsActivity even though access is granted.
        PrefsManager.getEditor().putBoolean(PrefsHelper.getKeyCurtainFeatureDialog(), true).commit();
        setListenerAccess(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains whatever the home screen started on creation, so the next read sees only the
        // button's intent.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.btnChat).performClick();
        idle();
        assertEquals(ChatCurtainSettingsActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Once that flag is cleared and access is revoked, the button shows a dialog and starts
        // nothing; Cancel closes it without starting anything.
        PrefsHelper.disableCurtainFeatureDialog();
        setListenerAccess(false);
        main.findViewById(R.id.btnChat).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The earlier dialog reference is reused, so the second press must show that same dialog
        // again; OK opens the notification-listener settings.
        main.findViewById(R.id.btnChat).performClick();
        idle();
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted(main).getAction());
    }

    @Test
    public void accessRevokedWhileAway_theListShowsThePanelThatOpensSettings() {
        receive(WHATSAPP, unique("Ida"), "1", now);
        // Built straight from an empty intent instead of through home, and access is granted only
        // after setup; pause and resume make the screen check access again.
        ActivityController<AllChatActivity> controller =
                Robolectric.buildActivity(AllChatActivity.class, new Intent()).setup();
        setListenerAccess(true);
        controller.pause().resume();
        View tab = showTab(controller.get(), WHATSAPP).requireView();
        assertEquals(View.GONE, tab.findViewById(R.id.viewPermission).getVisibility());

        setListenerAccess(false);
        // Revoking access and resuming again shows the permission panel, whose button opens the
        // listener settings.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.viewPermission).getVisibility());
        tab.findViewById(R.id.btnPermission).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted(controller.get()).getAction());
    }

    @Test
    public void directChatButton_opensTheNumberInTheShownTabsApp() {
        AllChatActivity chats = openChats();
        showTab(chats, BUSINESS);
        chats.findViewById(R.id.fabDirectChat).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with no number keeps the dialog open.
        dialog.findViewById(R.id.btnSend).performClick();
        assertTrue("an empty number is refused", dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etPhone)).setText("+1 555-0100");
        dialog.findViewById(R.id.btnSend).performClick();
        assertFalse(dialog.isShowing());
        Intent open = nextStarted(chats);
        assertEquals(BUSINESS, open.getPackage());
        assertEquals("15550100", open.getData().getQueryParameter("phone"));
    }
}
