/*
 * Supplies VideoDetailsActivity's presenter through Dagger. On each call, injectMembers asks the
 * provider for a presenter and passes it to the base activity's injector, which stores it in
 * mPresenter. create is a static factory that just calls the constructor.
 */
package com.jalvivan.englishlistener.ui.activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.ui.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public VideoDetailsActivity_MembersInjector(Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new VideoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
