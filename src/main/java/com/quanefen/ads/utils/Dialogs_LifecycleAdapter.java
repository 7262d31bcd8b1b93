package com.quanefen.ads.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Dialogs_LifecycleAdapter implements GeneratedAdapter {
    public final Dialogs dialogs;

    public Dialogs_LifecycleAdapter(Dialogs dialogs) {
        this.dialogs = dialogs;
    }

    /**
     * Catch-all calls are ignored. On ON_DESTROY, onDestroy runs unless a logger is present and
     * its approveCall returns false.
     */
    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                dialogs.onDestroy();
            }
        }
    }
}
