/*
 * Single-instance lifecycle observer whose ON_DESTROY handler, invoked through
 * Dialogs_LifecycleAdapter, has an empty body.
 */
package com.quanefen.ads.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public enum Dialogs implements LifecycleObserver {

    INSTANCE;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

}
