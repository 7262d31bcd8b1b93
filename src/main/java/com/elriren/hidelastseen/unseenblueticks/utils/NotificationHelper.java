/*
 * Builds and posts the app's notifications: a recovered-media alert with a picture, a
 * per-conversation message alert with reply and mark-as-read actions, and a plain alert that opens
 * MainActivity. All of them use one channel, CHANNEL_ID, and each posting method creates that
 * channel right before notify on Android O and later. Tapping a notification starts an activity
 * through a TaskStackBuilder, so its parent activities sit behind it in the back stack. The reply
 * and read buttons send broadcasts to NotificationActionReceiver carrying the package name and
 * title extras set here.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.receivers.NotificationActionReceiver;

public class NotificationHelper {


    /**
     * Intent actions for the two message buttons; ACTION_REPLY is also the RemoteInput result key.
     */
    public static final String ACTION_REPLY = "ACTION_REPLY";
    public static final String ACTION_READ = "ACTION_READ";
    /**
     * Extras that tell NotificationActionReceiver which app and which conversation a button
     * belongs to.
     */
    public static final String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String CHANNEL_ID = "CHANNEL_ID";
    private static final int NEW_MESSAGES = 100;

    /**
     * Cancels every notification this app has posted, not just one id.
     */
    public static void cancelNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancelAll();
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // A null tag matches notifications posted with notify(id, notification), which is how
        // every method here posts.
        notificationManager.cancel(null, id);
    }

    private static void createNotificationChannel(NotificationManagerCompat notificationManager, int importance) {

        String channelName = "Channel Name";
        String description = "Channel Desc";

        // NotificationChannel exists only from API 26, so callers reach this method only inside
        // their own API O check.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
        channel.setDescription(description);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The returned input is keyed by ACTION_REPLY, allows free text and offers no preset choices.
     * The typed reply comes back in the reply broadcast's results under that key.
     */
    private static RemoteInput getRemoteInput(Context context) {
        String replyLabel = context.getResources().getString(R.string.reply);

        return new RemoteInput.Builder(ACTION_REPLY).setLabel(replyLabel).setChoices(null)
                .setAllowFreeFormInput(true).setEditChoicesBeforeSending(0).addExtras(new Bundle()).build();
    }

    public static void showFileDeleted(Context context, String filePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int maxSize = context.getResources().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        // Doubles the sample size until both sides fit the screen width. For example, 4000x3000 on
        // a 1080 px screen tries 1, 2 and then 4, and decodes about 1000x750.
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        // A missing or non-image file decodes to null, and no notification is posted.
        if (bitmap == null) {
            return;
        }

        Intent detailIntent = PhotoViewerActivity.getStartIntent(context, filePath);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(detailIntent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent detailPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // The id is fixed, so each new recovered-media alert replaces the one before.
        int id = 111;

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID);


        builder.setSmallIcon(R.drawable.ic_small_icon);
        builder.setContentTitle("Media message deleted");

        builder.setContentText("I recovered a deleted media!");
        builder.setContentIntent(detailPendingIntent);
        builder.setLargeIcon(bitmap);


        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        // Shows the same bitmap as the large icon while the notification is expanded.
        style.bigLargeIcon(bitmap);
        builder.setStyle(style);

        Notification notification = builder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is registered before notify, because on O and later a notification on an
            // unregistered channel is not shown.
            createNotificationChannel(notificationManager, NotificationManager.IMPORTANCE_MAX);
        }

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(id, notification);
    }

    public static void showMessageNotification(Context context, String packageName, String title,
                                               String text, int numberOfMsg, boolean isGroup, Bitmap bitmap,
                                               int notificationId) {


        // Returns before building anything while App reports the app in the foreground, so these
        // alerts only appear when the user is away from it.
        if (App.isForeground()) {
            return;
        }


        // Gives one notification per title: a new message with the same title replaces the old
        // one, while titles with different hashes get separate notifications, request codes and
        // groups.
        int id = title.hashCode();

        Intent actionReadIntent = new Intent(context, NotificationActionReceiver.class);
        actionReadIntent.setAction(ACTION_READ);
        actionReadIntent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        actionReadIntent.putExtra(EXTRA_TITLE, title);

        Intent actionReplyIntent = new Intent(context, NotificationActionReceiver.class);
        actionReplyIntent.setAction(ACTION_REPLY);
        actionReplyIntent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        actionReplyIntent.putExtra(EXTRA_TITLE, title);

        // Reply and read share request code id but differ in action. Because of that they stay
        // separate pending intents instead of FLAG_UPDATE_CURRENT overwriting one with the other.
        // Mutable on API 31+, so the system can fill in the RemoteInput results.
        PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context, id,
                actionReplyIntent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));

        String replyLabel = context.getResources().getString(R.string.reply);

        NotificationCompat.Action.Builder replyActionBuilder = new NotificationCompat.Action.Builder(0, replyLabel,
                replyPendingIntent);

        RemoteInput remoteInput = getRemoteInput(context);

        // Attach the remote input to the reply action
        if (remoteInput != null) {
            replyActionBuilder.addRemoteInput(remoteInput);
        }

        NotificationCompat.Action replyAction = replyActionBuilder.build();


        // Immutable because the read action takes no user input; its extras are fixed here.
        PendingIntent markReadPendingIntent = PendingIntent.getBroadcast(context, id,
                actionReadIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        String markAsReadLabel = context.getResources().getString(R.string.mark_as_read);
        NotificationCompat.Action action = new NotificationCompat.Action.Builder(0, markAsReadLabel, markReadPendingIntent).build();


        Intent detailIntent = DetailMessageListActivity.getStartIntent(context, title,
                packageName, isGroup);


        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Request code id keeps one detail PendingIntent per conversation, so FLAG_UPDATE_CURRENT
        // for one title does not overwrite another title's target.
        stackBuilder.addNextIntentWithParentStack(detailIntent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent detailPendingIntent =
                stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID);

        builder.setSmallIcon(R.drawable.ic_small_icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setLargeIcon(bitmap);
        builder.setContentIntent(detailPendingIntent);
        // PRIORITY_LOW applies before Android O; from O on, the channel importance governs
        // instead.
        builder.setPriority(Notification.PRIORITY_LOW);
        // Grouping by title keeps one conversation's notifications bundled together.
        builder.setGroup(title);

        builder.addAction(replyAction);
        builder.addAction(action);

        // Auto-cancel removes the notification when its body is tapped; pressing an action button
        // leaves it for the receiver to handle.
        builder.setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager, NotificationManager.IMPORTANCE_LOW);
        }

        Notification notification = builder.build();

        // A failing notify only prints its stack trace, so the caller never sees the exception and
        // no notification appears.
        try {
            notificationManager.notify(id, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Posts a plain title-and-text alert under the fixed id 1111, replacing the previous one;
     * tapping it opens MainActivity with its parent stack.
     */
    public static void showNotification(Context context, String title, String text) {

        Intent detailIntent = MainActivity.getStartIntent(context);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(detailIntent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent detailPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        int id = 1111;

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHANNEL_ID);


        builder.setSmallIcon(R.drawable.ic_small_icon);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(detailPendingIntent);

        Notification notification = builder.build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager, NotificationManager.IMPORTANCE_MAX);
        }

        // notificationId is a unique int for each notification that you must define
        notificationManager.notify(id, notification);
    }

}
