/*
 * Sets the launcher icon badge, through ShortcutBadger, to the repository's total unread count;
 * one overload only recomputes and returns that count, the other first marks a title and package
 * pair read.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import android.content.Context;

import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeHelper {

    public static int updateBadgeCount(Context context) {
        Repository repo = Repository.INSTANCE;
        int count = repo.getAllUnreadCount();
        updateBadges(context, count);
        return count;
    }

    private static void updateBadges(Context context, int count) {
        ShortcutBadger.applyCount(context, count);
    }

    /**
     * Marks read before counting, so the badge already excludes that message.
     */
    public static void updateBadgeCount(Context context, String msgTitle, String packageName) {
        Repository repo = Repository.INSTANCE;
        repo.markAsRead(msgTitle, packageName);
        updateBadges(context, repo.getAllUnreadCount());
    }
}
