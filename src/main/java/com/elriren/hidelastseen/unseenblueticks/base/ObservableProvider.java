/*
 * Wraps a subscribe callback in an Observable whose work runs on the RxJava io scheduler and whose
 * emissions are delivered on the Android main thread.
 */
package com.elriren.hidelastseen.unseenblueticks.base;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObservableProvider {

    public static <T> Observable<T> getSmartObservable(ObservableOnSubscribe<T> source) {
        return Observable.create(source)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
