package com.elriren.hidelastseen.unseenblueticks.notilib;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.List;

/**
 * Finds the quick reply action of a notification.
 */
public class NotificationUtils {

    /**
     * Returns the first action that takes free-form text through a RemoteInput, looked up in the
     * notification's own actions and then in its WearableExtender. Actions created by ownPackage
     * are skipped, so the app never answers its own notifications. Null when there is none.
     */
    public static Action getQuickReplyAction(Notification notification, String ownPackage) {
        NotificationCompat.Action action = null;

        for (int i = 0; i < NotificationCompat.getActionCount(notification) && action == null; i++) {
            action = getReplyAction(NotificationCompat.getAction(notification, i), ownPackage);
        }

        if (action == null) {
            List<NotificationCompat.Action> wearableActions = new NotificationCompat.WearableExtender(notification).getActions();
            for (int i = 0; i < wearableActions.size() && action == null; i++) {
                action = getReplyAction(wearableActions.get(i), ownPackage);
            }
        }

        return action == null ? null : new Action(action);
    }

    private static NotificationCompat.Action getReplyAction(NotificationCompat.Action action, String ownPackage) {
        if (action == null || action.getActionIntent() == null || action.getRemoteInputs() == null) {
            return null;
        }
        if (ownPackage.equals(action.getActionIntent().getCreatorPackage())) {
            return null;
        }
        for (RemoteInput remoteInput : action.getRemoteInputs()) {
            if (remoteInput.getAllowFreeFormInput()) {
                return action;
            }
        }
        return null;
    }
}
