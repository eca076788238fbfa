/*
 * Dagger members injector for HelpFeedbackActivity. The constructor and create only store the
 * HelpFeedbackPresenter provider. injectMembers then gets a presenter from it on every call and
 * hands it to BaseMvpActivity_MembersInjector.injectMPresenter, so injection must run before the
 * activity touches its presenter.
 */
package com.jalvivan.englishlistener.ui.activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.HelpFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFeedbackActivity_MembersInjector implements MembersInjector<HelpFeedbackActivity> {
  private final Provider<HelpFeedbackPresenter> mPresenterProvider;

  public HelpFeedbackActivity_MembersInjector(
      Provider<HelpFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpFeedbackActivity> create(
      Provider<HelpFeedbackPresenter> mPresenterProvider) {
    return new HelpFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpFeedbackActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
