/*
 * Gives a WordDetailActivity its presenter: each injectMembers call takes a WordDetailPresenter
 * from the stored provider and hands it to BaseMvpActivity_MembersInjector.injectMPresenter.
 * Instances come from the constructor or from create with the same provider.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordDetailActivity_MembersInjector implements MembersInjector<WordDetailActivity> {
  private final Provider<WordDetailPresenter> mPresenterProvider;

  public WordDetailActivity_MembersInjector(Provider<WordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WordDetailActivity> create(
      Provider<WordDetailPresenter> mPresenterProvider) {
    return new WordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WordDetailActivity instance) {
    // The provider is asked on every injection; whether the presenter is shared is up to that
    // provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
