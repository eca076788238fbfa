/*
 * Supplies a presenter to a TalkListFragment. The provider given at construction, or through the
 * static create factory, is kept. Each injectMembers call takes one presenter from it and passes
 * that presenter with the fragment to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.jalvivan.englishlistener.ui.fragment;

import com.jalvivan.englishlistener.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.TalkListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalkListFragment_MembersInjector implements MembersInjector<TalkListFragment> {
  private final Provider<TalkListPresenter> mPresenterProvider;

  public TalkListFragment_MembersInjector(Provider<TalkListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TalkListFragment> create(
      Provider<TalkListPresenter> mPresenterProvider) {
    return new TalkListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalkListFragment instance) {
    // get() runs on every call, so injecting the same fragment twice asks the provider again.
    // Whether that yields a new presenter depends on how the provider is bound.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
