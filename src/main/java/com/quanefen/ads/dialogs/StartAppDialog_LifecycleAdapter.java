package com.quanefen.ads.dialogs;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import h6.zc0;

/**
 * Forwards only ON_RESUME and ON_PAUSE to StartAppDialog. ON_ANY calls return without dispatching.
 */
public class StartAppDialog_LifecycleAdapter implements GeneratedAdapter {
    public final StartAppDialog dialog;

    public StartAppDialog_LifecycleAdapter(StartAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, zc0 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger always dispatches. A non-null logger dispatches only when f accepts
            // the method name.
            if (!hasLogger || logger.f("onStart")) {
                dialog.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.f("onPause")) {
                dialog.onPause();
            }
            return;
        }
    }
}
