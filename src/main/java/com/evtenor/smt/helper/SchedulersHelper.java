/*
 * Shortcuts for RxJava thread switching: the io2Main overloads run the upstream on the io
 * scheduler and deliver items on the Android main thread, while the run methods schedule a
 * Runnable on a new worker of one of the two schedulers.
 */
package com.evtenor.smt.helper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @desc:利用RxJava切换线程过于繁琐使用
 */
public class SchedulersHelper {

    // 对于IO要获得订阅、转换、执行后的观察
    public static <T> Observable<T> io2Main(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 对于IO要获得订阅、转换、执行后的观察
    public static <T> Observable<T> io2Main(ObservableOnSubscribe<T> observableOnSubscribe) {
        Observable<T> observable = Observable.create(observableOnSubscribe);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 对于IO要获得订阅、转换、执行后的观察
    public static <T> Observable<T> io2Main(ObservableOnSubscribe<T> observableOnSubscribe
            , long timeOut) {
        Observable<T> observable = Observable.create(observableOnSubscribe);
        // timeOut counts seconds; if that long passes with no next item, the stream ends with a
        // TimeoutException, e.g. 5 fails a source that stays silent for 5 seconds.
        observable = observable.timeout(timeOut, TimeUnit.SECONDS);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 在io线程中执行
     * @param runnable runnable
     */
    public static void runInIoThread(Runnable runnable) {

        runIoThread(runnable, 0, TimeUnit.SECONDS);
    }

    public static void runIoThread(Runnable runnable, long delay, TimeUnit unit) {
        Schedulers.io().createWorker().schedule(runnable, delay, unit);
    }


    /**
     * 在主线程中执行
     *
     * @param runnable runnable
     */
    public static void runInMainThread(Runnable runnable) {

        // The task is posted to the main thread's queue, so it runs later even when the caller is
        // already on the main thread.
        AndroidSchedulers.mainThread().createWorker().schedule(runnable);
    }
}
