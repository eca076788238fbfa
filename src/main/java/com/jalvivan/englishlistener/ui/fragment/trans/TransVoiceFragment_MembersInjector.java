/*
 * Dagger members injector for TransVoiceFragment: it keeps a presenter provider and, on each
 * injectMembers call, sets the fragment's presenter through the base fragment's injector.
 */
package com.jalvivan.englishlistener.ui.fragment.trans;

import com.jalvivan.englishlistener.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.TransVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransVoiceFragment_MembersInjector implements MembersInjector<TransVoiceFragment> {
  private final Provider<TransVoicePresenter> mPresenterProvider;

  public TransVoiceFragment_MembersInjector(Provider<TransVoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransVoiceFragment> create(
      Provider<TransVoicePresenter> mPresenterProvider) {
    return new TransVoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransVoiceFragment instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the provider
    // that was passed in.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
