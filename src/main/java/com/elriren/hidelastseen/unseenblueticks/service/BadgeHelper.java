package com.elriren.hidelastseen.unseenblueticks.service;

import android.content.Context;
import android.util.Log;

import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;

import badge.BadgeException;
import badge.BadgeUtils;

import java.util.LinkedList;

public class BadgeHelper {

    /**
     * Counts unread items in the repository, pushes that number to the launcher badge and returns
     * it.
     */
    public static int updateBadgeCount(Context context) {
        Repository repo = Repository.INSTANCE;
        int count = repo.getAllUnreadCount();
        updateBagdes(context, count);
        return count;
    }

    private static void updateBagdes(Context context, int count) {
        LinkedList badgers = BadgeUtils.BADGERS;
        try {
            BadgeUtils.setCount(context, count);
        } catch (BadgeException exception) {
            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                Log.d("ShortcutBadger", "Unable to execute badge", exception);
            }
        }
    }

    /**
     * The item is marked read before the recount, so the badge already reflects that change.
     */
    public static void updateBadgeCount(Context context, String id, String pkg) {
        Repository repo = Repository.INSTANCE;
        repo.markAsRead(id, pkg);
        updateBagdes(context, repo.getAllUnreadCount());
    }
}
