/*
 * Supplies a presenter to a TransPhotoFragment. The provider passed to the constructor or to
 * create is kept, and every injectMembers call asks it for one presenter. That presenter goes with
 * the fragment to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import com.jalvivan.englishlistener.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.TransPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransPhotoFragment_MembersInjector implements MembersInjector<TransPhotoFragment> {
  private final Provider<TransPhotoPresenter> mPresenterProvider;

  public TransPhotoFragment_MembersInjector(Provider<TransPhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransPhotoFragment> create(
      Provider<TransPhotoPresenter> mPresenterProvider) {
    return new TransPhotoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransPhotoFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
