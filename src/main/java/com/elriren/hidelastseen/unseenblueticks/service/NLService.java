/*
 * Turns notifications from enabled apps into stored chat messages and keeps local copies of
 * watched media files. Each posted notification goes to TaskRunner.execute, then
 * handleNotification splits the title into chat and sender, caches its quick-reply Action by chat,
 * and saves a HiddenMessage unless it is filtered or is a deletion notice. File observers copy new
 * media into backup folders and, on deletion, record the backup file and time in lastDeletedFile
 * and lastDeletedFileTime. A deletion notice arriving within one second of that record attaches
 * the backup path to the updated message. The static reply and canReply methods use the cached
 * actions to answer from inside the app.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.FileObserver;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.notilib.Action;
import com.elriren.hidelastseen.unseenblueticks.notilib.NotificationUtils;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.NotificationHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.AppLogger;



import taskrunner.TaskRunner;

public class NLService extends NotificationListenerService {
    private final Context context = this;
    /**
     * Shared across all instances and read by the static reply helpers; a newer notification for
     * the same title and package replaces the cached action.
     */
    public static Map<ActionKey, Action> replyActions = new HashMap<>();

    public static final int NONE = -1;

    private List<FileObserver> observers;
    public static final String EXTRA_FILE_PATH = "EXTRA_FILE_PATH";
    public static final String ACTION_MEDIA_DELETED = "ACTION_MEDIA_DELETED";
    /**
     * Written by the observer callbacks and read, then cleared, by handleNotification to pair a
     * vanished media file with a deletion notice.
     */
    private File lastDeletedFile;
    private long lastDeletedFileTime;
    /**
     * Each pattern matches a full StatusBarNotification key of the form user|package|id|tag|...
     * whose tag is the literal text null, for one package.
     */
    private final Pattern whatsappPattern = Pattern.compile("^[0-9]*[|]com.whatsapp[|][0-9]*[|]null[|].*");
    private final Pattern whatsapp4BPattern = Pattern.compile("^[0-9]*[|]com.whatsapp.w4b[|][0-9]*[|]null[|].*");
    private final Pattern gbWhatsappPattern = Pattern.compile("^[0-9]*[|]com.gbwhatsapp[|][0-9]*[|]null[|].*");

    @Override
    public void onNotificationPosted(final StatusBarNotification sbn) {
        TaskRunner.execute(handler -> onNotificationPostedTask(sbn, handler));
    }

    /**
     * Builds the four observers once while storage permission is granted. If permission is later
     * revoked, the list is dropped so it is rebuilt when permission returns.
     */
    private void checkObserversInitiated() {
        if (Common.isStoragePermissionGranted(context) && observers == null) {
            observers = new ArrayList<>();
            observers.add(getObserver(Common.PHOTO_FOLDER, Common.photoBackupFolder));
            observers.add(getObserver(Common.PRIVATE_PHOTO_FOLDER, Common.privatePhotoBackupFolder));
            observers.add(getObserver(Common.VIDEO_FOLDER, Common.videoBackupFolder));
            observers.add(getObserver(Common.PRIVATE_VIDEO_FOLDER, Common.privateVideoBackupFolder));
        } else if (!Common.isStoragePermissionGranted(context)) {
            observers = null;
        }
    }

    private void onNotificationPostedTask(final StatusBarNotification sbn, final TaskRunner handler) {
        handleNotification(sbn);
    }


    /**
     * Reuses a BitmapDrawable's own bitmap when it has one. Otherwise it draws the drawable into a
     * new ARGB bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables with no intrinsic size report -1, which Bitmap.createBitmap would reject, so a
        // 1x1 bitmap is used instead.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void handleNotification(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();

        // Notifications from apps the user has not enabled are ignored before any state, including
        // the observers, is touched.
        if (!Repository.INSTANCE.isAppEnabled(packageName)) {
            return;
        }

        checkObserversInitiated();

        Notification notification = sbn.getNotification();

        String notificationKey = getStatusKey(sbn);

        AppLogger.d("Notification %s", notificationKey);

        // Keys matching one of the three patterns are dropped here.
        if (isOldNotification(notificationKey)) return;


        Bundle extras = notification.extras;
        String title = null, text = null;
        try {
            title = Objects.toString(extras.getCharSequence(Notification.EXTRA_TITLE), null);
            text = Objects.toString(extras.getCharSequence(Notification.EXTRA_TEXT), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both title and text are required; notifications missing either are skipped.
        if (title == null || text == null) return;

        AppLogger.d("Title : %s", title);
        AppLogger.d("Text : %s", text);


        if (MessageFilter.getInstance().filterTitle(title)) {
            return;
        }

        boolean isGroupNotification = false;

        String senderName = null;

        // Example: "Family (3 messages): Alice" gives senderName "Alice" and title "Family". The
        // later colon check then finds no colon and leaves it unchanged.
        if (title.contains("messages):")) {
            int bracketStartIndex = title.indexOf('(');
            senderName = title.substring(title.indexOf(':') + 1).trim();
            title = title.substring(0, bracketStartIndex).trim();
            isGroupNotification = true;
        }

        // Example: "Family: Alice" gives senderName "Alice" and title "Family".
        if (title.contains(":")) {
            senderName = title.substring(title.indexOf(":") + 1).trim();
            title = title.substring(0, title.indexOf(":")).trim();
            isGroupNotification = true;
        }

        // Example: "Alice @ Family" gives senderName "Alice " (the text before @, not trimmed) and
        // title "Family".
        if (title.contains("@")) {
            senderName = title.substring(0, title.indexOf("@"));
            title = title.substring(title.indexOf("@") + 1).trim();
            isGroupNotification = true;
        }


        if (MessageFilter.getInstance().filterText(text)) {
            return;
        }

        // The action is cached under the cleaned chat title, so reply() must be called with that
        // same title and package.
        Action quickReplyAction = NotificationUtils.getQuickReplyAction(notification, "com.elriren.hidelastseen.unseenblueticks");
        if (quickReplyAction != null && NLService.replyActions != null) {
            NLService.replyActions.put(ActionKey.getActionKey(title, packageName), quickReplyAction);
        }

        // notificationTime comes from the notification's own when field and identifies the
        // message. msgTime is the local receive time.
        long notificationTime = notification.when;
        long msgTime = System.currentTimeMillis();

        if (isWhatsAppVariant(packageName) && isDeletedMessage(text)) {
            AppLogger.d("This is deleted message %s", notificationTime);
            // If no deletion was recorded, lastDeletedFileTime is -1, so the difference is huge
            // and the null check also fails.
            long difference = System.currentTimeMillis() - lastDeletedFileTime;
            // A file deleted less than 1000 ms before the notice is taken to be that message's
            // media. For example, a deletion at 10:00:00.400 and a notice at 10:00:00.900 differ
            // by 500 ms, so the backup path is passed along.
            if (lastDeletedFile != null && lastDeletedFile.exists() && difference < 1000) {
                AppLogger.d("File path %s", lastDeletedFile.getPath());
                AppLogger.d("Difference %s", difference);
                Repository.INSTANCE.updateMessage(notificationTime, true, lastDeletedFile.getPath());
            } else {
                Repository.INSTANCE.updateMessage(notificationTime, true);
            }

            // Clearing both values means one backed-up file is never linked to a second deletion
            // notice.
            lastDeletedFile = null;
            lastDeletedFileTime = NONE;

            return;
        }

        Bitmap userProfileImage = null;

        // Notification.getLargeIcon exists only from API 23; older releases expose the bitmap
        // field largeIcon directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Icon iconLarge = notification.getLargeIcon();
            if (iconLarge != null) {
                userProfileImage = drawableToBitmap(iconLarge.loadDrawable(context));
            }
        } else {
            userProfileImage = notification.largeIcon;
        }

        StorageUtils.saveImage(userProfileImage, title, null);

        HiddenMessage hiddenMessage = new HiddenMessage(notificationTime, packageName, title, text, msgTime);

        // Messages for the chat currently open in DetailMessageListActivity are saved as already
        // read.
        if (DetailMessageListActivity.messageTitle.equals(title) && DetailMessageListActivity.packageName.equals(packageName)) {
            hiddenMessage.setRead(true);
        }

        if (isGroupNotification) {
            hiddenMessage.setGroup(true);
            hiddenMessage.setSenderName(senderName);
        }

        Repository.INSTANCE.saveNewMessage(hiddenMessage);

        // The returned badge total is passed on to the message notification below.
        int totalCount = BadgeHelper.updateBadgeCount(context);

        if (text.contains("\uD83D\uDCF7 Photo")) {
            AppLogger.d("onNewFile : %s", "notification time");
        }

        if (!Repository.INSTANCE.isNotificationMuted(title, packageName) && PrefsHelper.notificationEnabled()) {
            // The long notification time is cast to int for the notification id, so it keeps only
            // the low 32 bits.
            NotificationHelper.showMessageNotification(context, packageName, title, text, (int) notificationTime, isGroupNotification, userProfileImage, totalCount);
        }
    }

    private boolean isOldNotification(String notificationKey) {
        // Dont show old notification
        Matcher whatsappMatcher = whatsappPattern.matcher(notificationKey);
        if (whatsappMatcher.matches()) {
            return true;
        }

        Matcher whatsapp4BMatcher = whatsapp4BPattern.matcher(notificationKey);
        if (whatsapp4BMatcher.matches()) {
            return true;
        }

        Matcher gbWhatsappMatcher = gbWhatsappPattern.matcher(notificationKey);
        if (gbWhatsappMatcher.matches()) {
            return true;
        }

        return false;
    }

    /**
     * Returns false for an empty reply, after showing a toast, or when no action is cached for
     * this chat. On success it also stores the reply as an outgoing, read message stamped with the
     * current time.
     */
    public static boolean reply(Context context, String title, String packageName, String reply) {
        if (NLService.replyActions == null || validateEmpty(context, reply)) {
            return false;
        }
        Action action = NLService.replyActions.get(ActionKey.getActionKey(title, packageName));
        if (action != null) {
            action.sendReply(context, reply);
            long currentTime = System.currentTimeMillis();
            HiddenMessage hiddenMessage = new HiddenMessage(currentTime, packageName, title, reply, currentTime, true);
            hiddenMessage.setRead(true);
            Repository.INSTANCE.saveNewMessage(hiddenMessage);
            return true;
        }
        return false;
    }

    /**
     * Uses the same title and package key lookup as reply, without sending anything.
     */
    public static boolean canReply(String title, String packageName) {
        return NLService.replyActions != null && NLService.replyActions.get(ActionKey.getActionKey(title, packageName)) != null;
    }

    private static boolean validateEmpty(Context context, String reply) {
        if (reply.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.type_a_message), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * onNewFile copies each new file into backupFolder, so that a later deletion can point to a
     * same-named copy. onFileDeleted derives that copy's path, then notifies, broadcasts and
     * records it for handleNotification.
     */
    private FileObserver getObserver(File mediaFolder, File backupFolder) {
        return FileObserverHelper.createObserver(mediaFolder, new FileObserverHelper.ObserverCallBack() {
            @Override
            public void onFileDeleted(String path) {
                AppLogger.d("onFileDeleted : %s", path);

                File deletedFile = new File(path);
                File backupFile = new File(backupFolder, deletedFile.getName());

                String backedUpFilePath = backupFile.getAbsolutePath();

                NotificationHelper.showFileDeleted(context, backedUpFilePath);

                sendDeletedMediaBroadcast(backedUpFilePath);

                lastDeletedFile = new File(backedUpFilePath);

                lastDeletedFileTime = System.currentTimeMillis();
            }

            @Override
            public void onNewFile(String path) {
                AppLogger.d("onNewFile : %s", path);

                File newFile = new File(path);

                FileHelper.copyFile(newFile, backupFolder);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only observers that were created are stopped; the list may be null if permission was
        // never granted.
        if (observers != null && !observers.isEmpty()) {
            for (FileObserver fileObserver : observers) {
                if (fileObserver != null) fileObserver.stopWatching();
            }
        }
    }

    /**
     * Sends the backup path to receivers registered with LocalBroadcastManager, which stays within
     * this app's process.
     */
    public void sendDeletedMediaBroadcast(String filePath) {
        Intent intent = new Intent(ACTION_MEDIA_DELETED);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private boolean isDeletedMessage(String text) {
        return text.contains("was deleted");
    }

    private boolean isWhatsAppVariant(String packageName) {
        return Arrays.asList(Common.WHATS_APP_VARIANTS).contains(packageName);
    }

    /**
     * Returns the platform key, which has the form user|package|id|tag|uid that the
     * old-notification patterns expect.
     */
    private String getStatusKey(StatusBarNotification statusBarNotification) {
        return statusBarNotification.getKey();
    }

    /**
     * Used as the replyActions map key. equals and hashCode both compare title and packageName, so
     * a fresh key built for a lookup finds the entry stored by an earlier notification.
     */
    public static class ActionKey {
        public String packageName;
        public String title;

        private ActionKey(String title, String packageName) {
            this.title = title;
            this.packageName = packageName;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            final ActionKey key = (ActionKey) obj;

            return Objects.equals(title, key.title) && Objects.equals(packageName, key.packageName);
        }

        public static ActionKey getActionKey(String title, String packageName) {
            return new ActionKey(title, packageName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, packageName);
        }
    }
}
