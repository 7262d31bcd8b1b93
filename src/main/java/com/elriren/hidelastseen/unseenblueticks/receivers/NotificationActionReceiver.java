package com.elriren.hidelastseen.unseenblueticks.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.elriren.hidelastseen.unseenblueticks.service.BadgeHelper;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;
import com.elriren.hidelastseen.unseenblueticks.utils.NotificationHelper;

/**
 * Handles the Mark read and Reply actions of the chat notifications that
 * NotificationHelper.showMessageNotification posts.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra(NotificationHelper.EXTRA_PACKAGE_NAME);
        String title = intent.getStringExtra(NotificationHelper.EXTRA_TITLE);

        if (NotificationHelper.ACTION_READ.equals(intent.getAction())) {
            BadgeHelper.updateBadgeCount(context, title, packageName);
        } else if (NotificationHelper.ACTION_REPLY.equals(intent.getAction())) {
            Bundle results = RemoteInput.getResultsFromIntent(intent);
            CharSequence reply = results == null ? null : results.getCharSequence(NotificationHelper.ACTION_REPLY);
            if (reply == null) return;
            NLService.reply(context, title, packageName, reply.toString());
        }

        // The notification's id is the title's hash (see showMessageNotification). Removing it
        // also ends the progress the system shows after a reply.
        NotificationHelper.cancelNotification(context, title.hashCode());
    }
}
