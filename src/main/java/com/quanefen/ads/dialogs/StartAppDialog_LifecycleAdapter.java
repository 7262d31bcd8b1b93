/*
 * Dispatches lifecycle events to the StartAppDialog singleton: ON_RESUME calls onStart, ON_PAUSE
 * calls onPause, and every other event is ignored.
 */
package com.quanefen.ads.dialogs;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StartAppDialog_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The observer this adapter drives; it is fixed at construction.
     */
    public final StartAppDialog dialog;

    public StartAppDialog_LifecycleAdapter(StartAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The adapter is also called with onAny true. This observer has no ON_ANY handler, so that
        // pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger always dispatches. A non-null logger dispatches only when it approves
            // the method name.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                dialog.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // The same logger rule as for ON_RESUME applies to onPause.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                dialog.onPause();
            }
            return;
        }
    }
}
