/*
 * Adapts a Consumer callback to an emitter: each accepted object is cast to File and passed to the
 * emitter's f method.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import j$.util.function.Consumer;

import java.io.File;

import sb.b_2;

public final class EmitterForwarder implements Consumer {
    public final b_2 emitter;

    public EmitterForwarder(b_2 observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void accept(Object obj) {
        ((ac.b_2.a_2) this.emitter).f((File) obj);
    }
}
