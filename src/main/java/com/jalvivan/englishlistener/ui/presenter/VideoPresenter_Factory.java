/*
 * Supplies VideoPresenter objects. create returns one shared static factory, while get and
 * newVideoPresenter each build a new presenter every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private static final VideoPresenter_Factory INSTANCE = new VideoPresenter_Factory();

  @Override
  public VideoPresenter get() {
    return new VideoPresenter();
  }

  public static VideoPresenter_Factory create() {
    return INSTANCE;
  }

  public static VideoPresenter newVideoPresenter() {
    return new VideoPresenter();
  }
}
