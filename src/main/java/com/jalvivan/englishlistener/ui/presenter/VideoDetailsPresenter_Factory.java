/*
 * Supplies VideoDetailsPresenter objects. create returns one shared static factory, while get and
 * newVideoDetailsPresenter each build a new presenter on every call, so no presenter is cached or
 * shared.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  private static final VideoDetailsPresenter_Factory INSTANCE = new VideoDetailsPresenter_Factory();

  @Override
  public VideoDetailsPresenter get() {
    return new VideoDetailsPresenter();
  }

  public static VideoDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static VideoDetailsPresenter newVideoDetailsPresenter() {
    return new VideoDetailsPresenter();
  }
}
