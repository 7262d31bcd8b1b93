package com.elriren.hidelastseen.unseenblueticks.notilib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import logging.AppLogger;

/**
 * A reply action taken from another app's notification: its PendingIntent and the RemoteInputs
 * that PendingIntent expects to be filled.
 */
public class Action {
    private final PendingIntent pendingIntent;
    private final RemoteInput[] remoteInputs;

    public Action(NotificationCompat.Action action) {
        this.pendingIntent = action.getActionIntent();
        this.remoteInputs = action.getRemoteInputs();
    }

    /**
     * Puts the text into every RemoteInput of the action and sends it to the app that posted the
     * notification. A PendingIntent cancelled by that app is only logged.
     */
    public void sendReply(Context context, String msg) {
        Intent intent = new Intent();
        Bundle results = new Bundle();
        for (RemoteInput remoteInput : remoteInputs) {
            results.putCharSequence(remoteInput.getResultKey(), msg);
        }
        RemoteInput.addResultsToIntent(remoteInputs, intent, results);
        try {
            pendingIntent.send(context, 0, intent);
        } catch (PendingIntent.CanceledException e) {
            AppLogger.e(e, "Reply action cancelled");
        }
    }
}
