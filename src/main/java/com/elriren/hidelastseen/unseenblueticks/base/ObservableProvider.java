package com.elriren.hidelastseen.unseenblueticks.base;

import h.d.b;
import h.d.d_2;
import h.d.k.a;

public class ObservableProvider {

    /**
     * Every caller gets the same two chained calls applied, in this order, to its own source.
     */
    public static <T> b<T> getSmartObservable(d_2<T> source) {
        return b.a(source)
                .b(h.d.g.a.a.a())
                .e(a.a_4);
    }
}
