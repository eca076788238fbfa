/*
 * Supplies a presenter to a TransFragment. Each injectMembers call takes a fresh get() from the
 * stored provider and passes the result with the fragment to
 * BaseMvpFragment_MembersInjector.injectMPresenter. The create factory and the constructor produce
 * the same injector.
 */
package com.jalvivan.englishlistener.ui.fragment;

import com.jalvivan.englishlistener.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.TransPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransFragment_MembersInjector implements MembersInjector<TransFragment> {
  private final Provider<TransPresenter> mPresenterProvider;

  public TransFragment_MembersInjector(Provider<TransPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransFragment> create(
      Provider<TransPresenter> mPresenterProvider) {
    return new TransFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
