/*
 * Dagger member injector for WordListActivity. It holds a Provider of WordListPresenter, and each
 * injectMembers call takes one presenter from it and passes it to the base class helper
 * injectMPresenter.
 */
package com.jalvivan.englishlistener.ui.activity.word;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordListActivity_MembersInjector implements MembersInjector<WordListActivity> {
  private final Provider<WordListPresenter> mPresenterProvider;

  public WordListActivity_MembersInjector(Provider<WordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WordListActivity> create(
      Provider<WordListPresenter> mPresenterProvider) {
    return new WordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WordListActivity instance) {
    // A presenter is fetched on every call; whether it is new each time depends on the provider's
    // binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
