/*
 * Dagger factory for MyCollectPresenter with no dependencies: create() always returns one static
 * INSTANCE, while get() and newMyCollectPresenter() make a fresh presenter per call.
 */
package com.jalvivan.englishlistener.ui.presenter;

import dagger.internal.Factory;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private static final MyCollectPresenter_Factory INSTANCE = new MyCollectPresenter_Factory();

  @Override
  public MyCollectPresenter get() {
    return new MyCollectPresenter();
  }

  public static MyCollectPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyCollectPresenter newMyCollectPresenter() {
    return new MyCollectPresenter();
  }
}
