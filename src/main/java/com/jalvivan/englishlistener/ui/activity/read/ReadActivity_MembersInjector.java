/*
 * Dagger members injector that sets ReadActivity's presenter by handing the value from a
 * WordPresenter provider to the shared BaseMvpActivity injection method.
 */
package com.jalvivan.englishlistener.ui.activity.read;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadActivity_MembersInjector implements MembersInjector<ReadActivity> {
  private final Provider<WordPresenter> mPresenterProvider;

  public ReadActivity_MembersInjector(Provider<WordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<ReadActivity> create(Provider<WordPresenter> mPresenterProvider) {
    return new ReadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadActivity instance) {
    // The provider is queried once for each injected activity. Whether that yields a new presenter
    // depends on the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
