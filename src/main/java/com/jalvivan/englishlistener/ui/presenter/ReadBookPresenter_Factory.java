/*
 * Supplies ReadBookPresenter objects. create returns one shared static factory, while get and
 * newReadBookPresenter each build a new presenter on every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class ReadBookPresenter_Factory implements Factory<ReadBookPresenter> {
  private static final ReadBookPresenter_Factory INSTANCE = new ReadBookPresenter_Factory();

  @Override
  public ReadBookPresenter get() {
    return new ReadBookPresenter();
  }

  public static ReadBookPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReadBookPresenter newReadBookPresenter() {
    return new ReadBookPresenter();
  }
}
