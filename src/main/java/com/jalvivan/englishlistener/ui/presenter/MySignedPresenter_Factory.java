/*
 * Supplies MySignedPresenter objects. create returns one shared static factory, while get and
 * newMySignedPresenter each build a new presenter on every call, so nothing is cached.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class MySignedPresenter_Factory implements Factory<MySignedPresenter> {
  private static final MySignedPresenter_Factory INSTANCE = new MySignedPresenter_Factory();

  @Override
  public MySignedPresenter get() {
    return new MySignedPresenter();
  }

  public static MySignedPresenter_Factory create() {
    return INSTANCE;
  }

  public static MySignedPresenter newMySignedPresenter() {
    return new MySignedPresenter();
  }
}
