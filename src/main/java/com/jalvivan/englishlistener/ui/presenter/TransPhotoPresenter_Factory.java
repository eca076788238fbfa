/*
 * Supplies TransPhotoPresenter objects. create returns one shared static factory, while get and
 * newTransPhotoPresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class TransPhotoPresenter_Factory implements Factory<TransPhotoPresenter> {
  private static final TransPhotoPresenter_Factory INSTANCE = new TransPhotoPresenter_Factory();

  @Override
  public TransPhotoPresenter get() {
    return new TransPhotoPresenter();
  }

  public static TransPhotoPresenter_Factory create() {
    return INSTANCE;
  }

  public static TransPhotoPresenter newTransPhotoPresenter() {
    return new TransPhotoPresenter();
  }
}
