/*
 * Dagger members injector for ReadDetailActivity: create builds it around a WordDetailPresenter
 * provider, and injectMembers passes that provider's value to the BaseMvpActivity injection
 * method.
 */
package com.jalvivan.englishlistener.ui.activity.read;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadDetailActivity_MembersInjector
    implements MembersInjector<ReadDetailActivity> {
  private final Provider<WordDetailPresenter> mPresenterProvider;

  public ReadDetailActivity_MembersInjector(Provider<WordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadDetailActivity> create(
      Provider<WordDetailPresenter> mPresenterProvider) {
    return new ReadDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadDetailActivity instance) {
    // The provider is called each time an activity is injected, so the presenter received follows
    // the provider's scoping.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
