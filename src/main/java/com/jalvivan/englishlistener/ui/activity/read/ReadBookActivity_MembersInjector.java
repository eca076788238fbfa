package com.jalvivan.englishlistener.ui.activity.read;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.WordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a WordListPresenter into ReadBookActivity's mPresenter field through the BaseMvpActivity
 * injector.
 */
public final class ReadBookActivity_MembersInjector
    implements MembersInjector<ReadBookActivity> {
  private final Provider<WordListPresenter> mPresenterProvider;

  public ReadBookActivity_MembersInjector(Provider<WordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadBookActivity> create(
      Provider<WordListPresenter> mPresenterProvider) {
    return new ReadBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadBookActivity instance) {
    // The provider is asked once per injection. Whether presenters are shared depends on its
    // scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
