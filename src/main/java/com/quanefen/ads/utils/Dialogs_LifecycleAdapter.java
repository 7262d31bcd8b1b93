package com.quanefen.ads.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import internal.CallLogger;

public class Dialogs_LifecycleAdapter implements GeneratedAdapter {
    public final Dialogs dialogs;

    public Dialogs_LifecycleAdapter(Dialogs dialogs) {
        this.dialogs = dialogs;
    }

    /**
     * Catch-all calls are ignored. On ON_DESTROY, onDestroy runs unless a logger is present and
     * its shouldCall returns false.
     */
    @Override
    public final void a(Lifecycle.Event event, boolean onAny, CallLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.shouldCall("onDestroy")) {
                dialogs.onDestroy();
            }
        }
    }
}
