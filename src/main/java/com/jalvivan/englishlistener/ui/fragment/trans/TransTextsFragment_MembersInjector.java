/*
 * Supplies a presenter to a TransTextsFragment. The constructor or the static create factory
 * stores one provider. Each injectMembers call then takes one presenter from it and hands it, with
 * the fragment, to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import com.jalvivan.englishlistener.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.TransTextsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransTextsFragment_MembersInjector implements MembersInjector<TransTextsFragment> {
  private final Provider<TransTextsPresenter> mPresenterProvider;

  public TransTextsFragment_MembersInjector(Provider<TransTextsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransTextsFragment> create(
      Provider<TransTextsPresenter> mPresenterProvider) {
    return new TransTextsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransTextsFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
