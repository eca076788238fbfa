/*
 * Supplies ReadPresenter objects. create returns one shared static factory, while get and
 * newReadPresenter each build a new presenter every call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class ReadPresenter_Factory implements Factory<ReadPresenter> {
  private static final ReadPresenter_Factory INSTANCE = new ReadPresenter_Factory();

  @Override
  public ReadPresenter get() {
    return new ReadPresenter();
  }

  public static ReadPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReadPresenter newReadPresenter() {
    return new ReadPresenter();
  }
}
