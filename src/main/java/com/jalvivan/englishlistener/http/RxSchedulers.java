/*
 * Holds a reusable transformer that sets the threads of an Observable chain, applied through
 * compose.
 */
package com.jalvivan.englishlistener.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    /**
     * Requests run on the io threads, answers arrive on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // subscribeOn sets where the upstream work starts; observeOn moves every later step,
        // including the observer's callbacks, to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
