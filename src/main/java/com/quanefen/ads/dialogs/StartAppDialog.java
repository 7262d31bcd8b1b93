/*
 * Process-wide singleton lifecycle observer: on each resume it wraps itself in a DialogCallback
 * and submits a new PromoTask through PromoDatabaseHolder. Pause only calls an empty hook.
 */
package com.quanefen.ads.dialogs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import promo.DialogCallback;

import com.quanefen.ads.data.local.PromoAppDatabase;

import repository.PromoDatabaseHolder;
import repository.PromoTask;

public enum StartAppDialog implements LifecycleObserver {
    INSTANCE;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onStart(){
        DialogCallback callback = new DialogCallback(this);
        PromoAppDatabase database = PromoDatabaseHolder.database;
        PromoTask promoTask = new PromoTask(callback);
        // A new task is submitted on every resume, not just the first.
        PromoDatabaseHolder.execute(promoTask);

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        onPauseHook();
    }

    public final void onPauseHook(){

    }

}
