/*
 * Adapts RxJava's Observer to two callbacks: each emitted item goes to onSuccess and an error goes
 * to onFailure. Subscription and completion do nothing, so a subclass only has to handle the
 * result and the failure.
 */
package com.jalvivan.englishlistener.http;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Every answer the server gives reaches onSuccess, also one whose isSuccess() is false; only
 * transport failures reach onFailure.
 */
public abstract class DefaultObserver<T> implements Observer<T> {
    /**
     * The screen that waits for the answer; the answer itself goes to onSuccess or onFailure.
     */
    public DefaultObserver(Context context) {
    }

    public DefaultObserver(Fragment fragment) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // errorMsg is whatever getMessage returns, which can be null for a throwable created
        // without a message.
        onFailure(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable e, String errorMsg);
}
