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

import androidx.core.graphics.drawable.IconCompat;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.chat.activities.DetailMessageListActivity;
import com.elriren.hidelastseen.unseenblueticks.receivers.NotificationActionReceiver;

import e0.i_2;
import e0.l_2;
import e0.n_2;

import java.util.ArrayList;
import java.util.HashSet;

public class NotificationHelper {


    public static final String ACTION_REPLY = "ACTION_REPLY";
    public static final String ACTION_READ = "ACTION_READ";
    /**
     * Extra keys shared with the action receiver to identify the conversation.
     */
    public static final String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String CHANNEL_ID = "CHANNEL_ID";
    private static final int NEW_MESSAGES = 100;

    public static void cancelNotification(Context context) {
        l_2 notificationManager = new l_2(context);
        notificationManager.b_5.cancelAll();
    }

    public static void cancelNotification(Context context, int id) {
        l_2 notificationManager = new l_2(context);
        // A null tag matches only notifications posted without one, which covers every notify call
        // in this class.
        notificationManager.b_5.cancel(null, id);
    }

    /**
     * Must only be called on API 26 or higher, because NotificationChannel is constructed before
     * the version check. Every notification here shares CHANNEL_ID. Once that channel exists,
     * later calls cannot raise its importance, so whichever importance is registered first largely
     * sticks.
     */
    private static void createNotificationChannel(l_2 builder, int importance) {

        String channelName = "Channel Name";
        String description = "Channel Desc";

        NotificationChannel builder1 = new NotificationChannel(CHANNEL_ID, channelName, importance);
        builder1.setDescription(description);

        if (Build.VERSION.SDK_INT >= 26) {
            builder.b_5.createNotificationChannel(builder1);
        }
    }

    private static n_2 getRemoteInput(Context context) {
        String replyLabel = context.getResources().getString(R.string.reply);
        HashSet<String> choices = new HashSet<>();

        Bundle mResultKey = new Bundle();

        return new n_2(ACTION_REPLY, replyLabel, null, true, 0, mResultKey, choices);
    }

    public static void showFileDeleted(Context context, String filePath) {

        // A file that doesn't decode to a bitmap, for example a non-image or a missing file,
        // produces no notification.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        if (bitmap == null) {
            return;
        }

        Intent detailIntent = PhotoViewerActivity.getStartIntent(context, filePath);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(detailIntent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent detailPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


        int id = 111;

        i_2.d_2 builder =
                new i_2.d_2(context, CHANNEL_ID);


        builder.t.icon = R.drawable.ic_small_icon;
        builder.f("Media message deleted");

        builder.e("I recovered a deleted media!");
        builder.g = detailPendingIntent;
        builder.g(bitmap);


        i_2.b_2 style = new i_2.b_2();
        style.b = bitmap;
        style.c = IconCompat.createWithBitmap(bitmap);
        style.d = true;
        builder.h(style);

        Notification notification = builder.b();

        l_2 notificationManager = new l_2(context);

        if (Build.VERSION.SDK_INT >= 26) {
            // The channel must exist before posting, or Android 8+ drops the notification.
            createNotificationChannel(notificationManager, NotificationManager.IMPORTANCE_MAX);
        }

        // notificationId is a unique int for each notification that you must define
        notificationManager.c(id, notification);
    }

    public static void showMessageNotification(Context context, String packageName, String title,
                                               String text, int numberOfMsg, boolean isGroup, Bitmap bitmap,
                                               int notificationId) {


        // Nothing is shown while the app is in the foreground.
        if (App.isForeground()) {
            return;
        }


        // One notification per title: a new message with the same title replaces the old one.
        // Titles with equal hashes also overwrite each other, and a null title throws here.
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
        PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context, id,
                actionReplyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String replyLabel = context.getResources().getString(R.string.reply);

        i_2.a_2.a_3 replyActionBuilder = new i_2.a_2.a_3(replyLabel,
                replyPendingIntent);

        // The remote input uses ACTION_REPLY as its first argument, so renaming that constant
        // changes both.
        n_2 remoteInput = getRemoteInput(context);

        // Attach the remote input to the reply action
        if (replyActionBuilder.f == null) {
            replyActionBuilder.f = new ArrayList<>();
        }
        if (remoteInput != null) {
            replyActionBuilder.f.add(remoteInput);
        }

        i_2.a_2 replyAction = replyActionBuilder.a();


        PendingIntent markReadPendingIntent = PendingIntent.getBroadcast(context, id,
                actionReadIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        String markAsReadLabel = context.getResources().getString(R.string.mark_as_read);
        i_2.a_2 action = new i_2.a_2.a_3(markAsReadLabel, markReadPendingIntent).a();


        Intent detailIntent = DetailMessageListActivity.getStartIntent(context, title,
                packageName, isGroup);


        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(detailIntent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent detailPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        i_2.d_2 builder =
                new i_2.d_2(context, CHANNEL_ID);

        builder.t.icon = R.drawable.ic_small_icon;
        builder.f(title);
        builder.e(text);
        builder.g(bitmap);
        builder.g = detailPendingIntent;
        // Low priority here matches the IMPORTANCE_LOW channel used on API 26 and up.
        builder.j = Notification.PRIORITY_LOW;
        builder.m = title;

        builder.a(replyAction);
        builder.a(action);

        builder.d(true);

        l_2 notificationManager = new l_2(context);


        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel(notificationManager, NotificationManager.IMPORTANCE_LOW);
        }

        Notification notification = builder.b();

        // A posting failure is only printed; the message simply gets no notification.
        try {
            notificationManager.c(id, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    public static void showNotification(Context context, String title, String text) {

        Intent detailIntent = MainActivity.getStartIntent(context);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(detailIntent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent detailPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


        // Fixed id: each call replaces the previous general notification.
        int id = 1111;

        i_2.d_2 builder =
                new i_2.d_2(context, CHANNEL_ID);


        builder.t.icon = R.drawable.ic_small_icon;
        builder.f(title);
        builder.e(text);
        builder.g = detailPendingIntent;

        Notification notification = builder.b();

        l_2 notificationManager = new l_2(context);

        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel(notificationManager, NotificationManager.IMPORTANCE_MAX);
        }

        // notificationId is a unique int for each notification that you must define
        notificationManager.c(id, notification);
    }

}
