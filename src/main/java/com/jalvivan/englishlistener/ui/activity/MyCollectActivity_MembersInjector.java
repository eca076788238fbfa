/*
 * Dagger members injector for MyCollectActivity. create wraps a presenter provider; injectMembers
 * takes a presenter from it and passes it to the base activity's injector, which sets mPresenter.
 * The activity component's inject, called from initInject, drives this.
 */
package com.jalvivan.englishlistener.ui.activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.MyCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
    private final Provider<MyCollectPresenter> mPresenterProvider;

    public MyCollectActivity_MembersInjector(Provider<MyCollectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyCollectActivity> create(Provider<MyCollectPresenter> mPresenterProvider) {
        return new MyCollectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyCollectActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
