/*
 * Receives Firebase Cloud Messaging callbacks. A message that carries a notification payload is
 * shown through NotificationHelper with its title and body, while a new registration token is only
 * logged.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elriren.hidelastseen.unseenblueticks.utils.NotificationHelper;

import logging.AppLogger;

public class FirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // getNotification() is null for a message without a notification payload. No notification
        // is shown then.
        RemoteMessage.Notification notification = message.getNotification();

        if (notification != null) {
            // Title and body are passed on as they are, including when either one is null.
            showNotification(notification.getTitle(), notification.getBody());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // the token itself is not logged
        AppLogger.d("sendRegistrationToServer");
    }

    private void showNotification(String strTitle, String strBody) {
        NotificationHelper.showNotification(this, strTitle, strBody);
    }
}
