/*
 * Handles taps on links inside text by mapping the link's target string to a settings screen, a
 * web page, or no action. A click does anything only when a listener was supplied, and this class
 * only tests the listener for null.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import com.elriren.hidelastseen.unseenblueticks.R;

public final class LinkClickableSpan extends ClickableSpan {

    public final URLSpan urlSpan;
    public final SpanClickListener listener;

    public LinkClickableSpan(SpanClickListener listener, URLSpan span) {
        this.listener = listener;
        urlSpan = span;
    }

    @Override public void onClick(View v) {
        if (listener != null) {
            String url = urlSpan.getURL();
            Context context = v.getContext();
            // This check uses contains rather than equals, so any target with "restart" in it,
            // such as "app-restart", opens notification listener settings and shows a short toast.
            if (url.contains("restart")) {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                context.startActivity(intent);
                Toast.makeText(context, context.getString(R.string.disable_enable_wh_kit), Toast.LENGTH_SHORT).show();
            } else if (url.equals("battery")) {
                // Battery optimization settings exist from API 23 (M); on older devices a
                // "battery" link does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    context.startActivity(intent);
                }
            } else if (url.equals("dkma")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.dontkillmyapp.com"));
                context.startActivity(intent);
            } else if (url.equals("feedback")) {
                // feedback links trigger no action
            }
        }
    }
}
