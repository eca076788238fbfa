/*
 * Fills a WebUrlActivity's presenter field, declared in BaseMvpActivity, with a LoginPresenter
 * from the held provider. Each injectMembers call asks the provider again, so the provider's
 * scoping decides whether activities share one instance.
 */
package com.jalvivan.englishlistener.ui.activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebUrlActivity_MembersInjector implements MembersInjector<WebUrlActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public WebUrlActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebUrlActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new WebUrlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebUrlActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
