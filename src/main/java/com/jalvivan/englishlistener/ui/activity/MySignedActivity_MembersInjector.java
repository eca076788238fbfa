/*
 * Supplies MySignedActivity's presenter through Dagger. On each call, injectMembers takes a
 * presenter from the provider and hands it to the base activity's injector, which stores it as
 * mPresenter. create is a static factory that only calls the constructor.
 */
package com.jalvivan.englishlistener.ui.activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.MySignedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySignedActivity_MembersInjector implements MembersInjector<MySignedActivity> {
  private final Provider<MySignedPresenter> mPresenterProvider;

  public MySignedActivity_MembersInjector(Provider<MySignedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySignedActivity> create(
      Provider<MySignedPresenter> mPresenterProvider) {
    return new MySignedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySignedActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
