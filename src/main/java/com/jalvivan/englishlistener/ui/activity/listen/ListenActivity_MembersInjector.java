/*
 * Sets a ListenActivity's presenter field, declared in BaseMvpActivity, to a WordPresenter taken
 * from the held provider. Each injectMembers call asks the provider again, so the provider's
 * scoping decides whether activities share one instance.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ListenActivity_MembersInjector implements MembersInjector<ListenActivity> {
  private final Provider<WordPresenter> mPresenterProvider;

  public ListenActivity_MembersInjector(Provider<WordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenActivity> create(
      Provider<WordPresenter> mPresenterProvider) {
    return new ListenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
