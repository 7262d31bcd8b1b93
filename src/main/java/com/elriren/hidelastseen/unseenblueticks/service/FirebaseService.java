package com.elriren.hidelastseen.unseenblueticks.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.elriren.hidelastseen.unseenblueticks.utils.NotificationHelper;

import h6.x40;

import ka.r_2;

import logging.AppLogger;

/**
 * Shows incoming messages as notifications through NotificationHelper.
 */
public class FirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(r_2 message) {
        super.onMessageReceived(message);

        // s is filled from r only when it is unset and the check passes. No notification is shown
        // if s stays null.
        if (message.s == null && x40.m(message.r)) {
            message.s = new r_2.a_2(new x40(message.r, 1));
        }

        if (message.s != null) {
            showNotification(message.s.a, message.s.b);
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
