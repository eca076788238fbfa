/*
 * Supplies ReadDetailPresenter objects. create returns one shared static factory, while get and
 * newReadDetailPresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class ReadDetailPresenter_Factory implements Factory<ReadDetailPresenter> {
  private static final ReadDetailPresenter_Factory INSTANCE = new ReadDetailPresenter_Factory();

  @Override
  public ReadDetailPresenter get() {
    return new ReadDetailPresenter();
  }

  public static ReadDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReadDetailPresenter newReadDetailPresenter() {
    return new ReadDetailPresenter();
  }
}
