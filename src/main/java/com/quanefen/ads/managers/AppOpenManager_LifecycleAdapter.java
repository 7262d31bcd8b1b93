package com.quanefen.ads.managers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import h6.zc0;

/**
 * Forwards only ON_START to AppOpenManager.onStart. ON_ANY calls and other events are ignored, and
 * a non-null logger's f check can skip the call.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, zc0 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.f("onStart")) {
                appOpenManager.onStart();
            }
            return;
        }
    }
}
