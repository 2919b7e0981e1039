/*
 * Supplies one transformer, under three names, that subscribes upstream on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.evvalia.api.request.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求线程切换：在 io 线程订阅，在主线程回调。
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the request off the caller's thread; observeOn then moves each
        // emission back.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }
}
