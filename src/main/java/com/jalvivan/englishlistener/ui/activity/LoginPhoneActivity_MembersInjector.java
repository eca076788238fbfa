/*
 * Dagger members injector for LoginPhoneActivity. It stores the LoginPresenter provider, and on
 * each injectMembers call it takes a presenter from it and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter, the same route the other MVP activities use.
 */
package com.jalvivan.englishlistener.ui.activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector implements MembersInjector<LoginPhoneActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginPhoneActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPhoneActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
