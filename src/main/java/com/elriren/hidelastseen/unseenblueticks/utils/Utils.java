/*
 * Starts three drawer actions from any context, each as an intent flagged FLAG_ACTIVITY_NEW_TASK
 * so a context that is not an activity can start it. Rating tries the store app first and falls
 * back to the web page, while the privacy policy goes straight to LinkUtils.openLink.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elriren.hidelastseen.unseenblueticks.R;

import links.LinkUtils;

/**
 * Drawer actions: rate, share, privacy policy.
 */
public class Utils {

    /**
     * Opens the app's store page, in the store app when there is one, else in the browser.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market: URI throws ActivityNotFoundException when no installed app handles it,
            // and the catch then opens the same details page over https.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            LinkUtils.openLink(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void shareApp(Context context) {
        String text = context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the user pick a target on each share instead of reusing a remembered
        // default app.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void policy(Context context) {
        LinkUtils.openLink(context, context.getString(R.string.privacy_policy_url));
    }
}
