/*
 * Sends text to WhatsApp through Common.openWhatsAppOrBusinessUsingUri. Any exception from that
 * call is caught, logged and reported with a short "not installed" toast, so callers never see the
 * failure.
 */
package com.elriren.hidelastseen.unseenblueticks.smarttools.activities;

import android.content.Context;
import android.widget.Toast;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

public class EmojiUtils {
    public static void shareEmojiWhatsApp(Context context, String emojiText) {
        try {
            Common.openWhatsAppOrBusinessUsingUri(context, emojiText);
        } catch (Exception e) {
            Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
