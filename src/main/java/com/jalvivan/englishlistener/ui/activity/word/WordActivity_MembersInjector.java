/*
 * Gives a WordActivity its presenter: each injectMembers call asks the stored provider for a
 * WordPresenter and passes it to BaseMvpActivity_MembersInjector.injectMPresenter. The provider
 * comes from the constructor or from create.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordActivity_MembersInjector implements MembersInjector<WordActivity> {
  private final Provider<WordPresenter> mPresenterProvider;

  public WordActivity_MembersInjector(Provider<WordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WordActivity> create(
      Provider<WordPresenter> mPresenterProvider) {
    return new WordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WordActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
