/*
 * Holds the database and its three DAOs once init() has run, and routes every read and write to
 * them. Writes that touch both the message table and the chat table run in one transaction, which
 * keeps the chat row's text and unread count in step with the stored messages. Other calls hand
 * straight to a single DAO. The static helpers reach the DAOs through INSTANCE, so they also need
 * init() to have run first.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import java.util.List;

/**
 * The app's single door to its database. init() must run first (App.onCreate). The database
 * allows queries on the main thread, so every call runs on the caller's thread.
 */
public class Repository {

    /**
     * Built eagerly, but its DAO fields stay null until init(), so any call before that throws
     * NullPointerException.
     */
    public static final Repository INSTANCE = new Repository();

    private AppDatabase appDatabase;
    private HiddenMessageDao hiddenMessageDao;
    private LastMessageDao lastMessageDao;
    private AppModelDao appModelDao;

    private Repository() {
    }

    /**
     * Calling this again simply fetches the database and its DAOs anew.
     */
    public void init() {
        appDatabase = AppDatabase.getAppDatabase();
        hiddenMessageDao = appDatabase.hiddenMessageDao();
        lastMessageDao = appDatabase.lastMessageDao();
        appModelDao = appDatabase.appModelDao();
    }

    /**
     * Stores the always-enabled messengers as enabled apps, so capture works on a new install:
     * their switch cannot be turned on from the apps screen.
     */
    public void addAlwaysEnabledApps() {
        // Runs one insert per listed package, outside any transaction.
        for (String packageName : Common.WHATS_APP_VARIANTS_ALWAYS_ENABLED) {
            AppModel appModel = new AppModel();
            appModel.setPackageName(packageName);
            appModel.setName(getAppName(packageName));
            appModel.setEnabled(true);
            appModelDao.insert(appModel);
        }
    }

    private static String getAppName(String packageName) {
        Context context = App.context;
        // Looks up the installed app's label; a package that is not installed falls back to its
        // own name.
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    // ---- apps

    public static boolean isAppEnabled(String packageName) {
        return INSTANCE.appModelDao.isAppEnabled(packageName);
    }

    public static void insert(AppModel appModel) {
        INSTANCE.appModelDao.insert(appModel);
    }

    public LiveData<List<AppModel>> getEnabledAppsLive() {
        return appModelDao.getEnabledAppsLive();
    }

    // ---- messages

    /**
     * Stores a captured or sent message and brings its chat row up to date: text, sender, time
     * and group flag from the message, unread from the chat's unread messages; muted and pinned
     * stay as they were.
     */
    public void saveNewMessage(HiddenMessage hiddenMessage) {
        appDatabase.runInTransaction(() -> {
            // The message is inserted first, so the unread count taken below already includes it
            // when it is unread.
            hiddenMessageDao.insert(hiddenMessage);
            String packageName = hiddenMessage.getPackageName();
            String msgTitle = hiddenMessage.getMsgTitle();
            LastMessage lastMessage = lastMessageDao.getLastMessage(packageName, msgTitle);
            // A chat's first message creates the row with its key; later messages update the row
            // read here.
            boolean isNew = lastMessage == null;
            if (isNew) {
                lastMessage = new LastMessage();
                lastMessage.setPackageName(packageName);
                lastMessage.setMsgTitle(msgTitle);
            }
            lastMessage.setMsgContent(hiddenMessage.getMsgContent());
            lastMessage.setSenderName(hiddenMessage.getSenderName());
            lastMessage.setTime(hiddenMessage.getTime());
            lastMessage.setGroup(hiddenMessage.isGroup());
            // Recounted from the message table rather than increased by one, so the row matches
            // the table at this point.
            lastMessage.setUnread(hiddenMessageDao.getAllUnreadCount(packageName, msgTitle));
            if (isNew) {
                lastMessageDao.insert(lastMessage);
            } else {
                lastMessageDao.update(lastMessage);
            }
        });
    }

    public void updateMessage(long id, boolean deleted) {
        hiddenMessageDao.updateMessage(id, deleted);
    }

    public void updateMessage(long id, boolean deleted, String filePath) {
        hiddenMessageDao.updateMessage(id, deleted, filePath);
    }

    public LiveData<List<HiddenMessage>> getAllSocialMessageLive(String msgTitle, String packageName) {
        // The DAO takes the package first, so the two arguments are passed in the opposite order.
        return hiddenMessageDao.getAllSocialMessageLive(packageName, msgTitle);
    }

    public void remove(HiddenMessage hiddenMessage) {
        // The message is handed to the chat DAO, which decides what gets removed.
        lastMessageDao.remove(hiddenMessage);
    }

    /**
     * Deletes the chat: its messages and its row in the chat list.
     */
    public void deleteAllMessages(String msgTitle, String packageName) {
        // Both deletes commit together or not at all, so no chat row outlives its messages.
        appDatabase.runInTransaction(() -> {
            // The two DAOs take the package and the title in opposite orders.
            hiddenMessageDao.delete(packageName, msgTitle);
            lastMessageDao.delete(msgTitle, packageName);
        });
    }

    public int getAllUnreadCount() {
        return hiddenMessageDao.getAllUnreadCount();
    }

    public boolean isNotificationMuted(String msgTitle, String packageName) {
        return lastMessageDao.isNotificationMuted(msgTitle, packageName);
    }

    // ---- chats

    public LastMessageDao getLastMessageDao() {
        return lastMessageDao;
    }

    /**
     * Number of the app's chats that have unread messages.
     */
    public LiveData<Integer> getSocialUnreadChatCountLive(String packageName) {
        return hiddenMessageDao.getSocialUnreadChatCountLive(packageName);
    }

    public LiveData<Integer> getLastMessagesCount(String packageName) {
        return lastMessageDao.getLastMessagesCount(packageName);
    }

    public void markAsRead(String msgTitle, String packageName) {
        // Clearing both tables together keeps the chat row's unread count in line with its
        // messages.
        appDatabase.runInTransaction(() -> {
            hiddenMessageDao.markAsRead(packageName, msgTitle);
            lastMessageDao.markAsRead(msgTitle, packageName);
        });
    }

    public void markAllAsRead(List<String> msgTitles, String packageName) {
        appDatabase.runInTransaction(() -> {
            hiddenMessageDao.markAllAsRead(msgTitles, packageName);
            lastMessageDao.markAllAsRead(msgTitles, packageName);
        });
    }

    public void markAllAsMuted(List<String> msgTitles, String packageName) {
        // Muted, like pinned below, lives only in the chat table, so one DAO call is enough.
        lastMessageDao.markAllAsMuted(msgTitles, packageName);
    }

    public void markAsAllUnmuted(List<String> msgTitles, String packageName) {
        lastMessageDao.markAllAsUnmuted(msgTitles, packageName);
    }

    public void markAllAsPinned(List<String> msgTitles, String packageName) {
        lastMessageDao.markAllAsPinned(msgTitles, packageName);
    }

    public void markAllAsUnpinned(List<String> msgTitles, String packageName) {
        lastMessageDao.markAllAsUnpinned(msgTitles, packageName);
    }
}
