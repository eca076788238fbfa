/*
 * Holds the screen between attachView and detachView; mView is null outside that span, so
 * subclasses must check it before reporting back.
 */
package com.jalvivan.englishlistener.base;

/**
 * Base presenter: holds the view between attachView and detachView.
 */
public class BaseMvpPresenter<V extends BaseMvpCallback> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
