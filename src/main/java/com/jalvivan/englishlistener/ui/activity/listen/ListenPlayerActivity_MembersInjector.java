/*
 * Dagger members injector: it keeps a presenter provider and, for each activity passed in, fetches
 * a presenter and hands it to the base activity's injector, which sets mPresenter.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenPlayerActivity_MembersInjector
    implements MembersInjector<ListenPlayerActivity> {
  private final Provider<WordDetailPresenter> mPresenterProvider;

  public ListenPlayerActivity_MembersInjector(Provider<WordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenPlayerActivity> create(
      Provider<WordDetailPresenter> mPresenterProvider) {
    return new ListenPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenPlayerActivity instance) {
    // Each call asks the provider again; whether it returns a new presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
