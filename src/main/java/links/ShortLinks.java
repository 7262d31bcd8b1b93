package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's short link. Unlike LinkUtils it throws when the link can't be opened, so the
 * caller can fall back to another page.
 */
public final class ShortLinks {
    private ShortLinks() {
    }

    public static void open(Context context, String url) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("No short link");
        }
        // ActivityNotFoundException when nothing handles the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
