/*
 * Puts a WordListPresenter from the held provider into a ListenListActivity's presenter field,
 * which is declared in BaseMvpActivity and set through
 * BaseMvpActivity_MembersInjector.injectMPresenter. The provider is asked once per injectMembers
 * call, so its scoping decides whether instances are shared.
 */
package com.jalvivan.englishlistener.ui.activity.listen;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ListenListActivity_MembersInjector implements MembersInjector<ListenListActivity> {
  private final Provider<WordListPresenter> mPresenterProvider;

  public ListenListActivity_MembersInjector(Provider<WordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenListActivity> create(
      Provider<WordListPresenter> mPresenterProvider) {
    return new ListenListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
