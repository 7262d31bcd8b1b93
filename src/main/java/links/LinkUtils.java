/*
 * Starts a VIEW intent for a URL in a new task; when no app can open it, a short toast shows the
 * URL instead of letting the exception escape.
 */
package links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens web links in the browser.
 */
public final class LinkUtils {
    private LinkUtils() {
    }

    public static void openLink(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openUrl(Context context, String url) {
        // Same behaviour as openLink.
        openLink(context, url);
    }
}
