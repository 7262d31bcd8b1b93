/*
 * Forwards debug and error messages and their format arguments straight to Timber, so what is
 * printed depends on the trees planted there.
 */
package logging;

import timber.log.Timber;

/**
 * The app's logging facade over Timber.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
